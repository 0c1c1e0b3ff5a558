package com.xmiles.sceneadsdk.adcore.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the ad SDK's params: the builder keeps each value under its setter's name, and
 * toString lists them, so that the stand-in SDK can show what it was given.
 */
public class SceneAdParams {

    private final Map<String, Object> values;

    private SceneAdParams(Map<String, Object> values) {
        this.values = values;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String toString() {
        return values.toString();
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder isDebug(boolean value) { return put("isDebug", value); }
        public Builder prdid(String value) { return put("prdid", value); }
        public Builder netMode(int value) { return put("netMode", value); }
        public Builder appVersion(String value) { return put("appVersion", value); }
        public Builder appVersionCode(int value) { return put("appVersionCode", value); }
        public Builder appName(String value) { return put("appName", value); }
        public Builder wxAppId(String value) { return put("wxAppId", value); }
        public Builder wxSecret(String value) { return put("wxSecret", value); }
        public Builder gdtAppId(String value) { return put("gdtAppId", value); }
        public Builder csjAppId(String value) { return put("csjAppId", value); }
        public Builder umAppKey(String value) { return put("umAppKey", value); }
        public Builder kuaiShouAppId(String value) { return put("kuaiShouAppId", value); }
        public Builder canShowNotification(boolean value) { return put("canShowNotification", value); }
        public Builder needKeeplive(boolean value) { return put("needKeeplive", value); }
        public Builder needInitOaid(boolean value) { return put("needInitOaid", value); }
        public Builder needRequestIMEI(boolean value) { return put("needRequestIMEI", value); }
        public Builder enableInnerTrack(boolean value) { return put("enableInnerTrack", value); }
        public Builder channel(String value) { return put("channel", value); }

        public SceneAdParams build() {
            return new SceneAdParams(new LinkedHashMap<>(values));
        }
    }
}
