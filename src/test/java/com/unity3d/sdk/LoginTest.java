/*
 * Tests sign-in through loginWX. After initSDK, the authorisation reply has success set and a
 * code, and the login reply must carry that same code. Without initSDK, only an empty
 * authorisation payload is sent and no login follows.
 */
package com.unity3d.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

public class LoginTest extends BridgeTestBase {

    @Test
    public void loginWxSendsTheAuthorisationThenTheLogin() throws Exception {
        activity.initSDK();
        activity.loginWX();
        JSONObject authorize = new JSONObject(sent("OnWXAuthorizeBack").get(0));
        assertTrue(authorize.getBoolean("success"));
        assertEquals(Arrays.asList("WxUserLoginResult{code=" + authorize.getString("code") + "}"),
                sent("OnWXLoginBack"));
    }

    @Test
    public void failedAuthorisationSendsAnEmptyStringAndNoLogin() {
        activity.loginWX();
        assertEquals(Arrays.asList(""), sent("OnWXAuthorizeBack"));
        assertEquals(Collections.emptyList(), sent("OnWXLoginBack"));
    }
}
