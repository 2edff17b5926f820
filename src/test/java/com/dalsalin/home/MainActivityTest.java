package com.dalsalin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;
import com.dalsalin.basic.utils.LiveDataBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The main screen: each tab shows its screen, the LiveDataBus switch selects a tab, "+" opens the publish menu. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Instrumentation inst = InstrumentationRegistry.getInstrumentation();
    private static final int[] TABS = {R.id.tv_fasheng, R.id.tv_faxiang, R.id.tv_daoyou, R.id.tv_me};
    private static final String[] SCREENS = {"com.dalsalin.sound.SoundFragment", "com.dalsalin.find.FindFragment",
            "com.dalsalin.appeal.friend.MyFriendFragment", "com.dalsalin.user.NewMeFragment"};

    private ActivityController<MainActivity> controller;

    private MainActivity start() {
        inst.runOnMainSync(() -> controller = Robolectric.buildActivity(MainActivity.class).setup().visible());
        return controller.get();
    }

    /** The app-wide LiveDataBus keeps its observers: end each main screen as the system would. */
    @After
    public void destroy() {
        inst.runOnMainSync(() -> controller.pause().stop().destroy());
    }

    private Fragment shown(MainActivity main, int tab) {
        return main.getSupportFragmentManager().findFragmentByTag(main.paths.get(tab));
    }

    @Test
    public void eachTabShowsItsScreen() {
        MainActivity main = start();
        for (int i = 0; i < TABS.length; i++) {
            int tab = TABS[i];
            inst.runOnMainSync(() -> main.findViewById(tab).performClick());
            inst.waitForIdleSync();
            Fragment f = shown(main, i);
            assertNotNull(SCREENS[i], f);
            assertEquals(SCREENS[i], f.getClass().getName());
            assertTrue(SCREENS[i] + " is shown", f.isVisible());
        }
        inst.runOnMainSync(() -> LiveDataBus.get().getChannel("switch_position").setValue(0));
        inst.waitForIdleSync();
        assertTrue("switch_position selects the first tab", shown(main, 0).isVisible());
        assertTrue(!shown(main, 3).isVisible());

        inst.runOnMainSync(() -> main.findViewById(R.id.iv_add).performClick());
        inst.waitForIdleSync();
        assertTrue("the publish menu opens", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutNetworkTheRetryViewShowsUntilTheNetworkIsBack() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = start();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_no_wifi_view).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.container).getVisibility());

        shadowOf(cm).setActiveNetworkInfo(network);
        inst.runOnMainSync(() -> main.findViewById(R.id.bt_replay).performClick());
        inst.waitForIdleSync();
        assertEquals(View.GONE, main.findViewById(R.id.ll_no_wifi_view).getVisibility());
        assertTrue("the current tab is shown again", shown(main, 0).isVisible());
    }
}
