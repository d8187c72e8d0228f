/*
 * Loads and shows ads for a placement id through JuLangExtAdHolder, routing each request by ad
 * type to a video or interstitial path, a feed path or a splash screen. Each path first records
 * the position in its own loading list, so a second request for the same position is dropped until
 * the first load succeeds or fails. It then either reuses a preloaded holder from SplashPreloader
 * or PreloadAdManager, or builds a new one. An anonymous JuLangAdListener per request turns SDK
 * events into AdCallback calls and view changes, and destroys the holder on close. The object also
 * keeps one shared loading dialog and one tips view.
 */
package com.branevan.game.commongamenew.camera.ad

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import com.ju.lang.ad.callback.JuLangAdListener
import com.ju.lang.ad.constants.JuLangAdType
import com.ju.lang.ad.data.JuLangAdParamsData
import com.ju.lang.ad.holder.impl.JuLangExtAdHolder
import com.branevan.game.base.util.LogUtil
import com.branevan.game.business.ad.PreloadAdManager
import com.branevan.game.business.config.CommonConfig
import com.branevan.game.commongamenew.activity.BidSplashActivity
import com.branevan.game.commongamenew.camera.dialog.AdLoadingDialog
import com.branevan.game.commongamenew.camera.widget.AdTipsView
import com.branevan.game.commongamenew.data.AdBean
import unnamed.Messages

object AdLoader {

    private val TAG = Messages.huren("")

    /**
     * One list per path of the positions whose load is in progress. A position is added before
     * loading and removed in adLoaded or adFailed, and while it is present any new request for it
     * returns at once with no callback. Show failures and closes do not touch these lists.
     */
    internal val videoLoadingList = mutableListOf<String>()
    internal val interactionLoadingList = mutableListOf<String>()
    internal val feedLoadingList = mutableListOf<String>()


    /**
     * A single instance is shared by every request; showLoading replaces the dialog with one bound
     * to the activity it is given.
     */
    private var mAdLoadingDialog: AdLoadingDialog? = null
    private var mAdTipsView: AdTipsView? = null
    internal fun hideAdTips() {
        mAdTipsView?.hide()
    }

    internal fun hideLoading() {
        // Dismisses only when the dialog is showing, so it can be called from several listener
        // events in a row, as the video path does.
        if (mAdLoadingDialog?.isShowing == true) {
            mAdLoadingDialog?.dismiss()
        }
    }

    private fun showAdTips(position: String, context: Context) {
        // Built on the first call and reused afterwards with the context it was first created
        // from.
        if (mAdTipsView == null) {
            mAdTipsView = AdTipsView(context)
        }
        val htmlTips = Messages.huren("")
        mAdTipsView?.show(HtmlCompat.fromHtml(htmlTips, HtmlCompat.FROM_HTML_MODE_LEGACY),true)
    }

    private fun showLoading(activity: Activity) {
        // A dialog cannot be shown on a finishing or destroyed activity, so the request is
        // skipped.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // Any dialog left from an earlier request is dismissed first, so at most one is visible.
        hideLoading()
        mAdLoadingDialog = AdLoadingDialog(activity)
        mAdLoadingDialog?.show()
    }

    /**
     * Dispatches on adBean.adType. Reward video, full-screen video and interstitial types all go
     * through loadVideoAd with the loading flag passed on. Splash and feed types open
     * BidSplashActivity with the callback. Any other type does nothing, and the callback is never
     * called.
     */
    fun loadAd(
        adBean: AdBean,
        activity: Activity,
        adCallback: AdCallback,
        showLoading: Boolean? = true
    ) {
        when (adBean.adType) {
            JuLangAdType.REWARD_VIDEO.type,
            JuLangAdType.FULL_VIDEO.type,
            JuLangAdType.INTERACTION.type -> {
                loadVideoAd(activity, adBean.positionId, adCallback, showLoading)
            }
            JuLangAdType.SPLASH.type,
            JuLangAdType.FEED.type -> {
                BidSplashActivity.show(activity, adBean.positionId, adCallback)
            }
        }
    }

