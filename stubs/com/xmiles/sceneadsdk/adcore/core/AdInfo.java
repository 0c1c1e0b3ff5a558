package com.xmiles.sceneadsdk.adcore.core;

/**
 * Stand-in for the ad SDK's info on a loaded ad.
 */
public class AdInfo {

    private final String sessionId;

    AdInfo(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
