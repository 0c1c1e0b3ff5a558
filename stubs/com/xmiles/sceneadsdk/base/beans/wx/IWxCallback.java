package com.xmiles.sceneadsdk.base.beans.wx;

/**
 * Stand-in for the ad SDK's WeChat sign-in callback.
 */
public interface IWxCallback {
    void onWxLoginAuthorizeResult(WxLoginResult result);

    void loginCallback(WxUserLoginResult wxUserLoginResult);
}
