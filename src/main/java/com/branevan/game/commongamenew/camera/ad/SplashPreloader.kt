/*
 * Holds at most one splash ad holder per position in a process-wide singleton. Alongside each
 * holder it keeps loading and loaded flags, the last ecpm, an external listener and a one-shot
 * ecpm callback. load has three outcomes: it returns early while a load is running, replays the
 * cached result when a ready ad exists, or builds a new holder. The new holder's internal listener
 * updates the flags and forwards each event to whichever listener is registered for the position
 * when the event fires. show registers its own listener that clears and hides the container, then
 * shows whatever holder load left for the position.
 */
package com.branevan.game.commongamenew.camera.ad

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ju.lang.ad.callback.JuLangAdListener
import com.ju.lang.ad.data.JuLangAdParamsData
import com.ju.lang.ad.holder.impl.JuLangExtAdHolder
import com.branevan.game.base.util.LogUtil
import com.branevan.game.business.ad.AdEcpmCallback
import com.branevan.game.business.log.GBSdkLog
import unnamed.Messages

object SplashPreloader {
    private val TAG = Messages.huren("")
    private val mAdWorkers = mutableMapOf<String, JuLangExtAdHolder>()
    /**
     * Set true when load starts the holder. adLoaded, adFailed and both adShowFailed callbacks set
     * it back to false.
     */
    private val mAdLoading = mutableMapOf<String, Boolean>()
    /**
     * Set true only by adLoaded. adShowed and the failure callbacks set it to false, so a cached
     * ad is offered for only one show.
     */
    private val mAdLoaded = mutableMapOf<String, Boolean>()
    /**
     * Written on adLoaded and read when load finds a cached ready ad, so a later caller still gets
     * the ecpm.
     */
    private val mEcpmMap = mutableMapOf<String, Int>()
    private val mAdListeners = mutableMapOf<String, JuLangAdListener>()
    /**
     * One-shot: each entry is removed right after it is invoked in load, adLoaded or adFailed.
     */
    private val mAdEcpmCallbacks = mutableMapOf<String, AdEcpmCallback>()
    /**
     * One listener per position, and a later call replaces the earlier one, including the one show
     * installs.
     */
    fun addAdListener(position:String,adListener: JuLangAdListener){
        mAdListeners[position] = adListener
    }
    /**
     * Destroys and forgets every cached holder. Entries in mEcpmMap and mAdEcpmCallbacks are left
     * as they are.
     */
    fun destroy(){
        mAdWorkers.keys.forEach {
            val holder = mAdWorkers[it] ?: return@forEach
            holder.destroy()
        }
        mAdWorkers.clear()
        mAdLoading.clear()
        mAdLoaded.clear()
        mAdListeners.clear()
    }
    fun getAdWorker(position: String):JuLangExtAdHolder?{
        return mAdWorkers[position]
    }

    /**
     * Needs both a ready holder and a true loaded flag. A holder that is still ready after
     * adShowed set the flag to false gives false but stays cached.
     */
    fun  isLoaded(position: String):Boolean{
        val adWorker = mAdWorkers[position]
        return if (adWorker?.isReady == true) {
            mAdLoaded[position] == true
        } else {
            // a worker that is no longer ready is dropped so it gets loaded again
            mAdLoaded.remove(position)
            mAdWorkers.remove(position)
            false
        }
    }

