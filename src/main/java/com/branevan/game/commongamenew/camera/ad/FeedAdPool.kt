/*
 * Keeps lists of feed ad holders keyed by ad position and shows one of them into a caller's
 * container. loadAd creates a holder, adds it to its position's list and starts loading it. The
 * holder's listener removes it from that list when loading or showing fails, and records it in
 * adShowList once shown. showAd shows the first ready holder in the list, and loadAll restarts
 * loading for holders that are not ready. showAd can only return true after loadAd has produced at
 * least one ready holder for that position.
 */
package com.branevan.game.commongamenew.camera.ad

import android.app.Activity
import android.view.ViewGroup
import com.ju.lang.ad.callback.JuLangAdListener
import com.ju.lang.ad.data.JuLangAdParamsData
import com.ju.lang.ad.holder.impl.JuLangExtAdHolder
import com.branevan.game.base.util.LogUtil
import unnamed.Messages

class FeedAdPool(val activity: Activity) {

    private val TAG = Messages.huren("")
    /**
     * A position's list is created on its first loadAd and is never removed, so it can exist while
     * holding zero holders.
     */
    private val adWorkerMap = mutableMapOf<String, MutableList<JuLangExtAdHolder>>()
    /**
     * Shown holders are added here and also stay in their position's list in adWorkerMap.
     */
    private val adShowList = mutableListOf<JuLangExtAdHolder>()

    /**
     * Returns true both for a position that was never loaded and for one whose holders were all
     * removed after failures.
     */
    fun isEmpty(adPosition: String): Boolean {
        adWorkerMap[adPosition]?.also {
            return it.isEmpty()
        }
        return true
    }

    fun loadAd(adPosition: String) {
        // The listener captures this list, so the failure callbacks remove the holder from the
        // same list it was added to.
        val adWorkerList = adWorkerMap[adPosition] ?: mutableListOf<JuLangExtAdHolder>().also {
            adWorkerMap[adPosition] = it
        }
        val adWorker = JuLangExtAdHolder(activity, adPosition, JuLangAdParamsData()).apply {
            setAdListener(object : JuLangAdListener() {
                override fun adClicked() {
                }

                override fun adClosed() {
                }

                override fun adExtraReward() {
                }

                override fun adFailed(msg: String?) {
                    LogUtil.logI(TAG, Messages.huren("") + adPosition)
                    // this@apply is the holder, not the listener. Once removed, showAd and loadAll
                    // no longer see that holder.
                    adWorkerList.remove(this@apply)
                }

                override fun adLoaded() {
                    LogUtil.logI(TAG, Messages.huren("") + adPosition)
                }

                override fun adShowFailed() {
                    LogUtil.logI(TAG, Messages.huren("") + adPosition)
                    adWorkerList.remove(this@apply)
                }

                override fun adShowed() {
                    LogUtil.logI(TAG, Messages.huren("") + adPosition)
                    adShowList.add(this@apply)
                }

                override fun adShowFailed(msg: String?) {
                    LogUtil.logI(TAG, Messages.huren("") + adPosition)
                    adWorkerList.remove(this@apply)
                }

                override fun rewardFinish() {
                }

                override fun skippedVideo() {
                }

                override fun stimulateFail(msg: String?) {
                }

                override fun stimulateSuccess() {
                }

                override fun videoFinish() {
                }
            })
        }
        adWorkerList.add(adWorker)
        adWorker.load()
        LogUtil.logI(TAG, Messages.huren("") + adPosition)
    }

    /**
     * Does nothing for an unknown or empty position. Ready holders are skipped, and only holders
     * still in the list are reloaded.
     */
    fun loadAll(adPosition: String) {
        adWorkerMap[adPosition]?.takeIf {
            it.isNotEmpty()
        }?.forEach {
            if (!it.isReady) {
                it.load()
            }
        } ?: return
    }

    /**
     * The return inside forEach exits showAd itself, so only the first ready holder in insertion
     * order is shown. For example, with [A not ready, B ready], B is shown and the result is true.
     * If nothing is ready, forEach yields Unit, so the elvis branch is skipped and the final
     * return false applies.
     */
    fun showAd(adContainer: ViewGroup, adPosition: String): Boolean {
        adWorkerMap[adPosition]?.takeIf {
            it.isNotEmpty()
        }?.also {
            LogUtil.logI(TAG, adPosition + Messages.huren("") + it.size)
        }?.forEach {
            if (it.isReady) {
                // The container is set before show so the ad renders into the view the caller
                // passed in.
                it.params?.setBannerContainer(adContainer)
                it.show(activity)
                return true
            }
        } ?: return false
        return false
    }
}
