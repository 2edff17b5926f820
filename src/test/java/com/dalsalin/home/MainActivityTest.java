package com.dalsalin.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;
import com.dalsalin.backend.DalsalinBackend;
import com.dalsalin.basic.LoginRouteTest;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.guest.api.Api;
import com.dalsalin.sound.ui.AddReflectActivity;
import com.dalsalin.sound.ui.AddSoundsActivity;
import com.google.gson.Gson;
import java.net.URI;
import java.util.Collections;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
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
    /**
     * TABS, SCREENS and main.paths run in parallel: index i in each refers to the same tab.
     */
    private final Instrumentation inst = InstrumentationRegistry.getInstrumentation();
    private static final int[] TABS = {R.id.tv_fasheng, R.id.tv_faxiang, R.id.tv_daoyou, R.id.tv_me};
    private static final String[] SCREENS = {"com.dalsalin.sound.SoundFragment", "com.dalsalin.find.FindFragment",
            "com.dalsalin.appeal.friend.MyFriendFragment", "com.dalsalin.user.NewMeFragment"};

    private ActivityController<MainActivity> controller;
    private static DalsalinBackend backend;

    @BeforeClass
    public static void startBackend() {
        // The backend listens on the port of base.url so the app's requests reach it.
        backend = DalsalinBackend.start(URI.create(System.getProperty("base.url")).getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void before() throws Exception {
        LoginRouteTest.pointStaticsAtThisApplication();
    }

    private MainActivity start() {
        // setup().visible() runs on the main thread so the activity is resumed and drawn before
        // the test touches it.
        inst.runOnMainSync(() -> controller = Robolectric.buildActivity(MainActivity.class).setup().visible());
        return controller.get();
    }

    /** The app-wide LiveDataBus keeps its observers: end each main screen as the system would. */
    @After
    public void destroy() {
        inst.runOnMainSync(() -> controller.pause().stop().destroy());
    }

    /**
     * Tab fragments are tagged with the route at the tab's index in main.paths.
     */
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
        // After the loop the last tab (index 3) is selected, so posting 0 must switch back to the
        // first.
        inst.runOnMainSync(() -> LiveDataBus.get().getChannel("switch_position").setValue(0));
        inst.waitForIdleSync();
        assertTrue("switch_position selects the first tab", shown(main, 0).isVisible());
        assertTrue(!shown(main, 3).isVisible());

        inst.runOnMainSync(() -> main.findViewById(R.id.iv_add).performClick());
        inst.waitForIdleSync();
        assertTrue("the publish menu opens", ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Polls up to 100 times 50 ms, about 5 s, for a started activity. It stops early and returns
     * null if another dialog replaces the menu, such as the not-verified prompt.
     */
    private Intent tapInPublishMenu(MainActivity main, int entry) throws InterruptedException {
        inst.runOnMainSync(() -> main.findViewById(R.id.iv_add).performClick());
        inst.waitForIdleSync();
        Dialog menu = ShadowDialog.getLatestDialog();
        inst.runOnMainSync(() -> menu.findViewById(entry).performClick());
        Intent next = null;
        for (int i = 0; i < 100 && next == null && ShadowDialog.getLatestDialog() == menu; i++) {
            Thread.sleep(50);
            inst.waitForIdleSync();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void publishMenuOpensThePublishingScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = start();
        Intent login = tapInPublishMenu(main, R.id.tv_add_sound);
        // Signed out, the entry starts the route holder with "/login/fragment" in its "url" extra.
        assertEquals("signed out: log in first", "/login/fragment", login.getStringExtra("url"));

        String phone = "13900139000";
        assertTrue(Api.getInstance().getVcode(phone).blockingFirst().isOk());
        // Type "1" means sign-in by SMS code, with the password left empty.
        UserInfo user = Api.getInstance().login(phone, backend.lastCode(phone), "1", "").blockingFirst().getReturnData();
        // Storing the user in SharePreUtil is what signs the app in.
        SharePreUtil.login(app, new Gson().toJson(user));

        Intent sound = tapInPublishMenu(main, R.id.tv_add_sound);
        assertEquals(AddSoundsActivity.class.getName(), sound.getComponent().getClassName());

        // Before verification the 发反映 entry shows a prompt, which ends the poll with null.
        assertNull("not verified yet: a prompt, no screen", tapInPublishMenu(main, R.id.tv_add_fy));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Submitting the identity material is what unlocks the 发反映 entry.
        assertTrue(Api.getInstance().supplyNaterial("张三", "1", "110101199001011234", "", user.getUserid(), user.getToken(),
                "1", "", null, MultipartBody.Part.createFormData("IDphotoB", "id.png",
                        RequestBody.create(MediaType.parse("image/png"), new byte[]{1})), Collections.emptyList()).blockingFirst().isOk());
        Intent reflect = tapInPublishMenu(main, R.id.tv_add_fy);
        assertEquals(AddReflectActivity.class.getName(), reflect.getComponent().getClassName());

        // Both captured intents are started for real, to show the publishing screens accept them.
        Activity[] a = new Activity[2];
        inst.runOnMainSync(() -> {
            a[0] = Robolectric.buildActivity(AddSoundsActivity.class, sound).setup().get();
            a[1] = Robolectric.buildActivity(AddReflectActivity.class, reflect).setup().get();
        });
        inst.waitForIdleSync();
        assertTrue("the publishing screens open", !a[0].isFinishing() && !a[1].isFinishing());
    }

    @Test
    public void withoutNetworkTheRetryViewShowsUntilTheNetworkIsBack() {
        // The current network is kept so it can be restored later; a null active network reads as
        // offline.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = start();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_no_wifi_view).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.container).getVisibility());

        // The network must be back before tapping retry, or the retry view stays.
        shadowOf(cm).setActiveNetworkInfo(network);
        inst.runOnMainSync(() -> main.findViewById(R.id.bt_replay).performClick());
        inst.waitForIdleSync();
        assertEquals(View.GONE, main.findViewById(R.id.ll_no_wifi_view).getVisibility());
        assertTrue("the current tab is shown again", shown(main, 0).isVisible());
    }
}
