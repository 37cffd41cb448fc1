// Stand-in for Android_CN_OAID (com.github.gzu-liyujiang), which is not served. No OAID provider
// exists on this device, so the lookup always fails.
package com.github.gzuliyujiang.oaid;

import android.content.Context;

public final class DeviceID {
    private DeviceID() {
    }

    public static void getOAID(Context context, IGetter getter) {
        getter.onOAIDGetError(new Exception("OAID is not supported on this device"));
    }
}
