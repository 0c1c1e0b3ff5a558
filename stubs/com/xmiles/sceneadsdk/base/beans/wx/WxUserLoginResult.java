package com.xmiles.sceneadsdk.base.beans.wx;

/**
 * Stand-in for the ad SDK's user login result: the authorisation code it logged in with.
 */
public class WxUserLoginResult {

    private final String code;

    public WxUserLoginResult(String code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "WxUserLoginResult{code=" + code + "}";
    }
}
