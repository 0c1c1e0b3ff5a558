/*
 * Shows one splash ad full screen. onCreate makes an empty FrameLayout the whole content, gives it
 * to an AdWorker as the banner container for the ad, and starts the load. The listener shows the
 * ad once it has loaded. It finishes the activity when the ad fails or is closed. The ad id comes
 * from the static adID, so that field must be set before the activity is created.
 */
package com.unity3d.sdk.page;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.xmiles.sceneadsdk.adcore.ad.listener.SimpleAdListener;
import com.xmiles.sceneadsdk.adcore.core.AdWorker;
import com.xmiles.sceneadsdk.adcore.core.AdWorkerParams;
import com.xmiles.sceneadsdk.base.common.ad.SceneAdRequest;

/**
 * 开屏广告页: shows the splash ad for adID full screen and finishes when it closes or fails.
 */
public class XM_Splash extends Activity {

    /**
     * Set by MainActivity.showSplash before this activity starts.
     */
    public static String adID;

    private AdWorker mSplashAdWorker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        setContentView(container);

        AdWorkerParams adWorkerParams = new AdWorkerParams();
        adWorkerParams.setBannerContainer(container);
        mSplashAdWorker = new AdWorker(this, new SceneAdRequest(adID), adWorkerParams, new SimpleAdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The load's answer can arrive after the activity has been destroyed, so this
                // check keeps show from drawing into an activity that is gone.
                if (!isDestroyed()) {
                    mSplashAdWorker.show(XM_Splash.this);
                }
            }

            @Override
            public void onAdFailed(String errMsg) {
                super.onAdFailed(errMsg);
                finish();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                finish();
            }
        });
        mSplashAdWorker.load();
    }

    @Override
    protected void onDestroy() {
        // Destroys the worker before the activity's own teardown, so a load answer that arrives
        // late is not shown.
        mSplashAdWorker.destroy();
        super.onDestroy();
    }
}
