package com.dalsalin.appeal.friend.push;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import com.dalsalin.appeal.friend.push.meizu.MyMZPushReceiver;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The vendor push channels reach the app's own receivers, as on a device build (the push services are stand-ins). */
@RunWith(RobolectricTestRunner.class)
public class PushReceiversTest {

    /**
     * Passes only when exactly one component matches, so a second matching manifest entry also
     * fails the test.
     */
    private static String only(List<ResolveInfo> found) {
        assertEquals(1, found.size());
        ResolveInfo r = found.get(0);
        // Receiver queries fill activityInfo and service queries fill serviceInfo, so this serves
        // both kinds.
        return r.activityInfo != null ? r.activityInfo.name : r.serviceInfo.name;
    }

    @Test
    public void vendorPushIntentsResolveToTheAppsReceivers() {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // All three Mi push actions must reach the same receiver.
        for (String action : new String[]{"com.xiaomi.mipush.RECEIVE_MESSAGE", "com.xiaomi.mipush.MESSAGE_ARRIVED", "com.xiaomi.mipush.ERROR"})
            assertEquals(MiPushReceiver.class.getName(), only(pm.queryBroadcastReceivers(new Intent(action).setPackage(pkg), 0)));
        assertEquals(HuaweiPushReceiver.class.getName(),
                only(pm.queryIntentServices(new Intent("com.huawei.push.action.MESSAGING_EVENT").setPackage(pkg), 0)));
        // An intent with a category matches only filters that declare it, so the Meizu receiver's
        // filter must list the app package as a category.
        assertEquals(MyMZPushReceiver.class.getName(), only(pm.queryBroadcastReceivers(
                new Intent("com.meizu.flyme.push.intent.MESSAGE").addCategory(pkg).setPackage(pkg), 0)));
    }
}
