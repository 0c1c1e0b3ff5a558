/*
 * Tests what MainActivity does at start and in its setup calls. preInit runs once with the product
 * id, version, name and channel taken from the manifest. initSDK reuses those params and checks
 * that the app is usable. The debug page shows the params in a toast, and triggerBehavior passes
 * both of its arguments through.
 */
package com.unity3d.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

public class StartupTest extends BridgeTestBase {

    @Test
    public void startPreInitialisesTheSdkWithNameAndVersionFromTheManifest() {
        // Read without calling initSDK: preInit has already run while the activity was built in
        // startApp.
        List<String> preInit = logged("SceneAdSdk", "preInit ");
        assertEquals(1, preInit.size());
        for (String part : Arrays.asList("prdid=YOUR_PRODUCT_ID", "appVersion=1.0", "appVersionCode=1",
                "appName=Unity SDK Bridge", "channel=1")) {
            assertTrue(preInit.get(0), preInit.get(0).contains(part));
        }
        assertEquals(activity, MainActivity.mActivity);
    }

    @Test
    public void initSdkUsesTheCachedParamsAndChecksUsability() {
        activity.initSDK();
        // Equal log lines mean init received the same params that preInit was given and kept.
        assertEquals(logged("SceneAdSdk", "preInit "), logged("SceneAdSdk", "init "));
        assertEquals(Arrays.asList("usable=true"), logged("SceneAdSdk", "checkAppUnusable "));
    }

    @Test
    public void openDebugPageShowsTheSdkParams() {
        activity.initSDK();
        activity.openDebugPage();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("appName=Unity SDK Bridge"));
    }

    @Test
    public void triggerBehaviorReachesTheSdk() {
        activity.triggerBehavior(7, "level_end");
        assertEquals(Arrays.asList("7 level_end"), logged("SceneAdSdk", "triggerBehavior "));
    }
}
