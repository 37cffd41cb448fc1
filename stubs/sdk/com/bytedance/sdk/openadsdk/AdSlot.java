// Stand-in for the ad SDK, which is not served.
package com.bytedance.sdk.openadsdk;

/**
 * Keeps only the code id and orientation, and only the code id can be read back, unlike the SDK's
 * AdSlot, which has more settings and a getter for orientation.
 */
public class AdSlot {
    private String codeId;
    private int orientation;

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setOrientation(int orientation) {
            slot.orientation = orientation;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
