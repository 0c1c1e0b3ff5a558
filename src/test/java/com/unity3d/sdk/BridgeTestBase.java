package com.unity3d.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Starts the app from the manifest and reads what reached Unity and the SDK from the log. */
@RunWith(RobolectricTestRunner.class)
public abstract class BridgeTestBase {

    protected MainActivity activity;

    @Before
    public void startApp() {
        // One JVM runs every test: point utilcode, which keeps the first app it saw, at this one.
        Utils.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The payloads that UnitySendMessage sent to SDKMgr's method, in order. */
    protected static List<String> sent(String method) {
        return logged("Unity", "SDKMgr " + method + " ");
    }

    /** The rest of each message that the tag logged after the prefix. */
    protected static List<String> logged(String tag, String prefix) {
        List<String> found = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.startsWith(prefix)) {
                found.add(item.msg.substring(prefix.length()));
            }
        }
        return found;
    }
}
