// Stand-in for iFlytek MSC (com.iflytek.cloud), not served by any registry: only the members this app calls.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** The speech cloud is not reachable from this build: every engine reports this code. */
    public static final int ERROR_ENGINE_NOT_AVAILABLE = 20999;
}
