/*
 * Stand-in for the ad SDK, which no registry serves (an ad service is not rebuilt): the callbacks
 * that an ad holder makes while it loads and shows an ad.
 */
package com.ju.lang.ad.callback;

public abstract class JuLangAdListener {
    public abstract void adLoaded();

    public abstract void adFailed(String msg);

    public abstract void adShowed();

    public abstract void adShowFailed();

    public abstract void adShowFailed(String msg);

    public abstract void adClicked();

    public abstract void adClosed();

    public abstract void adExtraReward();

    public abstract void rewardFinish();

    public abstract void skippedVideo();

    public abstract void stimulateFail(String msg);

    public abstract void stimulateSuccess();

    public abstract void videoFinish();

    public void onRewardFinish() {
        rewardFinish();
    }

    public void onSkippedVideo() {
        skippedVideo();
    }

    public void onStimulateSuccess() {
        stimulateSuccess();
    }

    public void onVideoFinish() {
        videoFinish();
    }
}
