/*
 * Robolectric tests of the ad flow through AdLoader, PreloadAdManager, SplashPreloader, FeedAdPool
 * and BidSplashActivity, run against a JuLangExtAdHolder whose fill and eCPM the tests can set.
 * The tests expect loads to complete only when the paused main looper runs, and a shown ad to
 * close once the looper clock moves by SHOW_MILLIS. Callback events are recorded as strings and
 * compared as lists. reset restores fill, eCPM and the shield after each test, because all three
 * are static and would otherwise carry into the next test.
 */
package com.branevan.game.commongamenew.camera.ad

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.branevan.game.business.ad.AdEcpmCallback
import com.branevan.game.business.ad.PreloadAdManager
import com.branevan.game.business.config.CommonConfig
import com.branevan.game.commongamenew.activity.BidSplashActivity
import com.branevan.game.commongamenew.data.AdBean
import com.ju.lang.ad.constants.JuLangAdType
import com.ju.lang.ad.holder.impl.JuLangExtAdHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = mutableListOf<String>()
    private val callback = object : AdLoader.AdCallback {
        override fun onSuccess(ecpm: Int?) { events += "success $ecpm" }
        override fun onShow(ecpm: Int?) { events += "show $ecpm" }
        override fun onFail() { events += "fail" }
    }

    /**
     * Runs every task queued on the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Moves the looper clock by SHOW_MILLIS, which the tests expect to close a shown ad.
     */
    private fun closeAd() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(JuLangExtAdHolder.SHOW_MILLIS))

    @After
    fun reset() {
        JuLangExtAdHolder.setFill(true)
        JuLangExtAdHolder.setEcpm(null)
        CommonConfig.isAdvertShield = false
    }

    @Test
    fun videoAdShowsWhileTheDialogLoadsThenReportsItsEcpm() {
        JuLangExtAdHolder.setEcpm(12.0)
        AdLoader.loadAd(AdBean("video", JuLangAdType.REWARD_VIDEO.type), activity, callback)
        // This is a second request for the same position. The expected lists hold one show and one
        // success, so it must not show another ad.
        AdLoader.loadVideoAd(activity, "video", callback)
        // The dialog is already up before the looper has run.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        idle()
        // The eCPM 12.0 arrives as the Int 12.
        assertEquals(listOf("show 12"), events)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        closeAd()
        assertEquals(listOf("show 12", "success 12"), events)
    }

    @Test
    fun noFillFailsAndTheShieldSucceedsWithNoAd() {
        JuLangExtAdHolder.setFill(false)
        AdLoader.loadAd(AdBean("empty", JuLangAdType.FULL_VIDEO.type), activity, callback)
        idle()
        assertEquals(listOf("fail"), events)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        // With the shield on, both loaders are expected to answer success with a null eCPM at
        // once, without idling, and never to list the position as loading.
        CommonConfig.isAdvertShield = true
        AdLoader.loadVideoAd(activity, "shielded", callback)
        AdLoader.loadInteractionAd(activity, "shielded", callback)
        assertEquals(listOf("fail", "success null", "success null"), events)
        assertFalse(AdLoader.videoLoadingList.contains("shielded"))
    }

    @Test
    fun preloadedVideoAndInterstitialAdsShowWithoutTheDialog() {
        PreloadAdManager.load("preloaded", activity)
        idle()
        assertTrue(PreloadAdManager.isLoaded("preloaded"))
        // Comparing the count of shown dialogs before and after shows that neither path opened the
        // loading dialog, even for the position that was never preloaded.
        val dialogsBefore = ShadowDialog.getShownDialogs().size
        AdLoader.loadVideoAd(activity, "preloaded", callback)
        idle()
        closeAd()
        AdLoader.loadInteractionAd(activity, "interstitial", callback)
        idle()
        closeAd()
        assertEquals(listOf("show null", "success null", "show null", "success null"), events)
        assertEquals(dialogsBefore, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun feedAdFillsItsContainerUntilItCloses() {
        // Starting GONE makes the VISIBLE check prove that the loader changed it.
        val container = FrameLayout(activity).apply { visibility = View.GONE }
        AdLoader.loadFeedAd(activity, container, "feed")
        idle()
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(1, container.childCount)
        // After the ad closes, the container is expected to be hidden again and emptied.
        closeAd()
        assertEquals(View.GONE, container.visibility)
        assertEquals(0, container.childCount)
    }

    @Test
    fun feedAdThatSplashPreloaderHasReadyIsUsed() {
        SplashPreloader.load("ready feed", activity, FrameLayout(activity))
        idle()
        val preloaded = SplashPreloader.getAdWorker("ready feed")
        val container = FrameLayout(activity)
        // loadFeedAd returns the holder it uses, so equality shows that the ready holder from
        // SplashPreloader is taken instead of loading a new one.
        assertEquals(preloaded, AdLoader.loadFeedAd(activity, container, "ready feed"))
        idle()
        assertEquals(1, container.childCount)
    }

    @Test
    fun splashAdOpensBidSplashActivityWhichReportsToTheCallback() {
        AdLoader.loadAd(AdBean("splash", JuLangAdType.SPLASH.type), activity, callback)
        // A splash type starts an activity, and Robolectric records its Intent rather than
        // launching it.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(BidSplashActivity::class.java.name, intent.component!!.className)
        // Building the activity from that Intent runs onCreate, which takes the callback stored by
        // show.
        val splash = Robolectric.buildActivity(BidSplashActivity::class.java, intent).setup().get()
        idle()
        assertEquals(listOf("show null"), events)
        closeAd()
        assertEquals(listOf("show null", "success null"), events)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun feedAdPoolShowsALoadedAdAndAnswersFalseWhenEmpty() {
        val pool = FeedAdPool(activity)
        val container = FrameLayout(activity)
        assertTrue(pool.isEmpty("pool"))
        assertFalse(pool.showAd(container, "pool"))
        pool.loadAd("pool")
        // isEmpty turns false as soon as loading starts, but showAd still answers false until the
        // looper has run the load.
        assertFalse(pool.isEmpty("pool"))
        assertFalse(pool.showAd(container, "pool"))
        idle()
        assertTrue(pool.showAd(container, "pool"))
        assertEquals(1, container.childCount)
    }

    @Test
    fun splashPreloaderReportsTheEcpmAndAnswersASecondLoadAtOnce() {
        JuLangExtAdHolder.setEcpm(7.5)
        val ecpms = mutableListOf<Int?>()
        val ecpmCallback = object : AdEcpmCallback {
            override fun onAdEcpm(ecpm: Int?) { ecpms += ecpm }
        }
        val container = FrameLayout(activity)
        SplashPreloader.load("preload", activity, container, ecpmCallback)
        // The load stays pending until the looper runs.
        assertTrue(SplashPreloader.isLoading("preload"))
        idle()
        assertTrue(SplashPreloader.isLoaded("preload"))
        // A second load of a loaded position reports the eCPM again at once, so 7.5 yields two
        // entries of 7.
        SplashPreloader.load("preload", activity, container, ecpmCallback)
        assertEquals(listOf(7, 7), ecpms)

        SplashPreloader.show("preload", activity, container)
        assertEquals(1, container.childCount)
        // destroy drops what was loaded, so isLoaded turns false.
        SplashPreloader.destroy()
        assertFalse(SplashPreloader.isLoaded("preload"))

        // A load cut short by destroy must not block a fresh load of the same position.
        SplashPreloader.load("cut off", activity, container)
        SplashPreloader.destroy()
        SplashPreloader.load("cut off", activity, container)
        idle()
        assertTrue(SplashPreloader.isLoaded("cut off"))
    }
}
