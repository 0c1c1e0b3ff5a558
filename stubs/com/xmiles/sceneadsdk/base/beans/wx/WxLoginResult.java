package com.xmiles.sceneadsdk.base.beans.wx;

/**
 * Stand-in for the ad SDK's WeChat authorisation result: whether it succeeded and its code.
 */
public class WxLoginResult {

    private final boolean success;
    private final String code;

    public WxLoginResult(boolean success, String code) {
        this.success = success;
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }
}
