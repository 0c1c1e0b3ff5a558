/*
 * Bridges a Unity game to an ad, analytics, coin and login SDK. The game calls the public methods,
 * and most of them forward to SceneAdSdk, FunctionCoin or an AdWorker. Results go back as strings
 * sent by UnityPlayer.UnitySendMessage to the SDKMgr object, mostly as JSON. onCreate stores the
 * instance in the static mActivity and starts crash reporting, but the ad SDK is fully initialised
 * only once initSDK runs, using the parameters cached by MainApplication. Full-screen, reward,
 * interstitial and feed ads each keep one AdWorker field that is destroyed and replaced on every
 * request and shown as soon as it loads, while the feed ad also owns a FrameLayout that showFeed
 * adds to the content view and closeFeed removes.
 */
package com.unity3d.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ScreenUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;
import com.unity3d.sdk.page.XM_Splash;
import com.xmiles.sceneadsdk.adcore.ad.listener.SimpleAdListener;
import com.xmiles.sceneadsdk.adcore.core.AdWorker;
import com.xmiles.sceneadsdk.adcore.core.AdWorkerParams;
import com.xmiles.sceneadsdk.adcore.core.SceneAdSdk;
import com.xmiles.sceneadsdk.base.beans.wx.IWxCallback;
import com.xmiles.sceneadsdk.base.beans.wx.WxLoginResult;
import com.xmiles.sceneadsdk.base.beans.wx.WxUserLoginResult;
import com.xmiles.sceneadsdk.base.common.ad.SceneAdRequest;
import com.xmiles.sceneadsdk.deviceActivate.operation.AppOperationStatusCallBack;
import com.xmiles.sceneadsdk.support.functions.FunctionCoin;
import com.xmiles.sceneadsdk.support.functions.coin.bean.OperateCoinInfo;
import com.xmiles.sceneadsdk.support.functions.coin.bean.UserCoinInfo;
import com.xmiles.sceneadsdk.support.functions.common.CallBackErrorListener;
import com.xmiles.sceneadsdk.support.functions.common.CallBackListener;
import com.xmiles.sceneadsdk.support.functions.common.CommonResp;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends UnityPlayerActivity {

    /**
     * Each ad worker lives only until the next request of its kind, which destroys it first; the
     * listeners read these fields when they fire, so a null field skips the show call.
     */
    private AdWorker mFullVideoAdWorker;
    private AdWorker mRewardVideoAdWorker;
    private AdWorker mInteractionAdWorker;
    private AdWorker mFeedAdWorker;
    /**
     * Container for the feed ad, created lazily by showFeed on the UI thread and pinned
     * bottom-centre in the content view; closeFeed removes it and sets this back to null.
     */
    private FrameLayout mFeedFrameLayout;

    /**
     * Gates most of the debug logging under the mxmsdk tag.
     */
    private boolean isLog = true;
    /**
     * Static handle to the running activity, set in onCreate; showFeed and closeFeed use it to
     * look up the content view.
     */
    public static MainActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so static callers can reach this instance; only crash reporting starts here,
        // while the ad SDK waits for initSDK.
        mActivity = this;
        initBugly();
    }

    /**
     * Runs the full ad SDK setup with the parameters MainApplication cached in its onCreate, which
     * Android runs before any activity is created, so the object used for pre-initialisation is
     * the one passed here.
     */
    public void initSDK() {
        initSceneSdk();
    }

    public void openDebugPage() {
        SceneAdSdk.openDebugPage(this);
    }

    public void initBugly() {
        // Uses the application context so crash reporting is not tied to this activity's lifetime.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * 初始化sdk
     */
    private void initSceneSdk() {
        SceneAdSdk.init(getApplication(), MainApplication.getSceneAdParams(getApplication()));
        // Both availability callbacks are empty, so the game is not told when the app becomes
        // unusable or usable again.
        SceneAdSdk.checkAppUnusable(this, new AppOperationStatusCallBack() {
            @Override
            public void appOperationStatus(boolean usable) {
                //应用可用状态回调
            }

            @Override
            public void revertUsable() {
                //应用恢复可用回调
            }
        });
    }

    /**
     * 全屏视频
     */
    public void showFullVideo(String adId) {
        // The previous full-screen worker is destroyed and dropped, so the null check below always
        // holds and every call builds a fresh worker for the given ad id.
        if (mFullVideoAdWorker != null) {
            mFullVideoAdWorker.destroy();
        }
        mFullVideoAdWorker = null;

        if (null == mFullVideoAdWorker) {
            SceneAdRequest adRequest = new SceneAdRequest(adId);   //创建广告请求参数AdRequest
            // The listener shows the ad from onAdLoaded only while the field is set and the
            // activity is alive; on close the game receives OnFullScreenClose with the fixed
            // string 1, whether or not the video was watched to the end.
            mFullVideoAdWorker = new AdWorker(this, adRequest, null, new SimpleAdListener() {//传入Activity
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    //广告请求成功回调
                    if (mFullVideoAdWorker != null && !isDestroyed()) {//先判断保存广告工作类的变量是否为空以及是否已销毁
                        mFullVideoAdWorker.show(MainActivity.this);//传入Activity
                    }
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    UnityPlayer.UnitySendMessage("SDKMgr","OnFullScreenClose","1");
                }
            });
        }
        //发起广告请求加载广告素材
        mFullVideoAdWorker.load();
    }

    /**
     * 奖励视频
     */
    public void showVideo(String adId) {
        // Same replace-then-build pattern as the full-screen ad, so each call gets its own
        // listener and therefore a fresh rewarded flag starting at false.
        if (mRewardVideoAdWorker != null) {
            mRewardVideoAdWorker.destroy();
        }
        mRewardVideoAdWorker = null;

        if (null == mRewardVideoAdWorker) {
            SceneAdRequest adRequest = new SceneAdRequest(adId);   //创建广告请求参数AdRequest
            mRewardVideoAdWorker = new AdWorker(this, adRequest, null, new SimpleAdListener() {//传入Activity
                // Set only by onRewardFinish and read in onAdClosed; because the listener is new
                // per call, a reward from an earlier video cannot carry into this one's result.
                private boolean rewarded;

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    //广告请求成功回调
                    if (mRewardVideoAdWorker != null && !isDestroyed()) {//先判断保存广告工作类的变量是否为空以及是否已销毁
                        mRewardVideoAdWorker.show(MainActivity.this);//传入Activity
                    }
                }

                @Override
                public void onAdFailed(String errMsg) {
                    super.onAdFailed(errMsg);
                    //广告请求错误回调
                    JSONObject json = new JSONObject();
                    try {
                        json.put("result", false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    UnityPlayer.UnitySendMessage("SDKMgr", "OnRewardVideoBack", json.toString());
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    //广告点击回调
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    //广告展示回调
                }

                @Override
                public void onAdShowFailed() {
                    super.onAdShowFailed();
                    //广告展示失败回调
                }

                @Override
                public void onAdClosed() {
                    // This reports the worker's sessionId on every close. The result is true only
                    // when onRewardFinish came first, so a skip or early close gives false.
                    super.onAdClosed();
                    //广告展示关闭回调
                    String sessionId = mRewardVideoAdWorker.getAdInfo().getSessionId();
                    JSONObject json = new JSONObject();
                    try {
                        json.put("sessionId", sessionId);
                        json.put("result", rewarded);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    UnityPlayer.UnitySendMessage("SDKMgr", "OnRewardVideoBack", json.toString());
                }

                @Override
                public void onVideoFinish() {
                    super.onVideoFinish();
                    //视频播放完成回调
                }

                @Override
                public void onStimulateSuccess() {
                    super.onStimulateSuccess();
                    //激励视频激励成功回调
                }

                @Override
                public void onSkippedVideo() {
                    super.onSkippedVideo();
                    //激励视频跳过视频回调
                }

                @Override
                public void onRewardFinish() {
                    super.onRewardFinish();
                    //广告奖励回调
                    rewarded = true;
                }
            });
        }
        //发起广告请求加载广告素材
        mRewardVideoAdWorker.load();
    }

    /**
     * 插屏加载
     */
    public void showInter(String adId) {
        // The interstitial uses the same pattern, but its listener only shows the ad on load;
        // closing or failing sends nothing back to the game.
        if (mInteractionAdWorker != null) {
            mInteractionAdWorker.destroy();
        }
        mInteractionAdWorker = null;

        if (null == mInteractionAdWorker) {
            SceneAdRequest adRequest = new SceneAdRequest(adId);   //创建广告请求参数AdRequest
            mInteractionAdWorker = new AdWorker(this, adRequest, null, new SimpleAdListener() {//传入Activity
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    //广告请求成功回调
                    if (mInteractionAdWorker != null && !isDestroyed()) {//先判断保存广告工作类的变量是否为空以及是否已销毁
                        mInteractionAdWorker.show(MainActivity.this);//传入Activity
                    }
                }
            });
        }
        //发起广告请求加载广告素材
        mInteractionAdWorker.load();
    }

    /**
     * 开屏加载
     */
    public void showSplash(String adID) {
        // The ad id is handed over through a static field of the splash activity class, set before
        // the activity starts; passing 0, 0 to overridePendingTransition suppresses the switch
        // animation.
        XM_Splash.adID = adID;
        this.startActivity(new Intent(this, XM_Splash.class));
        this.overridePendingTransition(0, 0);
    }

    /**
     * 信息流
     */
    public void showFeed(String id) {
        // View changes must happen on the UI thread, so the whole destroy, create and load
        // sequence is posted there as one unit.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mFeedAdWorker != null) {
                    mFeedAdWorker.destroy();
                }
                // Clearing here means loadFeedAd always creates a new worker.
                mFeedAdWorker = null;
                // After start or after closeFeed there is no container, so a wrap-content
                // FrameLayout is added bottom-centre to the content view; otherwise the existing
                // one is reused and made visible.
                if (mFeedFrameLayout == null) {
                    ViewGroup contentView = mActivity.findViewById(android.R.id.content);
                    final FrameLayout.LayoutParams layoutParams =
                            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;

                    mFeedFrameLayout = new FrameLayout(mActivity);
                    contentView.addView(mFeedFrameLayout, layoutParams);
                    loadFeedAd(id);
                }else{
                    mFeedFrameLayout.setVisibility(View.VISIBLE);
                    loadFeedAd(id);
                }
            }
        });
    }

    private void loadFeedAd(String adId) {
        // Returns without loading when no container exists, since the ad is rendered into it.
        if (mFeedFrameLayout == null) {
            return;
        }
        if (mFeedAdWorker == null) {
            AdWorkerParams adWorkerParams = new AdWorkerParams();
            // The ad is rendered into the container as its banner container, so the container's
            // height after showing is the ad height measured in onAdShowed.
            adWorkerParams.setBannerContainer(mFeedFrameLayout);

            SceneAdRequest adRequest = new SceneAdRequest(adId);   //创建广告请求参数AdRequest
            mFeedAdWorker = new AdWorker(this, adRequest, adWorkerParams, new SimpleAdListener() {//传入Activity
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    //广告请求成功回调
                    if (mFeedAdWorker != null && !isDestroyed()) {//先判断保存广告工作类的变量是否为空以及是否已销毁
                        mFeedAdWorker.show(MainActivity.this);//传入Activity
                    }
                }

                @Override
                public void onAdShowed() {
                    super.onAdShowed();
                    //广告展示回调，按屏幕宽高比计算信息流占用的高度比例并通知Unity
                    float w = ScreenUtils.getScreenWidth();
                    float h = ScreenUtils.getScreenHeight();
                    float aspectRatio = w / h;
                    // The aspect threshold is 0.6 - 0.14 = 0.46; for example 1080x1920 gives
                    // 0.5625 and continues, while 1080x2400 gives 0.45 and sends nothing to the
                    // game.
                    if (aspectRatio > (0.6f - 0.14f)) {
                        float feedHeight = mFeedFrameLayout.getHeight();
                        // Only the part of the feed taller than 30% of the screen is reported:
                        // with h = 1920 the threshold is 576, and an 800 px feed gives (800 - 576)
                        // / 1920 ≈ 0.117.
                        final int thresholdHeight = (int) (h * 0.3f);
                        if (feedHeight > thresholdHeight) {
                            float overflowFraction = (feedHeight - thresholdHeight) / h;
                            // The fraction is capped at 0.6 and the container is then halved in
                            // both directions around its pivot, which defaults to its centre; with
                            // h = 1920 this takes a feed taller than 576 + 1152 = 1728 px.
                            if (overflowFraction > 0.6f) {
                                overflowFraction = 0.6f;
                                if (mFeedFrameLayout != null) {
                                    mFeedFrameLayout.setScaleX(0.5f);
                                    mFeedFrameLayout.setScaleY(0.5f);
                                }
                            }

                            // Sent as the float's decimal string, such as "0.6"; a feed no taller
                            // than the 30% threshold produces no message.
                            UnityPlayer.UnitySendMessage("SDKMgr", "OnFeedAD_Show", "" + overflowFraction);
                        }

                    }

                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    //广告展示关闭回调
                }

            });
        }
        //发起广告请求加载广告素材
        mFeedAdWorker.load();
    }

    public void closeFeed(){
        // The worker is destroyed and the view removed on the UI thread, in order with showFeed.
        MainActivity.this.runOnUiThread(new Runnable(){
            public void run() {
                // Destroys the worker before hiding and detaching the container; nulling both lets
                // the next showFeed rebuild everything from scratch.
                if(mFeedAdWorker != null){
                    mFeedAdWorker.destroy();
                    mFeedAdWorker = null;
                }
                if(mFeedFrameLayout !=  null){
                    mFeedFrameLayout.setVisibility(View.INVISIBLE);
                    ViewGroup contentView = mActivity.findViewById(android.R.id.content);
                    contentView.removeView(mFeedFrameLayout);
                    mFeedFrameLayout = null;
                }
            }
        });
    }

    /**
     * 埋点多数组
     */
    public void trackEventArray(String eventName, Map<String, String> stringProperties, Map<String, String> intProperties, Map<String, String> floatProperties) {
        // Strings from stringProperties are stored as-is. Values in intProperties are parsed as
        // int, and those in floatProperties as float. A later map overwrites an earlier map's key.
        // Example: {"lv":"3"} in intProperties gives "lv":3.
        try {
            JSONObject jsonObject = new JSONObject();
            if (stringProperties != null) {
                for (String key : stringProperties.keySet()) {
                    String value = stringProperties.get(key);
                    jsonObject.put(key, value);
                }
            }
            if (intProperties != null) {
                for (String key : intProperties.keySet()) {
                    // A value such as "3.5" or null makes the parse throw, and the empty catch
                    // below then drops the entire event without sending anything.
                    int value = Integer.parseInt(intProperties.get(key));
                    jsonObject.put(key, value);
                }
            }
            if (floatProperties != null) {
                for (String key : floatProperties.keySet()) {
                    float value = Float.parseFloat(floatProperties.get(key));
                    jsonObject.put(key, value);
                }
            }
            SceneAdSdk.track(eventName, jsonObject);
        } catch (Exception e) {

        }
    }

    /**
     * 埋点
     */
    public void track(String eventName) {
        try {
            JSONObject jsonObject = new JSONObject();
            // Sends the event with an empty property object rather than null.
            SceneAdSdk.track(eventName, jsonObject);
        } catch (Exception e) {

        }
    }

    /**
     * 埋点1个字段
     */
    public void track2(String eventName, String key, String value) {
        try {
            JSONObject jsonObject = new JSONObject();
            // A null key makes JSONObject.put throw, and the empty catch turns that into a
            // silently skipped event.
            jsonObject.put(key, value);
            SceneAdSdk.track(eventName, jsonObject);
        } catch (Exception e) {

        }
    }

    /**
     * 用户属性设置
     */
    public void trackProfile(String key, String value) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(key, value);
            // Sets one user profile attribute per call; failures are swallowed as in the tracking
            // methods.
            SceneAdSdk.profileSet(jsonObject);
        } catch (Exception e) {

        }
    }


    /**
     * 微信登录
     */
    public void loginWX() {
        SceneAdSdk.callWxLoginAuthorization(this, new IWxCallback() {

            @Override
            public void onWxLoginAuthorizeResult(WxLoginResult result) {
                // The whole authorisation result is serialised with fastjson before the success
                // check, so on success the game gets that JSON and on failure an empty string.
                String json = JSON.toJSON(result).toString();
                if(isLog) Log.d("mxmsdk", "json: " + json);
                if (result.isSuccess()) {
                    //微信授权成功
                    UnityPlayer.UnitySendMessage("SDKMgr", "OnWXAuthorizeBack", json);
                } else {
                    UnityPlayer.UnitySendMessage("SDKMgr", "OnWXAuthorizeBack", "");
                }
            }

            @Override
            public void loginCallback(WxUserLoginResult wxUserLoginResult) {
                Log.d("mxmsdk", "loginCallback: " + wxUserLoginResult);
                // The login result is forwarded in its toString form rather than as JSON, and this
                // line logs even when isLog is false.
                UnityPlayer.UnitySendMessage("SDKMgr", "OnWXLoginBack", wxUserLoginResult.toString());
            }

        });
    }

    /**
     * 获取金币详情
     */
    public void getUserCoinInfo(String sysCode) {
        try {
            // The object is created before the request and filled in by whichever callback fires,
            // and putting sysCode again there overwrites the same value; success gives e.g.
            // {"sysCode":"s","result":true,"coinCount":120} and error gives
            // {"sysCode":"s","result":false}.
            final JSONObject json = new JSONObject();
            json.put("sysCode", sysCode);

            //获取账户金币信息
            FunctionCoin.getUserCoinInfo(sysCode, new CallBackListener<UserCoinInfo>() {
                @Override
                public void onSuccess(UserCoinInfo userCoinInfo) {
                    try {
                        json.put("result", true);
                        json.put("sysCode", sysCode);
                        json.put("coinCount", userCoinInfo.getCoin());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (isLog) Log.d("mxmsdk", "onSuccess: " + json.toString());
                    UnityPlayer.UnitySendMessage("SDKMgr", "OnGetUserCoinInfoBack", json.toString());
                }
            }, new CallBackErrorListener() {
                @Override
                public void onError(CommonResp commonResp) {
                    try {
                        json.put("result", false);
                        json.put("sysCode", sysCode);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (isLog)
                        Log.d("mxmsdk", "onError: " + commonResp.getCode() + " , " + commonResp.getMessage());
                    if (isLog) Log.d("mxmsdk", "onError: " + json.toString());
                    UnityPlayer.UnitySendMessage("SDKMgr", "OnGetUserCoinInfoBack", json.toString());
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while building or issuing the request; the game then
            // receives an empty string instead of JSON.
            Log.e("mxmsdk", "getUserCoinInfo: " + e.getMessage());
            UnityPlayer.UnitySendMessage("SDKMgr", "OnGetUserCoinInfoBack", "");
        }

    }

    /**
     * 添加金币
     */
    public void addCoin(final String sysCode, final int coinCode, int coinCount, final String sessionId) {
        try {
            final JSONObject json = new JSONObject();
            json.put("sysCode", sysCode);
            json.put("coinCode", coinCode);

            //账户增加金币
            FunctionCoin.addCoin(sysCode, coinCode, coinCount, sessionId, new CallBackListener<OperateCoinInfo>() {
                @Override
                public void onSuccess(OperateCoinInfo operateCoinInfo) {
                    try {
                        // coinCount comes from getCoin and addCount from getActualCoin, not from
                        // the amount requested.
                        json.put("coinCount", operateCoinInfo.getCoin());
                        json.put("addCount", operateCoinInfo.getActualCoin());
                        json.put("result", true);
                        json.put("sessionId", sessionId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (isLog) Log.d("mxmsdk", "onSuccess: " + json.toString());
                    UnityPlayer.UnitySendMessage("SDKMgr", "OnAddCoinBack", json.toString());
                }
            }, new CallBackErrorListener() {
                @Override
                public void onError(CommonResp commonResp) {
                    try {
                        // On error the requested amount fills both coinCount and addCount, so
                        // result is the field that tells this apart from a success.
                        json.put("coinCount", coinCount);
                        json.put("addCount", coinCount);
                        json.put("result", false);
                        json.put("sessionId", sessionId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    if (isLog)
                        Log.d("mxmsdk", "onError: " + commonResp.getCode() + " , " + commonResp.getMessage());
                    if (isLog) Log.d("mxmsdk", "onError: " + json.toString());
                    UnityPlayer.UnitySendMessage("SDKMgr", "OnAddCoinBack", json.toString());
                }
            });
        } catch (Exception e) {
            Log.e("mxmsdk", "addCoin: " + e.getMessage());
            UnityPlayer.UnitySendMessage("SDKMgr", "OnAddCoinBack", "");
        }
    }

    /**
     * 获取提现列表
     */
    public void getWithdrawList(final String sysCode) {
        // Success wraps the SDK's array under "array"; errors carry only sysCode and result false,
        // and the error code and message go only to the log.
        FunctionCoin.getWithdrawList(sysCode, new CallBackListener<JSONArray>() {
            @Override
            public void onSuccess(JSONArray jsonArray) {
                final JSONObject json = new JSONObject();
                try {
                    json.put("sysCode", sysCode);
                    json.put("result", true);
                    json.put("array", jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (isLog) Log.d("mxmsdk", "onSuccess: " + json.toString());
                UnityPlayer.UnitySendMessage("SDKMgr", "OnGetWithdrawListBack", json.toString());
            }
        }, new CallBackErrorListener() {
            @Override
            public void onError(CommonResp commonResp) {
                final JSONObject json = new JSONObject();
                try {
                    json.put("sysCode", sysCode);
                    json.put("result", false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (isLog)
                    Log.d("mxmsdk", "onError: " + commonResp.getCode() + " , " + commonResp.getMessage());
                if (isLog) Log.d("mxmsdk", "onError: " + json.toString());
                UnityPlayer.UnitySendMessage("SDKMgr", "OnGetWithdrawListBack", json.toString());
            }
        });
    }

    /**
     * 提现
     */
    public void withdrawal(final String sysCode, final String id) {
        // Success reports the response code with fail_reason set to the literal "success"; errors
        // put the response message in fail_reason and leave out code.
        FunctionCoin.withdrawApplyWithdrawId(sysCode, id, new CallBackListener<CommonResp>() {
            @Override
            public void onSuccess(CommonResp commonResp) {
                final JSONObject json = new JSONObject();
                try {
                    json.put("sysCode", sysCode);
                    json.put("result", true);
                    json.put("id", id);
                    json.put("code", commonResp.getCode());
                    json.put("fail_reason", "success");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (isLog) Log.d("mxmsdk", "onSuccess: " + json.toString());
                UnityPlayer.UnitySendMessage("SDKMgr", "OnWithdrawBack", json.toString());
            }
        }, new CallBackErrorListener() {
            @Override
            public void onError(CommonResp commonResp) {
                final JSONObject json = new JSONObject();
                try {
                    json.put("sysCode", sysCode);
                    json.put("result", false);
                    json.put("id", id);
                    json.put("fail_reason", commonResp.getMessage());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (isLog)
                    Log.d("mxmsdk", "onError: " + commonResp.getCode() + " , " + commonResp.getMessage());
                if (isLog) Log.d("mxmsdk", "onError: " + json.toString());
                UnityPlayer.UnitySendMessage("SDKMgr", "OnWithdrawBack", json.toString());
            }
        });
    }

    /**
     * 触发激励行为
     */
    public void triggerBehavior(int behaviorId, String node) {
        // Forwarded unchanged, and no result is reported to the game.
        SceneAdSdk.triggerBehavior(behaviorId, node);
    }
}
