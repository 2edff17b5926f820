package com.dalsalin.appeal.friend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import com.dalsalin.appeal.utils.LifecycleChecker;
import com.dalsalin.basic.base.BaseApp;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.home.MainActivity;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Unread chat messages show on the 道友 tab, and on the launcher icon once the app goes to the background. */
@RunWith(RobolectricTestRunner.class)
public class BadgeTest extends ImTest {

    @Test
    public void unreadMessagesBadgeTheLauncherIconInTheBackground() throws Exception {
        UserInfo b = account("13911000081");
        UserInfo a = signUp("13911000080");
        befriend(a, b);
        call(b, "sounds/im/sendMessageToFriend", "friendid", a.getUserid(), "content", "在吗");

        SharePreUtil.saveFirst(app(), false); // past the first run's privacy dialog
        MainActivity main = startMain();
        inst.runOnMainSync(() -> new LifecycleChecker().onAppForeground()); // the process lifecycle's ON_START connects the IM
        tap(main, R.id.tv_daoyou);
        waitDrawn(main, "在吗");
        waitFor("the unread message is counted", () -> BaseApp.count == 1);
        end(main);
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                app().getPackageName(), 1, new String[0]);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        inst.runOnMainSync(() -> new LifecycleChecker().onAppBackground()); // the process lifecycle's ON_STOP

        List<Intent> sent = shadowOf(app()).getBroadcastIntents();
        Intent badge = sent.stream().filter(i -> "android.intent.action.BADGE_COUNT_UPDATE".equals(i.getAction()))
                .reduce((x, y) -> y).orElseThrow();
        assertEquals(1, badge.getIntExtra("badge_count", -1));
    }
}
