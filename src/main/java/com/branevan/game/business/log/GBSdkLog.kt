package com.branevan.game.business.log

import com.branevan.game.base.util.LogUtil

/** The ad SDK's log lines: Android log lines, as LogUtil writes them. */
object GBSdkLog {
    @JvmStatic
    fun logI(tag: String, msg: String) {
        LogUtil.logI(tag, msg)
    }
}
