// Stand-in for iFlytek MSC (com.iflytek.cloud), not served by any registry: only the members this app calls.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
