package com.xmiles.sceneadsdk.base.common.ad;

/**
 * Stand-in for the ad SDK's request: the ad position id.
 */
public class SceneAdRequest {

    private final String adId;

    public SceneAdRequest(String adId) {
        this.adId = adId;
    }

    public String getAdId() {
        return adId;
    }
}
