package com.xmiles.sceneadsdk.adcore.core;

import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's worker params: the container a banner or feed ad is shown in.
 */
public class AdWorkerParams {

    private ViewGroup bannerContainer;

    public void setBannerContainer(ViewGroup bannerContainer) {
        this.bannerContainer = bannerContainer;
    }

    ViewGroup getBannerContainer() {
        return bannerContainer;
    }
}
