package com.dalsalin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.dalsalin.AppTest;
import com.dalsalin.basic.utils.IMsUtils;
import com.dalsalin.home.MainActivity;
import com.dalsalin.user.ui.AFontSizeActivity;
import com.dalsalin.user.ui.AboutActivity;
import com.dalsalin.user.ui.AccountSecurityFragment;
import com.dalsalin.user.ui.BlackListFragment;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings from the Me tab: account & security, privacy, text size, about with its agreement and feature pages. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

    private Activity settings(String phone) throws Exception {
        signUp(phone);
        MainActivity main = startMain();
        tap(main, com.dalsalin.home.R.id.tv_me);
        View me = main.getSupportFragmentManager().findFragmentByTag(main.paths.get(3)).getView();
        tap(me.findViewById(R.id.iv_setting));
        return follow();
    }

    /**
     * Returns the first fragment that is a BaseNoModelFragment, or null if there is none.
     */
    private static Fragment shown(Activity a) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (f instanceof com.dalsalin.basic.base.BaseNoModelFragment) return f;
        return null;
    }

    /** The settings row the screen's data binding wires to its nth handler (the rows carry no id of their own). */
    private static View row(Activity settings, int n) throws Exception {
        // Reaches the binding's generated mboundView<n> fields; a layout change that renumbers the
        // rows breaks this with NoSuchFieldException.
        Field binding = com.dalsalin.basic.base.BaseNoModelFragment.class.getDeclaredField("dataBinding");
        binding.setAccessible(true);
        Object b = binding.get(shown(settings));
        // Going by these tests: 1 is account security, 3 privacy, 4 text size and 6 about.
        Field view = b.getClass().getDeclaredField("mboundView" + n);
        view.setAccessible(true);
        return (View) view.get(b);
    }

    @Test
    public void accountSecurityAndPrivacy() throws Exception {
        Activity settings = settings("13500135001");
        tap(row(settings, 1));
        assertEquals(AccountSecurityFragment.class, shown(follow()).getClass());

        tap(row(settings, 3));
        Activity privacy = follow();
        // Verification is on for a new account.
        assertTrue(IMsUtils.getImAddYanz());
        tapText(privacy.getWindow().getDecorView(), "加好友需验证");
        tap(privacy.findViewById(R.id.switch_allow_message));
        assertFalse("verification turned off", IMsUtils.getImAddYanz());
        tapText(privacy.getWindow().getDecorView(), "黑名单");
        assertEquals(BlackListFragment.class, shown(follow()).getClass());
    }

    @Test
    public void aLargerTextSizeAppliesToTheScreensOpenedAfter() throws Exception {
        Activity settings = settings("13500135002");
        tap(row(settings, 6));
        // Taken before the change, as the baseline for the size check.
        float before = waitDrawn(follow(), "检查更新").getTextSize();

        tap(row(settings, 4));
        Activity font = follow();
        assertEquals(AFontSizeActivity.class, font.getClass());
        View slider = font.findViewById(R.id.fsv_font_size);
        inst.runOnMainSync(() -> {
            long t = SystemClock.uptimeMillis();
            // Touches the slider's last pixel column at half its height, the largest step.
            float x = slider.getWidth() - 1, y = slider.getHeight() / 2f;
            slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            // Down and up at the same point, 10 ms apart, make a tap rather than a drag.
            slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        });
        inst.waitForIdleSync();

        tap(row(settings, 6));
        Activity about = follow();
        // The largest step gives a font scale of 1.5: text at 14 px becomes 21 px, within 1 px.
        assertEquals(1.5f, about.getResources().getConfiguration().fontScale, 0.001f);
        assertEquals(before * 1.5f, waitDrawn(about, "检查更新").getTextSize(), 1f);
    }

    @Test
    public void aboutShowsTheFeaturesTheAgreementAndChecksTheVersion() throws Exception {
        // The release is registered for IOS only, so an Android check finds nothing newer.
        backend.release("IOS", "2.0.0+20", "道来 2.0 功能介绍", "可以发声、反映，也可以和道友聊天", null);
        Activity settings = settings("13500135003");
        tap(row(settings, 6));
        Activity about = follow();
        assertEquals(AboutActivity.class, about.getClass());

        tapText(about.getWindow().getDecorView(), "检查更新");
        waitFor("no newer Android build", () -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        tapText(about.getWindow().getDecorView(), "功能介绍");
        Activity features = follow();
        waitDrawn(features, "道来 2.0 功能介绍");
        waitDrawn(features, "可以发声、反映，也可以和道友聊天");

        tapText(about.getWindow().getDecorView(), "用户服务协议");
        Activity web = follow();
        waitDrawn(web, "用户服务协议");
        WebView page = web.findViewById(com.dalsalin.basic.R.id.web_view);
        assertEquals("https://www.app.example/dl/law.html", shadowOf(page).getLastLoadedUrl());

        tapText(about.getWindow().getDecorView(), "版本信息");
        View version = follow().getWindow().getDecorView();
        assertTrue(drawn(version, "用户服务协议") != null);
        tapText(version, "用户隐私协议");
        WebView privacy = follow().findViewById(com.dalsalin.basic.R.id.web_view);
        assertEquals("https://www.app.example/front/privacy.html", shadowOf(privacy).getLastLoadedUrl());
    }
}
