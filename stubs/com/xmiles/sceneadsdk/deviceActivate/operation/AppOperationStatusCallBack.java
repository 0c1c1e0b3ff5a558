package com.xmiles.sceneadsdk.deviceActivate.operation;

/**
 * Stand-in for the ad SDK's callback of SceneAdSdk.checkAppUnusable.
 */
public interface AppOperationStatusCallBack {
    void appOperationStatus(boolean usable);

    void revertUsable();
}