    /**
     * Loads a feed ad into viewGroup and returns its holder, or returns null when the position is
     * already loading. The container is shown and cleared when the ad loads and hidden when
     * showing fails. When the ad closes, the container is cleared and hidden and the holder is
     * destroyed. adCallback only hears about failures.
     */
    fun loadFeedAd(
        activity: Activity,
        viewGroup: ViewGroup,
        position: String,
        adCallback: AdCallback? = null
    ): JuLangExtAdHolder? {
        if (feedLoadingList.contains(position)) {
            return null
        }
        feedLoadingList.add(position)
        // Declared before the listener so its callbacks can reach the holder, which is assigned
        // only after the listener exists.
        var adWorker: JuLangExtAdHolder? = null
        val adListener = object : JuLangAdListener() {
            override fun adLoaded() {
                feedLoadingList.remove(position)
                viewGroup.visibility = View.VISIBLE
                // Old content is cleared before show, so the new ad is the container's only child.
                viewGroup.removeAllViews()
                adWorker?.show(activity)
            }

            override fun adFailed(msg: String?) {
                feedLoadingList.remove(position)
                adCallback?.onFail()
            }

            override fun adShowFailed(msg: String?) {
                viewGroup.visibility = View.GONE
                adCallback?.onFail()
            }

            override fun adShowFailed() {
                viewGroup.visibility = View.GONE
            }

            override fun adClosed() {
                viewGroup.removeAllViews()
                viewGroup.visibility = View.GONE
                adWorker?.destroy()
            }

            override fun adClicked() {}

            override fun adExtraReward() {}

            override fun adShowed() {}

            override fun rewardFinish() {}

            override fun skippedVideo() {}

            override fun stimulateFail(msg: String?) {}

            override fun stimulateSuccess() {}

            override fun videoFinish() {}
        }
        // A preloaded holder is reused. Its banner container is pointed at viewGroup and this
        // listener is added before load is triggered.
        if (SplashPreloader.isLoaded(position)) {
            adWorker = SplashPreloader.getAdWorker(position)
            adWorker?.params?.setBannerContainer(viewGroup)
            SplashPreloader.addAdListener(position, adListener)
            SplashPreloader.load(position, activity, viewGroup)
        } else {
            // Otherwise a new holder is built with viewGroup as its banner container, and the
            // listener is set before load.
            adWorker = JuLangExtAdHolder(
                activity, position,
                JuLangAdParamsData().also {
                    it.setBannerContainer(viewGroup)
                }
            ).apply {
                setAdListener(adListener)
                load()
            }
        }
        // Runs on whichever holder was obtained, preloaded or new.
        adWorker?.trackMGet()
        return adWorker
    }

    /**
     * Shows an interstitial for the position. When CommonConfig.isAdvertShield is set, nothing
     * loads and onSuccess is reported at once, so callers carry on as if the ad had closed.
     */
    fun loadInteractionAd(
        activity: Activity,
        position: String,
        adCallback: AdCallback? = null
    ) {
        if (CommonConfig.isAdvertShield) {
            adCallback?.onSuccess()
            return
        }
        if (interactionLoadingList.contains(position)) {
            return
        }
        interactionLoadingList.add(position)
        var adWorker: JuLangExtAdHolder? = null
        val adListener = object : JuLangAdListener() {
            // ecpm is read from adInfo when the ad shows, converted with toInt and passed to
            // onShow. It stays null if adInfo has none.
            var ecpm: Int? = null
            var dupStatus: Boolean? = null

            override fun adLoaded() {
                LogUtil.logI(Messages.huren(""), position + Messages.huren(""))
                interactionLoadingList.remove(position)
                adWorker?.show(activity)
            }

            override fun adShowed() {
                adWorker?.adInfo?.ecpm?.let { ecpm = it.toInt() }
                adWorker?.adInfo?.isSameResource?.let { dupStatus = it }
                adCallback?.onShow(ecpm)
            }

            override fun adFailed(msg: String?) {
                LogUtil.logI(Messages.huren(""), position + Messages.huren(""))
                adWorker?.destroy()
                interactionLoadingList.remove(position)
                adCallback?.onFail()
            }

            // Show failures destroy the holder, report onFail and detach this listener from
            // PreloadAdManager. The position was already freed in adLoaded.
            override fun adShowFailed(msg: String?) {
                adWorker?.destroy()
                adCallback?.onFail()
                PreloadAdManager.removeAdListener(position)
            }

            override fun adShowFailed() {
                adWorker?.destroy()
                adCallback?.onFail()
                PreloadAdManager.removeAdListener(position)
            }

            // Closing counts as success here, but onSuccess gets no ecpm, unlike the video path.
            override fun adClosed() {
                adWorker?.destroy()
                adCallback?.onSuccess()
                adWorker?.destroy()
                PreloadAdManager.removeAdListener(position)
            }

            override fun adClicked() {}

            override fun adExtraReward() {}

            override fun rewardFinish() {}

            override fun skippedVideo() {}

            override fun stimulateFail(msg: String?) {}

            override fun stimulateSuccess() {}

            override fun videoFinish() {}
        }
        // On the preloaded path, the shared holder gets this listener added before load runs with
        // the activity. On the new path, the listener goes into the constructor.
        if (PreloadAdManager.isLoaded(position)) {
            adWorker = PreloadAdManager.getAdWorker(position)
            PreloadAdManager.addAdListener(position, adListener)
            PreloadAdManager.load(position, activity)
        } else {
            adWorker = JuLangExtAdHolder(
                activity,
                position,
                null,
                adListener
            ).apply { load() }
        }
        adWorker?.trackMGet()
    }

