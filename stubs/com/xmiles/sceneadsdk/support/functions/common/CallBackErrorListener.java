package com.xmiles.sceneadsdk.support.functions.common;

/**
 * Stand-in for the coin server's error callback.
 */
public interface CallBackErrorListener {
    void onError(CommonResp commonResp);
}
