/*
 * Robolectric tests of MainActivity's ad calls, made as Unity would make them. Most tests idle the
 * main looper so that ad loads posted there can answer. They then read from the log what reached
 * Unity (sent) or the SDK (logged). The tests cover full-screen, reward, interstitial, splash and
 * feed ads, failure before initSDK, and how the feed container is placed, measured, scaled and
 * removed.
 */
package com.unity3d.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.unity3d.sdk.page.XM_Splash;
import com.xmiles.sceneadsdk.adcore.core.AdWorker;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

public class AdsTest extends BridgeTestBase {

    /** The feed container, the content view's child after the Unity player. */
    private ViewGroup feedContainer() {
        // Child 0 of the content view is the player view set by the activity, so a second child,
        // if one exists, is taken as the feed.
        ViewGroup content = activity.findViewById(android.R.id.content);
        // With only the player view present there is no feed, and null is returned; the closeFeed
        // tests rely on that.
        return content.getChildCount() > 1 ? (ViewGroup) content.getChildAt(1) : null;
    }

    @Test
    public void fullVideoTellsUnityWhenItCloses() {
        activity.initSDK();
        activity.showFullVideo("full");
        idle();
        // Idle lets the posted load answer; with no banner container the ad shows and closes
        // within that same idle, so exactly one close message with payload 1 is expected.
        assertEquals(Arrays.asList("1"), sent("OnFullScreenClose"));
    }

    @Test
    public void rewardVideoSendsTheLoadsSessionId() throws Exception {
        activity.initSDK();
        activity.showVideo("reward");
        idle();
        JSONObject json = new JSONObject(sent("OnRewardVideoBack").get(0));
        assertTrue(json.getBoolean("result"));
        // 36 is the length of a UUID's string form (32 hex digits and four hyphens), so this
        // checks that the session id of the loaded ad was passed on.
        assertEquals(36, json.getString("sessionId").length());
    }

    @Test
    public void rewardVideoSkippedGrantsNoReward() throws Exception {
        activity.initSDK();
        // viewerSkips is static and the JVM is shared by all tests, so it is reset in finally; if
        // it stayed set, every later video would be skipped.
        AdWorker.viewerSkips = true;
        try {
            activity.showVideo("reward");
            idle();
        } finally {
            AdWorker.viewerSkips = false;
        }
        assertFalse(new JSONObject(sent("OnRewardVideoBack").get(0)).getBoolean("result"));
    }

    @Test
    public void rewardVideoFailsBeforeInitSdk() {
        activity.showVideo("reward");
        idle();
        // Without initSDK the load fails, and the reply holds only result false, with no sessionId
        // key.
        assertEquals(Arrays.asList("{\"result\":false}"), sent("OnRewardVideoBack"));
    }

    @Test
    public void interstitialIsShownAndSendsNothing() {
        activity.initSDK();
        activity.showInter("inter");
        idle();
        assertEquals(Arrays.asList("inter"), logged("SceneAdSdk", "show "));
        // The show is logged by the SDK, but an interstitial sends nothing back, so every Unity
        // log line must be missing.
        assertTrue(logged("Unity", "").isEmpty());
    }

    @Test
    public void splashShowsTheAdAndFinishesWhenItCloses() {
        activity.initSDK();
        activity.showSplash("splash");
        // showSplash only starts XM_Splash by intent, and Robolectric does not launch it, so the
        // test builds the activity from the recorded intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(XM_Splash.class.getName(), started.getComponent().getClassName());
        XM_Splash splash = Robolectric.buildActivity(XM_Splash.class, started).setup().get();
        idle();
        assertEquals(Arrays.asList("splash"), logged("SceneAdSdk", "show "));
        // The first child of content is the FrameLayout that XM_Splash set as its view; its first
        // child is the ad view added by show, and clicking that closes the ad.
        ViewGroup container = splash.findViewById(android.R.id.content);
        ((ViewGroup) container.getChildAt(0)).getChildAt(0).performClick();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashFinishesWhenTheAdFails() {
        // No initSDK here, so the load fails and onAdFailed finishes the activity; adID is set
        // directly because showSplash is not called.
        XM_Splash.adID = "splash";
        XM_Splash splash = Robolectric.buildActivity(XM_Splash.class).setup().get();
        idle();
        assertTrue(splash.isFinishing());
    }

    @Test
    public void feedSitsAtTheBottomAndReportsItsOverflow() {
        activity.initSDK();
        activity.showFeed("feed");
        idle();
        ViewGroup feed = feedContainer();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) feed.getLayoutParams()).gravity);
        assertEquals(1, feed.getChildCount());
        // The expected value is (200 - 141) / 470, where 141 is 30% of 470, about 0.1255; it is
        // written as the same float expression so that its string form matches the payload
        // exactly.
        assertEquals(Arrays.asList("" + (200f - 141) / 470f), sent("OnFeedAD_Show"));
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp")
    public void feedWithinThirtyPercentSendsNothing() {
        activity.initSDK();
        activity.showFeed("feed");
        idle();
        assertEquals(200, feedContainer().getHeight());
        assertEquals(Collections.emptyList(), sent("OnFeedAD_Show"));
    }

    @Test
    @Config(qualifiers = "w200dp-h200dp")
    public void feedOverflowIsCappedAndDrawnAtHalfSize() {
        // On a 200 dp square screen the reported overflow is capped at 0.6 and the container is
        // drawn at half scale.
        activity.initSDK();
        activity.showFeed("feed");
        idle();
        assertEquals(Arrays.asList("0.6"), sent("OnFeedAD_Show"));
        assertEquals(0.5f, feedContainer().getScaleX(), 0f);
    }

    @Test
    public void closeFeedRemovesTheContainerAndShowFeedBuildsANewOne() {
        activity.initSDK();
        activity.showFeed("feed");
        idle();
        ViewGroup first = feedContainer();
        activity.closeFeed();
        idle();
        // closeFeed removes the whole container, so the next showFeed must build a new one holding
        // exactly one ad, not reuse the old container or add to it.
        assertNull(feedContainer());
        activity.showFeed("feed");
        idle();
        assertNotEquals(first, feedContainer());
        assertEquals(1, feedContainer().getChildCount());
    }

    @Test
    public void closeFeedTwiceFromUnitysThreadRemovesTheContainer() throws Exception {
        activity.initSDK();
        activity.showFeed("feed");
        idle();
        // Unity calls in from its own thread, so closeFeed is called twice from another thread;
        // the removal can be checked only after idle runs the work posted to the main looper.
        Thread unity = new Thread(() -> {
            activity.closeFeed();
            activity.closeFeed();
        });
        unity.start();
        unity.join();
        idle();
        assertNull(feedContainer());
    }
}
