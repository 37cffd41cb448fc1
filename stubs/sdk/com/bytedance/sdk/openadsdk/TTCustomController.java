// Stand-in for the ad SDK, which is not served: lets the app hand device ids to the SDK.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {
    public String getDevOaid() {
        return null;
    }
}
