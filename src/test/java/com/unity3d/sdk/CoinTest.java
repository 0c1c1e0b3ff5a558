/*
 * Tests MainActivity's coin calls: balance, adding coins, the withdrawal list and withdrawals.
 * Replies are compared as exact JSON strings, so field order and number formatting are part of
 * what is checked. No test idles the looper, so each reply must already be in the log when its
 * call returns.
 */
package com.unity3d.sdk;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

/** Balances live on the coin server for the whole run, so each test has a sysCode of its own. */
public class CoinTest extends BridgeTestBase {

    @Before
    public void initSdk() {
        activity.initSDK();
    }

    @Test
    public void getUserCoinInfoSendsTheBalance() {
        activity.getUserCoinInfo("info");
        assertEquals(Arrays.asList("{\"sysCode\":\"info\",\"result\":true,\"coinCount\":0}"),
                sent("OnGetUserCoinInfoBack"));
    }

    @Test
    public void addCoinSendsTheNewBalanceAndTheCountAdded() {
        activity.addCoin("add", 1, 500, "s1");
        // Trace: 0 + 500 = 500, then 500 + 300 = 800; addCount echoes each request and sessionId
        // s1 comes back unchanged.
        activity.addCoin("add", 1, 300, "s1");
        String prefix = "{\"sysCode\":\"add\",\"coinCode\":1,";
        assertEquals(Arrays.asList(
                prefix + "\"coinCount\":500,\"addCount\":500,\"result\":true,\"sessionId\":\"s1\"}",
                prefix + "\"coinCount\":800,\"addCount\":300,\"result\":true,\"sessionId\":\"s1\"}"),
                sent("OnAddCoinBack"));
    }

    @Test
    public void failedAddCoinEchoesTheRequestedCount() {
        // Adding 0 fails, but addCount still carries the requested 0, coinCount reads 0 and the
        // sessionId is still echoed.
        activity.addCoin("echo", 1, 0, "s2");
        assertEquals(Arrays.asList("{\"sysCode\":\"echo\",\"coinCode\":1,"
                + "\"coinCount\":0,\"addCount\":0,\"result\":false,\"sessionId\":\"s2\"}"), sent("OnAddCoinBack"));
    }

    @Test
    public void getWithdrawListSendsTheOptionsUnderArray() throws Exception {
        activity.getWithdrawList("list");
        JSONObject json = new JSONObject(sent("OnGetWithdrawListBack").get(0));
        assertEquals(true, json.getBoolean("result"));
        // The options arrive as a JSON array under the key array; three are expected.
        assertEquals(3, json.getJSONArray("array").length());
    }

    @Test
    public void withdrawalTakesThePriceOffTheBalance() {
        activity.addCoin("wd", 1, 500, "s1");
        // Trace: 500 added, option 1 costs 300, so the balance read afterwards is 200; a
        // successful reply carries code 0 and fail_reason success.
        activity.withdrawal("wd", "1");
        activity.getUserCoinInfo("wd");
        assertEquals(Arrays.asList("{\"sysCode\":\"wd\",\"result\":true,\"id\":\"1\",\"code\":0,\"fail_reason\":\"success\"}"),
                sent("OnWithdrawBack"));
        assertEquals(Arrays.asList("{\"sysCode\":\"wd\",\"result\":true,\"coinCount\":200}"),
                sent("OnGetUserCoinInfoBack"));
    }

    @Test
    public void failedWithdrawalSendsTheServersMessage() {
        // wd_poor has no coins, so the 300 that option 1 needs is missing; the server's text
        // passes through as fail_reason, and no code field is sent.
        activity.withdrawal("wd_poor", "1");
        assertEquals(Arrays.asList("{\"sysCode\":\"wd_poor\",\"result\":false,\"id\":\"1\","
                + "\"fail_reason\":\"not enough coins: 300 needed\"}"), sent("OnWithdrawBack"));
    }

    @Test
    public void coinInfoFailsWithoutCoinCountForAnEmptySysCode() {
        activity.getUserCoinInfo("");
        // An empty sysCode gives result false, and the coinCount key is left out entirely.
        assertEquals(Arrays.asList("{\"sysCode\":\"\",\"result\":false}"), sent("OnGetUserCoinInfoBack"));
    }
}
