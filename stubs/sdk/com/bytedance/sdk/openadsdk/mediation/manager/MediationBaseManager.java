// Stand-in for the ad SDK, which is not served: the mediation manager an ad hands out. It talks to
// the SDK's manager bridge; destroy() is call type 270007.
package com.bytedance.sdk.openadsdk.mediation.manager;

import com.bykv.vk.openvk.api.proto.Bridge;

public class MediationBaseManager {
    private final Bridge bridge;

    public MediationBaseManager(Bridge bridge) {
        this.bridge = bridge;
    }

    public void destroy() {
        bridge.call(270007, null, Void.class);
    }
}
