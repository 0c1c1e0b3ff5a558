package com.xmiles.sceneadsdk.deviceActivate;

/**
 * Stand-in for the ad SDK's callback of SceneAdSdk.prejudgeNatureChannel.
 */
public interface IPrejudgeNatureCallback {
    void attributionCallback(PrejudgeNatureBean prejudgeNatureBean);
}
