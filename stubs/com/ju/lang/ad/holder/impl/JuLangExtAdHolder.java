/*
 * Stand-in for the ad SDK, which no registry serves (an ad service is not rebuilt). It answers as an
 * SDK does, later and on the main thread: load() posts adLoaded (adFailed when there is no fill);
 * show() puts a plain placeholder into the banner container when one is set, posts adShowed and,
 * a few seconds later, adClosed, as a viewer closing it. It fills by default and reports no ecpm;
 * setFill and setEcpm are for tests alone.
 */
package com.ju.lang.ad.holder.impl;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.Consumer;

import com.ju.lang.ad.callback.JuLangAdListener;
import com.ju.lang.ad.data.JuLangAdParamsData;

public class JuLangExtAdHolder {
    /** How long the placeholder ad stays up before it is closed. */
    public static final long SHOW_MILLIS = 3000;

    private static boolean fill = true;
    private static Double ecpm;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final JuLangAdParamsData params;
    private JuLangAdListener listener;
    private AdInfo adInfo;
    private boolean ready;

    /** What is known of a loaded ad. */
    public static class AdInfo {
        public final Double ecpm;
        public final Boolean isSameResource = false;
        public final Integer adSourceType = 0;

        AdInfo(Double ecpm) {
            this.ecpm = ecpm;
        }
    }

    public JuLangExtAdHolder(Activity activity, String position, JuLangAdParamsData params) {
        this(activity, position, params, null);
    }

    public JuLangExtAdHolder(Activity activity, String position, JuLangAdParamsData params, JuLangAdListener listener) {
        this.params = params != null ? params : new JuLangAdParamsData();
        this.listener = listener;
    }

    /** For tests: whether loads fill. */
    public static void setFill(boolean value) {
        fill = value;
    }

    /** For tests: the ecpm that loaded ads report. */
    public static void setEcpm(Double value) {
        ecpm = value;
    }

    public void setAdListener(JuLangAdListener listener) {
        this.listener = listener;
    }

    public JuLangAdParamsData getParams() {
        return params;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public boolean isReady() {
        return ready;
    }

    public void load() {
        final boolean filled = fill;
        final Double reported = ecpm;
        post(0, adListener -> {
            if (!filled) {
                adListener.adFailed(null);
                return;
            }
            adInfo = new AdInfo(reported);
            ready = true;
            adListener.adLoaded();
        });
    }

    public void show(Activity showOn) {
        if (!ready) {
            post(0, JuLangAdListener::adShowFailed);
            return;
        }
        ready = false;
        ViewGroup container = params.getBannerContainer();
        if (container != null) {
            View placeholder = new View(showOn);
            placeholder.setBackgroundColor(Color.LTGRAY);
            container.addView(placeholder, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        post(0, JuLangAdListener::adShowed);
        post(SHOW_MILLIS, JuLangAdListener::adClosed);
    }

    /** Impressions are counted by the ad service, which is not rebuilt. */
    public void trackMGet() {
    }

    public void destroy() {
        ready = false;
        handler.removeCallbacksAndMessages(null);
    }

    /** Calls the listener later on the main thread, when it has one by then. */
    private void post(long delayMillis, Consumer<JuLangAdListener> callback) {
        handler.postDelayed(() -> {
            if (listener != null) {
                callback.accept(listener);
            }
        }, delayMillis);
    }
}
