package com.branevan.game.business.config

object CommonConfig {
    /** When on, no ad is loaded and ad callers are answered at once: off unless the app turns it on. */
    @JvmStatic
    var isAdvertShield: Boolean = false
}
