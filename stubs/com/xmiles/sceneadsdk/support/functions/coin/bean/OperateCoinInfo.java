package com.xmiles.sceneadsdk.support.functions.coin.bean;

/**
 * Stand-in for the coin server's answer to adding coins: the new balance and the count added.
 */
public class OperateCoinInfo {

    private final int coin;
    private final int actualCoin;

    public OperateCoinInfo(int coin, int actualCoin) {
        this.coin = coin;
        this.actualCoin = actualCoin;
    }

    public int getCoin() {
        return coin;
    }

    public int getActualCoin() {
        return actualCoin;
    }
}
