/*
 * Non-cancellable dialog that holds only a spinner; back press cannot cancel it, so the code that
 * shows it must dismiss it.
 */
package com.branevan.game.commongamenew.camera.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar

/** Shown while an ad loads. */
class AdLoadingDialog(activity: Activity) : Dialog(activity) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        setContentView(ProgressBar(context))
    }
}
