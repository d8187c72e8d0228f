/*
 * Shows text and, when autoHide is set, posts a hide on the view to run 3000 ms later.
 */
package com.branevan.game.commongamenew.camera.widget

import android.content.Context
import android.view.View
import android.widget.TextView

/** A line of tips shown beside an ad. */
class AdTipsView(context: Context) : TextView(context) {
    fun show(text: CharSequence, autoHide: Boolean) {
        this.text = text
        visibility = View.VISIBLE
        if (autoHide) {
            postDelayed({ hide() }, HIDE_DELAY_MILLIS)
        }
    }

    fun hide() {
        // GONE rather than INVISIBLE, so the view also gives up its layout space.
        visibility = View.GONE
    }

    private companion object {
        const val HIDE_DELAY_MILLIS = 3000L
    }
}