    /**
     * Works like loadInteractionAd, with two additions: a loading dialog while a new holder loads,
     * and a check that the activity is alive before showing. The ecpm captured at show is also
     * passed to onSuccess on close; for example, an adInfo ecpm that converts to 35 arrives as
     * onSuccess(35).
     */
    fun loadVideoAd(
        activity: Activity,
        position: String,
        adCallback: AdCallback,
        showLoading: Boolean? = true
    ) {
        if (CommonConfig.isAdvertShield) {
            adCallback.onSuccess()
            return
        }
        if (videoLoadingList.contains(position)) {
            return
        }
        videoLoadingList.add(position)
        var adWorker: JuLangExtAdHolder? = null
        val adListener = object : JuLangAdListener() {
            var type = 2
            var ecpm: Int? = null
            var dupStatus: Boolean? = null

            override fun adLoaded() {
                LogUtil.logI(Messages.huren(""), position + Messages.huren(""))
                videoLoadingList.remove(position)
                // If the activity is finishing or destroyed, the loaded ad is not shown. The
                // position has still been freed above.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    hideLoading()
                    adWorker?.show(activity)
                }
            }

            override fun adShowed() {
                LogUtil.logI(Messages.huren(""), position + Messages.huren(""))
                adWorker?.adInfo?.ecpm?.let { ecpm = it.toInt() }
                adWorker?.adInfo?.isSameResource?.let { dupStatus = it }
                hideLoading()
                adCallback.onShow(ecpm)
            }

            override fun adFailed(msg: String?) {
                LogUtil.logI(Messages.huren(""), position + Messages.huren(""))
                adWorker?.destroy()
                videoLoadingList.remove(position)
                adCallback.onFail()
                hideLoading()
            }

            override fun adShowFailed(msg: String?) {
                LogUtil.logI(Messages.huren(""), position + Messages.huren(""))
                adWorker?.destroy()
                adCallback.onFail()
                PreloadAdManager.removeAdListener(position)
            }

            override fun adShowFailed() {
                LogUtil.logI(Messages.huren(""), position + Messages.huren(""))
                adWorker?.destroy()
                adCallback.onFail()
                PreloadAdManager.removeAdListener(position)
            }

            override fun videoFinish() {
                LogUtil.logI(Messages.huren(""), position + Messages.huren(""))
            }

            override fun skippedVideo() {
                LogUtil.logI(Messages.huren(""), position + Messages.huren(""))
            }

            override fun rewardFinish() {
                LogUtil.logI(Messages.huren(""), position + Messages.huren(""))
            }

            override fun stimulateFail(msg: String?) {
                LogUtil.logI(Messages.huren(""), position + Messages.huren(""))
            }

            override fun stimulateSuccess() {
                LogUtil.logI(Messages.huren(""), position + Messages.huren(""))
            }

            override fun adClicked() {
                type = 1
            }

            override fun adClosed() {
                LogUtil.logI(Messages.huren(""), position + Messages.huren(""))
                adWorker?.destroy()
                // On close, the shared tips view is hidden, success is reported with the captured
                // ecpm, and the listener is detached from PreloadAdManager.
                hideAdTips()
                adCallback.onSuccess(ecpm)
                PreloadAdManager.removeAdListener(position)
            }

            override fun adExtraReward() {}
        }
        if (PreloadAdManager.isLoaded(position)) {
            adWorker = PreloadAdManager.getAdWorker(position)
            PreloadAdManager.addAdListener(position, adListener)
            PreloadAdManager.load(position, activity)
        } else {
            adWorker = JuLangExtAdHolder(
                activity,
                position,
                null,
                adListener
            ).apply { load() }
            // The dialog appears only for a new load and only when showLoading is exactly true;
            // null or false skip it. A preloaded ad gets no dialog.
            if (showLoading == true) {
                showLoading(activity)
            }
        }
        adWorker?.trackMGet()
    }

    /**
     * Receives a request's outcome: onShow when the ad appears, then onSuccess on close or when
     * ads are shielded, or onFail on a load or show failure. ecpm defaults to null when the caller
     * omits it.
     */
    interface AdCallback {
        fun onSuccess(ecpm: Int? = null)
        fun onShow(ecpm: Int? = null)
        fun onFail()
    }
}
