/*
 * Holds ad position keys as string constants, each produced by Messages.huren when the object is
 * first accessed and kept unchanged afterward.
 */
package com.branevan.game.commongamenew.camera.ad

import unnamed.Messages

object AdPositions {
    @JvmField
    val DRAMA_FEED_AD: String = Messages.huren("")
    @JvmField
    val DRAMA_DETAIL_INTERACTION: String = Messages.huren("")
    @JvmField
    val DRAMA_PAUSE_FEED_AD: String = Messages.huren("")
    @JvmField
    val DRAMA_PAUSE_FEED_AD_VIP: String = Messages.huren("")
    @JvmField
    val NEW_USER_UNLOCK: String = Messages.huren("")

    @JvmField
    val VIP_LAUNCHER_INTERACTION: String = Messages.huren("")
    @JvmField
    val DRAMA_HOME_FEED_AD: String = Messages.huren("")
    @JvmField
    val REWARD_DIALOG_FEED_AD: String = Messages.huren("")
    @JvmField
    val REWARD_DIALOG_VIDEO_AD: String = Messages.huren("")
    @JvmField
    val TURN_REWARD_INTERACTION: String = Messages.huren("")
    @JvmField
    val DRAMA_DETAIL_ACTION_AD: String = Messages.huren("")

    @JvmField
    val DRAMA_NEW_USER_VIDEO_AD: String = Messages.huren("")
    @JvmField
    val DRAMA_NEW_USER_FULL_VIDEO_AD: String = Messages.huren("")
    @JvmField
    val DRAMA_NEW_USER_INTERACTION_AD: String = Messages.huren("")

    /**
     * These bid keys follow the same video, full video and interaction split as the new-user keys
     * above.
     */
    @JvmField
    val DRAMA_BID_VIDEO_AD: String = Messages.huren("")
    @JvmField
    val DRAMA_BID_FULL_VIDEO_AD: String = Messages.huren("")
    @JvmField
    val DRAMA_BID_INTERACTION_AD: String = Messages.huren("")
}
