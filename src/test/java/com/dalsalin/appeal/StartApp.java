package com.dalsalin.appeal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;
import com.dalsalin.backend.DalsalinBackend;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URI;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): starts the backend replacement on loopback, then App and the launcher activity under
 * Robolectric, and goes where the app's own code navigates, doing what a first-time user does (accept the privacy
 * dialog, swipe through the guide, tap each tab of the main screen; log in, publish a post and look at it in the feed,
 * the Me tab, settings and messages). Each screen is saved as a PNG under target/screens/.
 * Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private final Instrumentation inst = InstrumentationRegistry.getInstrumentation();
    /**
     * Relative to the working directory.
     */
    private final File dir = new File("target/screens");
    /**
     * Counts saved shots and numbers the file names in order.
     */
    private int shots;

    @Test
    public void run() throws Exception {
        // Listens on the base.url port. It is stopped in finally even if a step fails.
        DalsalinBackend backend = DalsalinBackend.start(URI.create(System.getProperty("base.url")).getPort());
        try {
            Application app = RuntimeEnvironment.getApplication();
            // Null if the package has no launcher activity, and then the loop never runs.
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // Follows at most 6 screens. It ends early when next() finds none or at the main
            // screen.
            for (int screen = 0; screen < 6 && intent != null; screen++) {
                Activity activity = launch(intent);
                shot(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
                Dialog dialog = ShadowDialog.getLatestDialog();
                // The privacy dialog is shot first, then accepted through tv_sure if that view
                // exists.
                if (dialog != null && dialog.isShowing()) {
                    shot(dialog.getWindow().getDecorView(), activity.getClass().getSimpleName() + "-dialog");
                    View agree = dialog.findViewById(com.dalsalin.basic.R.id.tv_sure);
                    if (agree != null) inst.runOnMainSync(agree::performClick);
                }
                ViewPager pager = activity.findViewById(com.dalsalin.guest.R.id.view_pager);
                if (pager != null && pager.getAdapter() != null) {
                    // Starts at page 1 because the pager opens on page 0. With smooth scroll off,
                    // each page is set without animation.
                    for (int page = 1; page < pager.getAdapter().getCount(); page++) {
                        int p = page;
                        inst.runOnMainSync(() -> pager.setCurrentItem(p, false));
                        inst.waitForIdleSync();
                    }
                    shot(activity.getWindow().getDecorView(), activity.getClass().getSimpleName() + "-last-page");
                    // The indicator on the last page is what moves past the guide.
                    View start = pager.findViewById(com.dalsalin.guest.R.id.indicator);
                    if (start != null) inst.runOnMainSync(start::performClick);
                }
                if (activity instanceof com.dalsalin.home.MainActivity) {
                    int[] tabs = {com.dalsalin.home.R.id.tv_fasheng, com.dalsalin.home.R.id.tv_faxiang,
                            com.dalsalin.home.R.id.tv_daoyou, com.dalsalin.home.R.id.tv_me};
                    // Parallel to tabs by index, so both arrays must keep the same length and
                    // order.
                    String[] names = {"tab-fasheng", "tab-faxian", "tab-daoyou", "tab-me"};
                    for (int t = 0; t < tabs.length; t++) {
                        View tab = activity.findViewById(tabs[t]);
                        inst.runOnMainSync(tab::performClick);
                        inst.waitForIdleSync();
                        shot(activity.getWindow().getDecorView(), "MainActivity-" + names[t]);
                    }
                    publish(activity, backend, app);
                    // Reaching the main screen ends the loop. The rest of the tour runs from
                    // publish.
                    break;
                }
                intent = next(app);
            }
            System.out.println("StartApp: " + shots + " screenshots in " + dir.getAbsolutePath());
        } finally {
            backend.stop();
        }
    }

    /** "+" then 发布发声: signed out, the login screen opens; log in with the SMS code, then publish opens its screen. */
    private void publish(Activity main, DalsalinBackend backend, Application app) throws Exception {
        // While signed out, the publish entry opens the login screen instead.
        Activity login = launch(tapInPublishMenu(main, com.dalsalin.home.R.id.tv_add_sound, app));
        shot(login.getWindow().getDecorView(), "login");
        String phone = "13700137000";
        inst.runOnMainSync(() -> ((android.widget.TextView) login.findViewById(com.dalsalin.guest.R.id.et_mobile)).setText(phone));
        inst.runOnMainSync(login.findViewById(com.dalsalin.guest.R.id.tv_getCode)::performClick);
        // Waits up to 5 s for the backend to hold a code for this phone.
        for (int i = 0; i < 100 && backend.lastCode(phone) == null; i++) Thread.sleep(50);
        // Waits over a second so ButtonUtils does not take the login tap as a repeat of the code
        // tap.
        Thread.sleep(1100);
        inst.runOnMainSync(() -> ((android.widget.TextView) login.findViewById(com.dalsalin.guest.R.id.et_code)).setText(backend.lastCode(phone)));
        inst.runOnMainSync(login.findViewById(com.dalsalin.guest.R.id.bt_login)::performClick);
        // A successful login finishes the login screen. This waits up to 5 s for that.
        for (int i = 0; i < 100 && !login.isFinishing(); i++) { Thread.sleep(50); inst.waitForIdleSync(); }
        System.out.println("StartApp: logged in as " + com.dalsalin.basic.utils.SharePreUtil.getLogin(app).getUserid());
        // The same menu entry again, now signed in, opens the publish screen.
        Activity addSound = launch(tapInPublishMenu(main, com.dalsalin.home.R.id.tv_add_sound, app));
        shot(addSound.getWindow().getDecorView(), addSound.getClass().getSimpleName());
        tour(main, addSound, app);
    }

    /** Publishes a post, then shows the 发声 feed with it, the Me tab signed in, settings, 账号与安全 and messages. */
    private void tour(Activity main, Activity addSound, Application app) throws Exception {
        inst.runOnMainSync(() -> {
            ((TextView) addSound.findViewById(com.dalsalin.sound.R.id.et_title)).setText("路灯坏了");
            ((TextView) addSound.findViewById(com.dalsalin.sound.R.id.et_content)).setText("小区门口的路灯坏了一周");
            addSound.findViewById(com.dalsalin.sound.R.id.tv_save).performClick();
        });
        View ok = null;
        // Waits up to 5 s for a dialog showing 发布成功 and takes its 确定 button. If none appears, the
        // tour goes on without tapping.
        for (int i = 0; i < 100 && ok == null; i++) {
            Thread.sleep(50);
            inst.waitForIdleSync();
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing() && text(d.getWindow().getDecorView(), "发布成功") != null) ok = text(d.getWindow().getDecorView(), "确定");
        }
        if (ok != null) inst.runOnMainSync(ok::performClick);
        tab(main, com.dalsalin.home.R.id.tv_fasheng, "MainActivity-feed");
        tab(main, com.dalsalin.home.R.id.tv_me, "MainActivity-me-signed-in");
        inst.runOnMainSync(main.findViewById(com.dalsalin.user.R.id.iv_setting)::performClick);
        Activity settings = launch(next(app));
        shot(settings.getWindow().getDecorView(), "settings");
        View security = text(settings.getWindow().getDecorView(), "账号与安全");
        while (security != null && !security.isClickable()) security = (View) security.getParent();
        if (security != null) {
            inst.runOnMainSync(security::performClick);
            Activity account = launch(next(app));
            shot(account.getWindow().getDecorView(), "account-security");
        }
        inst.runOnMainSync(main.findViewById(com.dalsalin.user.R.id.iv_message)::performClick);
        Activity messages = launch(next(app));
        shot(messages.getWindow().getDecorView(), "messages");
    }

    private void tab(Activity main, int id, String name) throws Exception {
        inst.runOnMainSync(main.findViewById(id)::performClick);
        // Twenty rounds of 50 ms let the tab's loads settle before the shot.
        for (int i = 0; i < 20; i++) { Thread.sleep(50); inst.waitForIdleSync(); }
        shot(main.getWindow().getDecorView(), name);
    }

    /**
     * Unlike AppTest.drawn, this does not check visibility or size, so it can return a hidden
     * view.
     */
    private static TextView text(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = text(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private Intent tapInPublishMenu(Activity main, int entry, Application app) {
        inst.runOnMainSync(main.findViewById(com.dalsalin.home.R.id.iv_add)::performClick);
        inst.waitForIdleSync();
        Dialog menu = ShadowDialog.getLatestDialog();
        // The entry must be a view inside the menu dialog, or findViewById returns null and the
        // tap throws.
        inst.runOnMainSync(menu.findViewById(entry)::performClick);
        return next(app);
    }

    private Activity launch(Intent intent) throws Exception {
        // Only explicit intents work here, because an intent without a component makes
        // getComponent() null.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity[] a = new Activity[1];
        inst.runOnMainSync(() -> a[0] = Robolectric.buildActivity(cls, intent).setup().visible().get());
        inst.waitForIdleSync();
        System.out.println("StartApp: showing " + cls.getName());
        return a[0];
    }

    /** The next screen the app starts; waits up to 5 s of the app's clock (the splash plays its logo animation). */
    private Intent next(Application app) {
        // Fifty steps of 100 ms on the looper clock come to 5 s. idleFor advances the paused main
        // looper, so delayed posts such as the splash animation run without real waiting.
        for (int i = 0; i < 50; i++) {
            inst.waitForIdleSync();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) return next;
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        return null;
    }

    private void shot(View root, String name) throws Exception {
        Bitmap[] bmp = new Bitmap[1];
        inst.runOnMainSync(() -> {
            // Every shot is a fixed 720×1280, measured EXACTLY whatever the window size.
            int w = 720, h = 1280;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            // Re-lays out the live view at the origin before drawing it, so the screen's own
            // layout changes too.
            root.layout(0, 0, w, h);
            bmp[0] = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp[0]));
        });
        dir.mkdirs();
        // The %02d prefix, as in 03-login.png, keeps files sorted in shot order up to 99.
        File out = new File(dir, String.format("%02d-%s.png", ++shots, name));
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bmp[0].compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        System.out.println("StartApp: saved " + out);
    }
}