    /**
     * An unknown position counts as not loading.
     */
    fun isLoading(position: String):Boolean{
        return mAdLoading.containsKey(position) && mAdLoading[position] == true
    }
    /**
     * The callback is stored before the early returns. A call made while a load is running
     * therefore has its callback answered by that load's adLoaded or adFailed, and only the latest
     * callback per position is kept.
     */
    fun load(position: String, activity: Activity, viewGroup: ViewGroup,adEcpmCallback: AdEcpmCallback?=null){
        LogUtil.logI(TAG, Messages.huren("") + position)
        adEcpmCallback?.let {
            mAdEcpmCallbacks[position] = it
        }
        if (isLoading(position)) {
            return
        }
        // isLoaded may drop a stale holder here as a side effect, which lets the code below build
        // a fresh one.
        if (isLoaded(position)) {
            mAdListeners[position]?.adLoaded()
            val ecpm = mEcpmMap[position]
            mAdEcpmCallbacks[position]?.onAdEcpm(ecpm)
            mAdEcpmCallbacks.remove(position)
            return
        }
        // Clears the previous result so isLoaded and the ecpm replay cannot report it for the new
        // load.
        mAdLoaded.remove(position)
        mEcpmMap.remove(position)

        val adParamsData = JuLangAdParamsData()
        adParamsData.setBannerContainer(viewGroup)
        val adWorker = JuLangExtAdHolder(
            activity, position, adParamsData,
            object : JuLangAdListener() {
                override fun adClicked() {
                    GBSdkLog.logI(Messages.huren(""), position + Messages.huren(""))

                    mAdListeners[position]?.adClicked()
                }

                override fun adClosed() {
                    GBSdkLog.logI(Messages.huren(""), position + Messages.huren(""))
                    mAdListeners[position]?.adClosed()
                }

                override fun adExtraReward() {
                }

                // Anyone waiting on the callback receives null as the ecpm when the load fails.
                override fun adFailed(msg: String?) {
                    GBSdkLog.logI(Messages.huren(""), position + Messages.huren(""))
                    mAdLoading[position] = false
                    mAdLoaded[position] = false
                    // Destroys the holder currently cached for the position, but leaves it in
                    // mAdWorkers.
                    getAdWorker(position)?.destroy()

                    mAdListeners[position]?.adFailed(msg)
                    mAdEcpmCallbacks[position]?.onAdEcpm(null)
                    mAdEcpmCallbacks.remove(position)
                }

                override fun adLoaded() {
                    GBSdkLog.logI(Messages.huren(""), position + Messages.huren(""))
                    mAdLoading[position] = false
                    mAdLoaded[position] = true

                    mAdListeners[position]?.adLoaded()
                    val worker = getAdWorker(position)
                    // Any missing holder, info or ecpm gives 0. Otherwise the value is truncated
                    // toward zero, so 12.7 becomes 12.
                    val ecpm = worker?.adInfo?.ecpm?.toDouble()?.toInt()?:0
                    mEcpmMap[position] = ecpm
                    mAdEcpmCallbacks[position]?.onAdEcpm(ecpm)
                    mAdEcpmCallbacks.remove(position)
                }

                override fun adShowFailed() {
                    GBSdkLog.logI(Messages.huren(""), position + Messages.huren(""))
                    mAdLoading[position] = false
                    mAdLoaded[position] = false

                    mAdListeners[position]?.adShowFailed()
                }

                override fun adShowed() {
                    GBSdkLog.logI(Messages.huren(""), position + Messages.huren(""))
                    // Clearing the flag makes the next load create a new holder instead of
                    // replaying this one.
                    mAdLoaded[position] = false

                    mAdListeners[position]?.adShowed()
                }

                override fun adShowFailed(msg: String?) {
                    GBSdkLog.logI(Messages.huren(""), position + Messages.huren(""))
                    mAdLoading[position] = false
                    mAdLoaded[position] = false

                    mAdListeners[position]?.adShowFailed(msg)
                }

                override fun rewardFinish() {
                    GBSdkLog.logI(Messages.huren(""), position + Messages.huren(""))
                    mAdListeners[position]?.onRewardFinish()
                }

                override fun skippedVideo() {
                    GBSdkLog.logI(Messages.huren(""), position + Messages.huren(""))
                    mAdListeners[position]?.onSkippedVideo()
                }

                override fun stimulateFail(msg: String?) {
                }

                override fun stimulateSuccess() {
                    GBSdkLog.logI(Messages.huren(""), position + Messages.huren(""))
                    mAdListeners[position]?.onStimulateSuccess()
                }

                override fun videoFinish() {
                    GBSdkLog.logI(Messages.huren(""), position + Messages.huren(""))
                    mAdListeners[position]?.onVideoFinish()
                }
            })
        // The holder is stored before load() so that callbacks calling getAdWorker(position) find
        // it.
        mAdWorkers[position] = adWorker
        mAdLoading[position] = true
        adWorker.load()
    }

    fun removeAdListener(position: String){
        mAdListeners.remove(position)
    }

    /**
     * Replaces any listener from addAdListener, so that listener stops receiving events for this
     * position. When no holder is cached, nothing is shown and null is returned, but the container
     * is still made visible and emptied.
     */
    fun show(position: String, activity: Activity, viewGroup: ViewGroup): JuLangExtAdHolder? {
        val adWorker = getAdWorker(position)
        addAdListener(position,object :JuLangAdListener(){
            override fun adClosed() {
                viewGroup.removeAllViews()
                viewGroup.visibility = View.GONE
                // Destroys the holder captured when show was called. The map entry is not removed
                // here.
                adWorker?.destroy()
            }

            override fun adExtraReward() {
            }

            override fun adFailed(msg: String?) {
            }

            override fun adLoaded() {
            }

            override fun adShowFailed() {
                viewGroup.visibility = View.GONE
            }

            override fun adShowed() {
            }

            override fun adClicked() {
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

            override fun adShowFailed(msg: String?) {
                viewGroup.visibility = View.GONE
            }
        })
        // The container is emptied before show so only the new ad occupies it.
        viewGroup.visibility = View.VISIBLE
        viewGroup.removeAllViews()
        adWorker?.params?.setBannerContainer(viewGroup)
        adWorker?.show(activity)
        return adWorker
    }

}
