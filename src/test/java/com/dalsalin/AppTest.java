package com.dalsalin;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.dalsalin.backend.DalsalinBackend;
import com.dalsalin.basic.LoginRouteTest;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.guest.api.Api;
import com.dalsalin.home.MainActivity;
import com.google.gson.Gson;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * What the job tests share: the backend replacement for the test class, a signed-up user, the main screen, taps on
 * the app's own views, the screens the app starts (Robolectric records them; the test starts each as the system would)
 * and what is drawn on the screen (laid-out, shown views).
 */
public abstract class AppTest {
    protected final Instrumentation inst = InstrumentationRegistry.getInstrumentation();
    protected static DalsalinBackend backend;
    private final List<ActivityController<?>> started = new ArrayList<>();

    @BeforeClass
    public static void startBackend() {
        backend = DalsalinBackend.start(URI.create(System.getProperty("base.url")).getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void pointStatics() throws Exception {
        LoginRouteTest.pointStaticsAtThisApplication();
    }

    /** The app-wide LiveDataBus keeps its observers: end each screen as the system would. */
    @After
    public void destroyScreens() {
        for (ActivityController<?> c : started) {
            try {
                inst.runOnMainSync(() -> c.pause().stop().destroy());
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
    }

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A new account through the backend's SMS-code login (the app's own Api), saved as the app's login. */
    protected UserInfo signUp(String phone) {
        UserInfo user = account(phone);
        SharePreUtil.login(app(), new Gson().toJson(user));
        return user;
    }

    /** A new account through the backend's SMS-code login, not saved (another user of the backend). */
    protected UserInfo account(String phone) {
        assertTrue(Api.getInstance().getVcode(phone).blockingFirst().isOk());
        return Api.getInstance().login(phone, backend.lastCode(phone), "1", "").blockingFirst().getReturnData();
    }

    protected MainActivity startMain() {
        return (MainActivity) start(new Intent(app(), MainActivity.class));
    }

    /** Starts the screen an intent names, created, resumed and visible. */
    protected Activity start(Intent intent) {
        Activity[] a = new Activity[1];
        inst.runOnMainSync(() -> {
            try {
                ActivityController<? extends Activity> c = Robolectric.buildActivity(
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
                started.add(c);
                a[0] = c.setup().visible().get();
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        inst.waitForIdleSync();
        return a[0];
    }

    /** Ends a started screen as the system would (e.g. the main screen before another user's session). */
    protected void end(Activity a) {
        for (ActivityController<?> c : new ArrayList<>(started)) {
            if (c.get() == a) {
                started.remove(c);
                inst.runOnMainSync(() -> c.pause().stop().destroy());
            }
        }
    }

    /** Brings a screen back as the system does when the screen opened over it closes. */
    protected void resume(Activity a) {
        for (ActivityController<?> c : started) if (c.get() == a) inst.runOnMainSync(() -> c.pause().resume());
        inst.waitForIdleSync();
    }

    /** The screen as the system re-creates it when the device turns; the new instance. */
    protected Activity recreate(Activity a) {
        Activity[] turned = {a};
        for (ActivityController<?> c : started) if (c.get() == a) inst.runOnMainSync(() -> turned[0] = c.recreate().get());
        inst.waitForIdleSync();
        return turned[0];
    }

    /** The next screen the app started (waits up to 5 s), or null. */
    protected Intent nextStarted() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            inst.waitForIdleSync();
            Intent next = shadowOf(app()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    /** Starts the next screen the app started; fails if it started none. */
    protected Activity follow() throws InterruptedException {
        Intent next = nextStarted();
        assertNotNull("the app opened a screen", next);
        return start(next);
    }

    /** Starts the screen the app opened; an implicit intent (the chat's rong:// address) is resolved as the system does. */
    protected Activity followResolved() throws InterruptedException {
        Intent next = nextStarted();
        assertNotNull("the app opened a screen", next);
        if (next.getComponent() == null) {
            ResolveInfo ri = app().getPackageManager().resolveActivity(next, 0);
            assertNotNull("an activity handles " + next.getData(), ri);
            next.setClassName(ri.activityInfo.packageName, ri.activityInfo.name);
        }
        return start(next);
    }

    protected void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            inst.waitForIdleSync();
        }
        assertTrue(what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")", condition.getAsBoolean());
    }

    /** Taps a view; waits a second first, as ButtonUtils ignores a second tap within one. */
    protected void tap(View v) throws InterruptedException {
        assertNotNull("a view to tap", v);
        Thread.sleep(1100);
        inst.runOnMainSync(v::performClick);
        inst.waitForIdleSync();
    }

    protected void tap(Activity a, int id) throws InterruptedException {
        tap(a.findViewById(id));
    }

    /** Taps the drawn view that shows this text (or its clickable parent); fails if none is drawn. */
    protected void tapText(View root, String text) throws InterruptedException {
        View v = drawn(root, text);
        assertNotNull("\"" + text + "\" is drawn", v);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        tap(v);
    }

    protected void type(TextView field, String text) {
        inst.runOnMainSync(() -> field.setText(text));
    }

    /** The shown, laid-out TextView under root whose text contains this text, or null. */
    protected static TextView drawn(View root, String text) {
        if (root == null || !root.isShown() || root.getWidth() == 0 || root.getHeight() == 0) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = drawn(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Waits until the text is drawn under the screen's window and returns its view. */
    protected TextView waitDrawn(Activity a, String text) throws InterruptedException {
        waitFor("\"" + text + "\" is drawn", () -> drawn(a.getWindow().getDecorView(), text) != null);
        return drawn(a.getWindow().getDecorView(), text);
    }

    /** The dialog shown last, if it is still showing. */
    protected static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }
}
