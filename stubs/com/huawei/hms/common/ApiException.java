// Stand-in for Huawei HMS Core (com.huawei.hms.common), not served by any registry: only the members this app calls.
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
