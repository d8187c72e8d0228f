/*
 * show parks the callback in the companion map, keyed by position, and starts the screen with only
 * the position. onCreate takes the callback back out, registers a listener with SplashPreloader
 * for that position, and only then starts the load. When the load reports ready, the listener puts
 * the holder's ad into this screen's own FrameLayout and shows it. Showing reports the eCPM, and
 * close ends the screen on close or on any failure.
 */
package com.branevan.game.commongamenew.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.ju.lang.ad.callback.JuLangAdListener
import com.branevan.game.commongamenew.camera.ad.AdLoader
import com.branevan.game.commongamenew.camera.ad.SplashPreloader
import unnamed.Messages

/**
 * Shows the splash or feed ad of one position full-screen through SplashPreloader (its preloaded ad
 * when there is one), reports to the caller's callback, and finishes when the ad is closed or fails.
 */
class BidSplashActivity : Activity() {
    private lateinit var position: String
    private var adCallback: AdLoader.AdCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        setContentView(container)
        // A missing extra becomes an empty string rather than null.
        position = intent.getStringExtra(EXTRA_POSITION).orEmpty()
        // This uses remove rather than get, so one screen takes the stored callback and the map
        // does not keep it.
        adCallback = callbacks.remove(position)
        SplashPreloader.addAdListener(position, object : JuLangAdListener() {
            override fun adLoaded() {
                SplashPreloader.getAdWorker(position)?.let {
                    it.params?.setBannerContainer(container)
                    it.show(this@BidSplashActivity)
                }
            }
            // Showing reports the eCPM but keeps the callback, which still owes the final success
            // or failure.
            override fun adShowed() { adCallback?.onShow(ecpm()) }
            override fun adClosed() { close { it.onSuccess(ecpm()) } }
            override fun adFailed(msg: String?) { close { it.onFail() } }
            override fun adShowFailed() { close { it.onFail() } }
            override fun adShowFailed(msg: String?) { close { it.onFail() } }
            override fun adClicked() {}
            override fun adExtraReward() {}
            override fun rewardFinish() {}
            override fun skippedVideo() {}
            override fun stimulateFail(msg: String?) {}
            override fun stimulateSuccess() {}
            override fun videoFinish() {}
        })
        SplashPreloader.load(position, this, container)
    }

    /**
     * Null when no holder, ad info or eCPM is stored; otherwise the eCPM converted with toInt.
     */
    private fun ecpm(): Int? = SplashPreloader.getAdWorker(position)?.adInfo?.ecpm?.toInt()

    /**
     * The listener is removed first, so no further events reach this screen. adCallback is cleared
     * after reporting, so any later close reports nothing and the caller hears at most one
     * onSuccess or onFail.
     */
    private fun close(report: (AdLoader.AdCallback) -> Unit) {
        SplashPreloader.removeAdListener(position)
        adCallback?.let(report)
        adCallback = null
        finish()
    }

    companion object {
        private val EXTRA_POSITION = Messages.huren("")
        /**
         * If show is called again for a position before its screen starts, the new callback
         * replaces the waiting one.
         */
        private val callbacks = mutableMapOf<String, AdLoader.AdCallback>()

        /** Opens the ad screen for the position; the callback is kept for it, as an Intent cannot carry it. */
        @JvmStatic
        fun show(activity: Activity, positionId: String, adCallback: AdLoader.AdCallback) {
            callbacks[positionId] = adCallback
            activity.startActivity(
                Intent(activity, BidSplashActivity::class.java).putExtra(EXTRA_POSITION, positionId)
            )
        }
    }
}
