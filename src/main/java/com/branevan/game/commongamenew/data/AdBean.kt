package com.branevan.game.commongamenew.data

/** An ad to show: its position and its type, one of the JuLangAdType types. */
data class AdBean(val positionId: String, val adType: Int)
