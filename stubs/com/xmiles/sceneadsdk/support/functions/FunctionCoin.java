package com.xmiles.sceneadsdk.support.functions;

import android.text.TextUtils;

import com.xmiles.sceneadsdk.adcore.core.SceneAdSdk;
import com.xmiles.sceneadsdk.support.functions.coin.bean.OperateCoinInfo;
import com.xmiles.sceneadsdk.support.functions.coin.bean.UserCoinInfo;
import com.xmiles.sceneadsdk.support.functions.common.CallBackErrorListener;
import com.xmiles.sceneadsdk.support.functions.common.CallBackListener;
import com.xmiles.sceneadsdk.support.functions.common.CommonResp;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the coin server that the ad SDK talks to: balances per sysCode, in memory, and a
 * fixed table of withdrawal options (id and coin price).
 */
public final class FunctionCoin {

    private static final int ERROR = -1;
    private static final Map<String, Integer> BALANCES = new HashMap<>();
    private static final Map<String, Integer> WITHDRAW_PRICES = new LinkedHashMap<>();

    static {
        WITHDRAW_PRICES.put("1", 300);
        WITHDRAW_PRICES.put("2", 1000);
        WITHDRAW_PRICES.put("3", 5000);
    }

    /** Answers the error and returns false when the call cannot reach the server. */
    private static boolean reachable(String sysCode, CallBackErrorListener error) {
        if (!SceneAdSdk.isInited()) {
            error.onError(new CommonResp(ERROR, "SDK not initialised"));
            return false;
        }
        if (TextUtils.isEmpty(sysCode)) {
            error.onError(new CommonResp(ERROR, "empty sysCode"));
            return false;
        }
        return true;
    }

    private static int balance(String sysCode) {
        Integer coin = BALANCES.get(sysCode);
        return coin == null ? 0 : coin;
    }

    public static void getUserCoinInfo(String sysCode, CallBackListener<UserCoinInfo> success, CallBackErrorListener error) {
        if (reachable(sysCode, error)) {
            success.onSuccess(new UserCoinInfo(balance(sysCode)));
        }
    }

    public static void addCoin(String sysCode, int coinCode, int coinCount, String sessionId,
                               CallBackListener<OperateCoinInfo> success, CallBackErrorListener error) {
        if (!reachable(sysCode, error)) {
            return;
        }
        if (coinCount <= 0) {
            error.onError(new CommonResp(ERROR, "coinCount must be positive"));
            return;
        }
        int coin = balance(sysCode) + coinCount;
        BALANCES.put(sysCode, coin);
        success.onSuccess(new OperateCoinInfo(coin, coinCount));
    }

    public static void getWithdrawList(String sysCode, CallBackListener<JSONArray> success, CallBackErrorListener error) {
        if (!reachable(sysCode, error)) {
            return;
        }
        JSONArray array = new JSONArray();
        try {
            for (Map.Entry<String, Integer> option : WITHDRAW_PRICES.entrySet()) {
                array.put(new JSONObject().put("id", option.getKey()).put("coin", option.getValue()));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        success.onSuccess(array);
    }

    public static void withdrawApplyWithdrawId(String sysCode, String id, CallBackListener<CommonResp> success, CallBackErrorListener error) {
        if (!reachable(sysCode, error)) {
            return;
        }
        Integer price = WITHDRAW_PRICES.get(id);
        if (price == null) {
            error.onError(new CommonResp(ERROR, "unknown withdraw id " + id));
        } else if (balance(sysCode) < price) {
            error.onError(new CommonResp(ERROR, "not enough coins: " + price + " needed"));
        } else {
            BALANCES.put(sysCode, balance(sysCode) - price);
            success.onSuccess(new CommonResp(0, "success"));
        }
    }
}
