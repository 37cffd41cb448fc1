// Stand-in for Android_CN_OAID (com.github.gzu-liyujiang), which is not served.
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
