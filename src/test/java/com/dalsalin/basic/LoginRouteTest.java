package com.dalsalin.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;
import com.dalsalin.basic.activity.NativeActivity;
import com.dalsalin.basic.utils.OnekeyUtils;
import com.dalsalin.guest.LoginFragment;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A protected action sends the user to log in: the fragment route opens as a screen in NativeActivity. */
@RunWith(RobolectricTestRunner.class)
public class LoginRouteTest {
    private final Instrumentation inst = InstrumentationRegistry.getInstrumentation();

    /** ARouter keeps the first test's Application in a static (one app per process on a device): point it at this one. */
    @Before
    public void pointARouterAtThisApplication() throws Exception {
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @Test
    public void loginAuthOpensTheLoginScreen() {
        inst.runOnMainSync(OnekeyUtils::loginAuth);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the login route opened a screen", next);
        assertEquals(NativeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("/login/fragment", next.getStringExtra("url"));

        NativeActivity[] a = new NativeActivity[1];
        inst.runOnMainSync(() -> a[0] = Robolectric.buildActivity(NativeActivity.class, next).setup().get());
        inst.waitForIdleSync();
        Fragment shown = a[0].getSupportFragmentManager().findFragmentById(a[0].dataBinding.container.getId());
        assertEquals(LoginFragment.class, shown.getClass());
    }
}
