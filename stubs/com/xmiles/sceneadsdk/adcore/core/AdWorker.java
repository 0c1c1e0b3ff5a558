package com.xmiles.sceneadsdk.adcore.core;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xmiles.sceneadsdk.adcore.ad.listener.SimpleAdListener;
import com.xmiles.sceneadsdk.base.common.ad.SceneAdRequest;

import java.util.UUID;

/**
 * Stand-in for the ad SDK's ad worker. No ad network is reached: a load answers later on the
 * main thread, and an ad is a plain placeholder. In a banner container it is an orange view
 * marked "AD" that closes when clicked; without one it plays through at once, or is skipped.
 */
public class AdWorker {

    /** Height in px of the placeholder put into a banner container. */
    private static final int PLACEHOLDER_HEIGHT = 200;

    /** Set by a test to play a viewer who skips each video before it finishes. */
    public static boolean viewerSkips;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final SceneAdRequest request;
    private final AdWorkerParams params;
    private final SimpleAdListener listener;
    private AdInfo adInfo;
    private View placeholder;
    private boolean destroyed;

    public AdWorker(Activity activity, SceneAdRequest request, AdWorkerParams params, SimpleAdListener listener) {
        this.request = request;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        MAIN.post(() -> {
            if (destroyed) {
                return;
            }
            if (!SceneAdSdk.isInited()) {
                listener.onAdFailed("SDK not initialised");
            } else if (TextUtils.isEmpty(request.getAdId())) {
                listener.onAdFailed("empty ad id");
            } else {
                adInfo = new AdInfo(UUID.randomUUID().toString());
                listener.onAdLoaded();
            }
        });
    }

    public void show(Activity activity) {
        if (destroyed) {
            return;
        }
        Log.i("SceneAdSdk", "show " + request.getAdId());
        ViewGroup container = params == null ? null : params.getBannerContainer();
        if (container == null) {
            listener.onAdShowed();
            if (viewerSkips) {
                listener.onSkippedVideo();
            } else {
                listener.onVideoFinish();
                listener.onRewardFinish();
            }
            listener.onAdClosed();
            return;
        }
        TextView ad = new TextView(activity);
        ad.setText("AD");
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(0xFFE65100);
        ad.setGravity(Gravity.CENTER);
        ad.setOnClickListener(v -> {
            removePlaceholder();
            listener.onAdClosed();
        });
        ad.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                v.removeOnLayoutChangeListener(this);
                if (!destroyed) {
                    listener.onAdShowed();
                }
            }
        });
        placeholder = ad;
        container.addView(ad, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PLACEHOLDER_HEIGHT));
    }

    public void destroy() {
        destroyed = true;
        removePlaceholder();
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    private void removePlaceholder() {
        if (placeholder != null && placeholder.getParent() != null) {
            ((ViewGroup) placeholder.getParent()).removeView(placeholder);
        }
        placeholder = null;
    }
}
