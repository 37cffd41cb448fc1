// Stand-in for the ad SDK, which is not served: the SDK's side of a second listener handed over as
// a Bridge. The stand-in ads have nothing to report to it.
package com.bytedance.sdk.openadsdk.bf.dk.yp.dk;

import com.bykv.vk.openvk.api.proto.Bridge;

public class yp {
    private final Bridge bridge;

    public yp(Bridge bridge) {
        this.bridge = bridge;
    }
}
