/*
 * Stand-in for the ad SDK, which no registry serves: how an ad is to be shown.
 */
package com.ju.lang.ad.data;

import android.view.ViewGroup;

public class JuLangAdParamsData {
    private ViewGroup bannerContainer;

    public void setBannerContainer(ViewGroup container) {
        this.bannerContainer = container;
    }

    public ViewGroup getBannerContainer() {
        return bannerContainer;
    }
}
