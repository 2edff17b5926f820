package com.dalsalin.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.platform.app.InstrumentationRegistry;
import com.dalsalin.backend.DalsalinBackend;
import com.dalsalin.basic.activity.NativeActivity;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.guest.LoginFragment;
import com.dalsalin.guest.R;
import java.lang.reflect.Field;
import java.net.URI;
import java.util.function.BooleanSupplier;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A protected action sends the user to log in: the login route opens as a screen, and a phone + SMS code logs in. */
@RunWith(RobolectricTestRunner.class)
public class LoginRouteTest {
    private final Instrumentation inst = InstrumentationRegistry.getInstrumentation();
    private static DalsalinBackend backend;

    @BeforeClass
    public static void startBackend() {
        // The backend listens on the port taken from the base.url system property, which is where
        // the app's calls go. Without the property, URI.create gets null and throws.
        backend = DalsalinBackend.start(URI.create(System.getProperty("base.url")).getPort());
    }

    @AfterClass
    public static void stopBackend() {
        // One backend serves every test in the class and is stopped once at the end.
        backend.stop();
    }

    /** ARouter and the ViewModel factory keep the first test's Application in statics (one per process on a device). */
    @Before
    public void before() throws Exception {
        pointStaticsAtThisApplication();
    }

    public static void pointStaticsAtThisApplication() throws Exception {
        // Reaches into ARouter's internal launcher class by reflection, so this breaks if the
        // field is renamed.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        // With the cached factory cleared, the next request builds a new one for the current
        // Application.
        factory.set(null, null);
    }

    /**
     * Polls up to 100 times at 50 ms, about 5 s, and drains the main thread between tries. The
     * failure message carries the last toast, which is usually the app's own error.
     */
    private void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            inst.waitForIdleSync();
        }
        assertTrue(what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")", condition.getAsBoolean());
    }

    private void click(NativeActivity a, int id) throws InterruptedException {
        // Each click waits 1.1 s first, so it never falls inside the one-second window of the
        // previous tap.
        Thread.sleep(1100); // ButtonUtils ignores a second tap within a second
        inst.runOnMainSync(() -> a.findViewById(id).performClick());
        inst.waitForIdleSync();
    }

    @Test
    public void loginAuthOpensTheLoginScreenWhereAnSmsCodeLogsIn() throws Exception {
        // loginAuth starts a screen, so it is called on the main thread.
        inst.runOnMainSync(OnekeyUtils::loginAuth);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the login route opened a screen", next);
        assertEquals(NativeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/login/fragment", next.getStringExtra("url"));

        NativeActivity[] a = new NativeActivity[1];
        inst.runOnMainSync(() -> a[0] = Robolectric.buildActivity(NativeActivity.class, next).setup().get());
        inst.waitForIdleSync();
        NativeActivity login = a[0];
        // The route's fragment is hosted in the binding's container view.
        Fragment shown = login.getSupportFragmentManager().findFragmentById(login.dataBinding.container.getId());
        assertEquals(LoginFragment.class, shown.getClass());

        String phone = "13800138000";
        inst.runOnMainSync(() -> ((TextView) login.findViewById(R.id.et_mobile)).setText(phone));
        click(login, R.id.tv_getCode);
        // The code is read from the backend's memory, the way a user reads it from the SMS.
        waitFor("the backend sent a code", () -> backend.lastCode(phone) != null);
        TextView getCode = login.findViewById(R.id.tv_getCode);
        // The button label ends in "s" only while it counts down, which shows the send succeeded
        // on the app's side.
        waitFor("the code button counts down", () -> getCode.getText().toString().endsWith("s"));

        inst.runOnMainSync(() -> ((TextView) login.findViewById(R.id.et_code)).setText(backend.lastCode(phone)));
        // Precondition: nothing is saved before the login tap, so the next wait proves the login
        // itself.
        assertNull(SharePreUtil.getLogin(login));
        click(login, R.id.bt_login);
        waitFor("logged in", () -> SharePreUtil.getLogin(login) != null);
        assertEquals(phone, SharePreUtil.getLogin().getPhone());
        waitFor("the login screen closes", login::isFinishing);
    }
}
