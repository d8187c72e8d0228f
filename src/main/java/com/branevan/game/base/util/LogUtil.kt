/*
 * Writes an info-level line to the Android log under the given tag and message.
 */
package com.branevan.game.base.util

import android.util.Log

object LogUtil {
    @JvmStatic
    fun logI(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
