// Stand-in for the ad SDK, which is not served.
package com.bytedance.sdk.openadsdk;

/**
 * Keeps only the app id and custom controller, and only the app id can be read back; the SDK's
 * builder takes many more settings, such as the app name.
 */
public class TTAdConfig {
    private String appId;
    private TTCustomController customController;

    public String getAppId() {
        return appId;
    }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder customController(TTCustomController customController) {
            config.customController = customController;
            return this;
        }

        public TTAdConfig build() {
            return config;
        }
    }
}
