// Stand-in for Huawei HMS Core (com.huawei.hms.aaid), not served by any registry: only the members this app calls.
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

/** HMS push is not available in this build: asking for a token fails with ApiException. */
public class HmsInstanceId {
    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException("HMS push not available");
    }
}
