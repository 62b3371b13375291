// Stand-in for iFlytek MSC's InitListener: told when the speech engine is ready (0 = ready).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
