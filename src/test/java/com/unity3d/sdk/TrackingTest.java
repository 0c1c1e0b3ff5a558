/*
 * Tests how MainActivity's tracking calls build the JSON object they hand to the SDK's track and
 * profileSet. The results are read back from the SDK's log lines.
 */
package com.unity3d.sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TrackingTest extends BridgeTestBase {

    private static Map<String, String> map(String key, String value) {
        return Collections.singletonMap(key, value);
    }

    private static List<String> tracked() {
        return logged("SceneAdSdk", "track ");
    }

    @Test
    public void trackEventArrayMergesStringsIntsAndFloats() {
        // Trace: hard stays a string, 3 becomes the int 3 and 12.5 becomes the number 12.5, all
        // merged in argument order into one object.
        activity.trackEventArray("level_end", map("mode", "hard"), map("lv", "3"), map("time", "12.5"));
        assertEquals(Arrays.asList("level_end {\"mode\":\"hard\",\"lv\":3,\"time\":12.5}"), tracked());
    }

    @Test
    public void laterMapOverwritesAndNullMapIsSkipped() {
        // x is first s, the null map is skipped, then 1.5 overwrites x, leaving only x:1.5 as a
        // number.
        activity.trackEventArray("e", map("x", "s"), null, map("x", "1.5"));
        assertEquals(Arrays.asList("e {\"x\":1.5}"), tracked());
    }

    @Test
    public void nonNumberDropsTheWholeEvent() {
        // lv and time values that do not parse as numbers (three, soon) drop the whole event, so
        // neither call is tracked, not even field a.
        activity.trackEventArray("e", map("a", "b"), map("lv", "three"), null);
        activity.trackEventArray("e", null, null, map("time", "soon"));
        assertEquals(Collections.emptyList(), tracked());
    }

    @Test
    public void trackSendsAnEmptyObject() {
        // Even with no properties, the SDK gets an empty object rather than null.
        activity.track("start");
        assertEquals(Arrays.asList("start {}"), tracked());
    }

    @Test
    public void track2SendsOneField() {
        activity.track2("shop", "item", "sword");
        assertEquals(Arrays.asList("shop {\"item\":\"sword\"}"), tracked());
    }

    @Test
    public void trackProfileSetsOneField() {
        activity.trackProfile("vip", "1");
        assertEquals(Arrays.asList("{\"vip\":\"1\"}"), logged("SceneAdSdk", "profileSet "));
    }
}
