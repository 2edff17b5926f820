package com.dalsalin.appeal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;
import com.dalsalin.basic.activity.NativeActivity;
import org.robolectric.RuntimeEnvironment;
import androidx.test.platform.app.InstrumentationRegistry;
import com.dalsalin.basic.R;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.guest.GuidActivity;
import java.security.Permission;
import com.dalsalin.basic.LoginRouteTest;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The program's start: App, then the launcher SplashActivity with its first-run privacy dialog. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Instrumentation inst = InstrumentationRegistry.getInstrumentation();

    @Before
    public void before() throws Exception {
        // Robolectric gives each test a fresh Application, while ARouter and the ViewModel factory
        // keep the earlier one in statics.
        LoginRouteTest.pointStaticsAtThisApplication();
    }

    private SplashActivity start() {
        // A one-element array lets the main-thread lambda hand back the built activity.
        SplashActivity[] a = new SplashActivity[1];
        inst.runOnMainSync(() -> a[0] = Robolectric.buildActivity(SplashActivity.class).setup().get());
        // Lets work queued during setup run before the test looks for the dialog.
        inst.waitForIdleSync();
        return a[0];
    }

    @Test
    public void acceptingThePrivacyDialogOpensTheGuide() {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("first run shows the privacy dialog", dialog);
        assertTrue(dialog.isShowing());

        // Clicks on the main thread, then waits for idle, so the navigation and finish() have
        // happened before the checks.
        inst.runOnMainSync(() -> dialog.findViewById(R.id.tv_sure).performClick());
        inst.waitForIdleSync();

        // getNextStartedActivity consumes the intent, so a second call would return the next one
        // or null.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("ARouter navigated on", next);
        assertEquals(GuidActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The first-run flag is true until the dialog is accepted.
        assertFalse("the first-run flag is cleared", SharePreUtil.getFirst(app));
    }

    @Test
    public void theAgreementLinkOpensTheAgreementPage() {
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        inst.runOnMainSync(() -> dialog.findViewById(R.id.tv_server).performClick());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("/web/fragment", next.getStringExtra("url"));

        NativeActivity[] page = new NativeActivity[1];
        // Builds the agreement page from the captured intent: the title is set and the "urls"
        // extra is what the WebView loads.
        inst.runOnMainSync(() -> page[0] = Robolectric.buildActivity(NativeActivity.class, next).setup().get());
        inst.waitForIdleSync();
        assertEquals("用户服务协议", ((TextView) page[0].findViewById(R.id.app_title)).getText().toString());
        assertEquals(next.getStringExtra("urls"), shadowOf((WebView) page[0].findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void decliningThePrivacyDialogQuits() {
        SplashActivity splash = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The previous manager is kept so the finally block can put it back. Newer JDKs only allow
        // setting a manager when started with java.security.manager=allow.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // Every other check passes, including the one for restoring the old manager.
            @Override public void checkPermission(Permission perm) { }
            // Turns System.exit into an exception, so the call does not end the test JVM.
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            inst.runOnMainSync(() -> {
                try {
                    dialog.findViewById(R.id.tv_cancel).performClick();
                    // The AssertionError from fail is not a SecurityException, so it escapes the
                    // catch and the test fails.
                    fail("declining calls System.exit");
                } catch (SecurityException expected) {
                    assertEquals("exit 0", expected.getMessage());
                }
            });
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(splash.isFinishing());
        // Declining keeps the first-run flag, so the dialog comes back on the next start.
        assertTrue("still the first run", SharePreUtil.getFirst(splash));
    }
}
