/*
 * Prepares the ad SDK at process start: onCreate builds the parameter set once, keeps it in a
 * static field and runs the pre-initialisation steps with it, and MainActivity later reuses the
 * same cached object for full initialisation. getSceneAdParams returns the cached object when
 * present and otherwise builds a new one each time without storing it.
 */
package com.unity3d.sdk;

import android.app.Application;

import com.unity3d.player.R;
import com.xmiles.sceneadsdk.adcore.core.SceneAdParams;
import com.xmiles.sceneadsdk.adcore.core.SceneAdSdk;
import com.xmiles.sceneadsdk.deviceActivate.IPrejudgeNatureCallback;
import com.xmiles.sceneadsdk.deviceActivate.PrejudgeNatureBean;

public class MainApplication extends Application {

    /**
     * Written only in onCreate, so a call to getSceneAdParams before that returns a freshly built,
     * uncached object.
     */
    private static SceneAdParams sceneAdParams; //SDK配置参数
    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before preInit, which passes this field to the SDK.
        sceneAdParams = getSceneAdParams(this);
        preInit();
    }

    /**
     * SDK初始化前的一些预配置
     */
    private void preInit(){
        //以下代码，在SDK初始化前进行预配置
        SceneAdSdk.checkAndroidIdInner(this);
        SceneAdSdk.preInit(this,sceneAdParams);
        // The attribution callback is empty, so its result is ignored.
        SceneAdSdk.prejudgeNatureChannel(new IPrejudgeNatureCallback() {
            @Override
            public void attributionCallback(PrejudgeNatureBean prejudgeNatureBean) {

            }
        });
    }

    /**
     * 获取配置参数，已创建时直接返回缓存的配置
     * @param application
     * @return
     */
    public static SceneAdParams getSceneAdParams(Application application) {
        if (sceneAdParams != null) {
            return sceneAdParams;
        }
        // The flags below turn on OAID setup, device ids in ad requests and built-in tracking, and
        // leave debug mode, notifications and keep-alive off.
        return SceneAdParams.builder()
                //是否为debug模式
                .isDebug(false)
                //产品id
                .prdid("YOUR_PRODUCT_ID")
                //网络类型
                .netMode(1)
                //app版本名
                .appVersion(DeviceUtils.getVersionName(application))
                //app版本号
                .appVersionCode(DeviceUtils.getVersionCode(application))
                //app应用名
                .appName(application.getResources().getString(R.string.app_name))
                //微信appId
                .wxAppId("YOUR_WX_APP_ID")
                //微信appSecret
                .wxSecret("YOUR_WX_APP_SECRET")
                //gdtAppId
                .gdtAppId("YOUR_GDT_APP_ID")
                //csjAppId
                .csjAppId("YOUR_CSJ_APP_ID")
                //umAppKey
                .umAppKey("YOUR_UM_APP_KEY")
                //快手appId
                .kuaiShouAppId("YOUR_KUAISHOU_APP_ID")
                //通知栏显示 true:可以显示 false:不显示
                .canShowNotification(false)
                //保活接口
                .needKeeplive(false)
                //oaid信息初始化接口
                .needInitOaid(true)
                //是否需要在请求广告中拼设备号
                .needRequestIMEI(true)
                //是否开启内置埋点
                .enableInnerTrack(true)
                //分发渠道
                .channel("1")
                .build();
    }
}
