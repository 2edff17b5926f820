// Stand-in for the RongCloud push SDK (io.rong.push.platform.hms.HMSPushService), not served by any registry: only the members this app calls.
package io.rong.push.platform.hms;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;

/** Receiver of Huawei push messages; no push service delivers any, and the base ignores them. */
public class HMSPushService extends HmsMessageService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
    }
}
