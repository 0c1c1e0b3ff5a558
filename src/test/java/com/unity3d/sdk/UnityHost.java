package com.unity3d.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The host's example, not a test: Robolectric plays Android and starts the app, and this class
 * plays Unity. Each line of the file that -Dcalls names is one call, a JSON array of the method's
 * name and its arguments; it is invoked on MainActivity by name. All Android log output, with
 * what UnitySendMessage sends, goes to stdout.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

    @Test
    public void run() throws Exception {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println("I/" + item.tag + ": " + item.msg);
        }
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            if (line.trim().isEmpty()) {
                continue;
            }
            System.out.println("> " + line);
            JSONArray call = new JSONArray(line);
            for (Method method : MainActivity.class.getMethods()) {
                if (method.getName().equals(call.getString(0))
                        && method.getParameterCount() == call.length() - 1) {
                    method.invoke(activity, arguments(method, call));
                }
            }
            settle();
        }
    }

    private static Object[] arguments(Method method, JSONArray call) throws Exception {
        Class<?>[] types = method.getParameterTypes();
        Object[] arguments = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            if (types[i] == int.class) {
                arguments[i] = call.getInt(i + 1);
            } else if (types[i] == Map.class) {
                Map<String, String> map = new HashMap<>();
                JSONObject object = call.getJSONObject(i + 1);
                for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    map.put(key, object.getString(key));
                }
                arguments[i] = map;
            } else {
                arguments[i] = call.getString(i + 1);
            }
        }
        return arguments;
    }

    /** Runs what the call posted, and starts as Android would any activity that it started. */
    private static void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started != null) {
            System.out.println("start " + started.getComponent().getClassName());
            Robolectric.buildActivity(Class.forName(started.getComponent().getClassName())
                    .asSubclass(android.app.Activity.class), started).setup();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
