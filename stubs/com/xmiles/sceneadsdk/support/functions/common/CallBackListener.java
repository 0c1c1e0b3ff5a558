package com.xmiles.sceneadsdk.support.functions.common;

/**
 * Stand-in for the coin server's success callback.
 */
public interface CallBackListener<T> {
    void onSuccess(T t);
}
