package com.xmiles.sceneadsdk.support.functions.common;

/**
 * Stand-in for the coin server's plain answer: a code and a message.
 */
public class CommonResp {

    private final int code;
    private final String message;

    public CommonResp(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
