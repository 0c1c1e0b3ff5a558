package com.xmiles.sceneadsdk.support.functions.coin.bean;

/**
 * Stand-in for the coin server's balance answer.
 */
public class UserCoinInfo {

    private final int coin;

    public UserCoinInfo(int coin) {
        this.coin = coin;
    }

    public int getCoin() {
        return coin;
    }
}
