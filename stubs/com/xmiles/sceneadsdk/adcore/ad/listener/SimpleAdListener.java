package com.xmiles.sceneadsdk.adcore.ad.listener;

/**
 * Stand-in for the ad SDK's listener: every callback does nothing unless overridden.
 */
public class SimpleAdListener {
    public void onAdLoaded() {}
    public void onAdFailed(String errMsg) {}
    public void onAdClicked() {}
    public void onAdShowed() {}
    public void onAdShowFailed() {}
    public void onAdClosed() {}
    public void onVideoFinish() {}
    public void onStimulateSuccess() {}
    public void onSkippedVideo() {}
    public void onRewardFinish() {}
}
