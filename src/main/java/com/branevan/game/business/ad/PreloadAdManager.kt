/*
 * Both maps are keyed by position and shared by every caller. mAdWorkers holds the current holder
 * and mAdListeners holds the listener that receives its events. The listener built in load looks
 * mAdListeners up at each event, so a listener added or replaced after load still hears later
 * events, and events for a position with no listener are dropped. isLoaded and getAdWorker only
 * read mAdWorkers. A failure or a show removes the holder, so the next load builds a fresh one.
 */
package com.branevan.game.business.ad

import android.app.Activity
import com.ju.lang.ad.callback.JuLangAdListener
import com.ju.lang.ad.holder.impl.JuLangExtAdHolder

/**
 * Preloads video and interaction ads: the holder loaded for a position is kept until it is shown,
 * and its callbacks go to the listener added for that position.
 */
object PreloadAdManager {
    private val mAdWorkers = mutableMapOf<String, JuLangExtAdHolder>()
    private val mAdListeners = mutableMapOf<String, JuLangAdListener>()

    /**
     * False for a position with no holder, and false for a holder that is still loading.
     */
    fun isLoaded(position: String): Boolean = mAdWorkers[position]?.isReady == true

    fun getAdWorker(position: String): JuLangExtAdHolder? = mAdWorkers[position]

    fun addAdListener(position: String, adListener: JuLangAdListener) {
        mAdListeners[position] = adListener
    }

    fun removeAdListener(position: String) {
        mAdListeners.remove(position)
    }

    fun load(position: String, activity: Activity) {
        if (isLoaded(position)) {
            // A ready holder is reused instead of reloaded, and its listener is told at once.
            mAdListeners[position]?.adLoaded()
            return
        }
        // Otherwise a new holder replaces any stored entry for the position.
        val adWorker = JuLangExtAdHolder(activity, position, null, object : JuLangAdListener() {
            override fun adLoaded() { mAdListeners[position]?.adLoaded() }
            override fun adFailed(msg: String?) {
                mAdWorkers.remove(position)
                mAdListeners[position]?.adFailed(msg)
            }
            override fun adShowed() {
                mAdWorkers.remove(position)
                mAdListeners[position]?.adShowed()
            }
            override fun adShowFailed() { mAdListeners[position]?.adShowFailed() }
            override fun adShowFailed(msg: String?) { mAdListeners[position]?.adShowFailed(msg) }
            override fun adClicked() { mAdListeners[position]?.adClicked() }
            override fun adClosed() { mAdListeners[position]?.adClosed() }
            override fun adExtraReward() { mAdListeners[position]?.adExtraReward() }
            override fun rewardFinish() { mAdListeners[position]?.rewardFinish() }
            override fun skippedVideo() { mAdListeners[position]?.skippedVideo() }
            override fun stimulateFail(msg: String?) { mAdListeners[position]?.stimulateFail(msg) }
            override fun stimulateSuccess() { mAdListeners[position]?.stimulateSuccess() }
            override fun videoFinish() { mAdListeners[position]?.videoFinish() }
        })
        mAdWorkers[position] = adWorker
        adWorker.load()
    }
}
