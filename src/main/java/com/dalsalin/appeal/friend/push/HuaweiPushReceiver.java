/*
 * Receives Huawei HMS push messages and passes each one unchanged to the base HMS push service.
 */
package com.dalsalin.appeal.friend.push;

import com.huawei.hms.push.RemoteMessage;

import io.rong.push.platform.hms.HMSPushService;

public class HuaweiPushReceiver extends HMSPushService {

    @Override
    public void onMessageReceived(RemoteMessage pRemoteMessage) {
        super.onMessageReceived(pRemoteMessage);



    }
}
