package com.xmiles.sceneadsdk.adcore.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.xmiles.sceneadsdk.base.beans.wx.IWxCallback;
import com.xmiles.sceneadsdk.base.beans.wx.WxLoginResult;
import com.xmiles.sceneadsdk.base.beans.wx.WxUserLoginResult;
import com.xmiles.sceneadsdk.deviceActivate.IPrejudgeNatureCallback;
import com.xmiles.sceneadsdk.deviceActivate.PrejudgeNatureBean;
import com.xmiles.sceneadsdk.deviceActivate.operation.AppOperationStatusCallBack;

import org.json.JSONObject;

import java.util.UUID;

/**
 * Stand-in for the ad SDK's entry point. The ad, tracking and sign-in services are not rebuilt:
 * it keeps the SDK's state for this process and writes what it receives to the log (tag
 * SceneAdSdk). Ads, sign-in and coins fail until init has run.
 */
public final class SceneAdSdk {

    private static final String TAG = "SceneAdSdk";

    private static SceneAdParams sParams;
    private static boolean sInited;

    public static boolean isInited() {
        return sInited;
    }

    public static void checkAndroidIdInner(Application application) {
        Log.i(TAG, "checkAndroidIdInner " + Settings.Secure.getString(
                application.getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    /** Runs once per process, at application start: the SDK is not initialised yet. */
    public static void preInit(Application application, SceneAdParams params) {
        sParams = params;
        sInited = false;
        Log.i(TAG, "preInit " + params);
    }

    public static void prejudgeNatureChannel(IPrejudgeNatureCallback callback) {
        callback.attributionCallback(new PrejudgeNatureBean());
    }

    public static void init(Application application, SceneAdParams params) {
        sParams = params;
        sInited = true;
        Log.i(TAG, "init " + params);
    }

    public static void checkAppUnusable(Activity activity, AppOperationStatusCallBack callBack) {
        Log.i(TAG, "checkAppUnusable usable=true");
        callBack.appOperationStatus(true);
    }

    public static void openDebugPage(Context context) {
        String text = "SceneAdSdk debug: inited=" + sInited + " " + sParams;
        Log.i(TAG, "openDebugPage " + text);
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static void track(String eventName, JSONObject properties) {
        Log.i(TAG, "track " + eventName + " " + properties);
    }

    public static void profileSet(JSONObject properties) {
        Log.i(TAG, "profileSet " + properties);
    }

    public static void callWxLoginAuthorization(Activity activity, IWxCallback callback) {
        if (!sInited) {
            callback.onWxLoginAuthorizeResult(new WxLoginResult(false, null));
            return;
        }
        String code = UUID.randomUUID().toString();
        callback.onWxLoginAuthorizeResult(new WxLoginResult(true, code));
        callback.loginCallback(new WxUserLoginResult(code));
    }

    public static void triggerBehavior(int behaviorId, String node) {
        Log.i(TAG, "triggerBehavior " + behaviorId + " " + node);
    }
}
