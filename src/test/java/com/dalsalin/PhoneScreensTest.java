/*
 * The test walks the app by simulated taps, from the launch intent through each screen to the
 * add-friend screen, and passes each new window root through usable before tapping inside it.
 * usable runs check over the whole tree, which uses reached to repeat ViewGroup's hit test at a
 * control's visible centre and within to accept a hit on the control's own ancestor or descendant.
 * touch finds the target with onScreen and sends a down and up pair to the window root. All view
 * work runs on the main thread through inst and is followed by waitForIdleSync, so each assertion
 * sees the settled layout.
 */
package com.dalsalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.home.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The screens on a phone of 360 x 740 dp, drawn with native graphics: the walk from the launcher (privacy dialog,
 * guide, the main screen's tabs, the publish menu, login, the Me tab's settings and messages, the feeds' search, the
 * friends' add screen) taps each control by a touch on the screen, and on every screen it reaches, each control the
 * code listens to has a size, lies on the screen (or in something that scrolls) and is the view a touch there reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreensTest extends AppTest {

    @Test
    public void eachScreenFromTheStartCanBeUsedByTouch() throws Exception {
        Activity splash = start(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        usable(splash.getWindow().getDecorView());
        touch(usable(dialog().getWindow().getDecorView()), com.dalsalin.basic.R.id.tv_sure);
        Activity guide = follow();
        ViewPager pager = guide.findViewById(com.dalsalin.guest.R.id.view_pager);
        // Setting the item without smooth scrolling puts the last page in place at once, so the
        // indicator lookup that follows finds it laid out rather than mid-animation.
        inst.runOnMainSync(() -> pager.setCurrentItem(pager.getAdapter().getCount() - 1, false)); // swiped to the last
        inst.waitForIdleSync();
        touch(usable(guide.getWindow().getDecorView()), com.dalsalin.guest.R.id.indicator);
        MainActivity main = (MainActivity) follow();
        View screen = main.getWindow().getDecorView();
        // The tabs are tapped in this order, and the screen is rechecked before each tap, so every
        // tab's content is checked once it is showing.
        for (int tab : new int[] {com.dalsalin.home.R.id.tv_faxiang, com.dalsalin.home.R.id.tv_daoyou,
                com.dalsalin.home.R.id.tv_me, com.dalsalin.home.R.id.tv_fasheng}) {
            touch(usable(screen), tab);
        }
        touch(usable(screen), com.dalsalin.sound.R.id.ll_search);
        touch(usable(follow().getWindow().getDecorView()), com.dalsalin.sound.R.id.tv_cancel);

        // The add button is tapped without a full check, since the tree was already checked after
        // the last tab tap.
        touch(screen, com.dalsalin.home.R.id.iv_add);
        touch(usable(dialog().getWindow().getDecorView()), com.dalsalin.home.R.id.tv_add_sound);
        Activity login = follow();
        String phone = "13500135000";
        type(usable(login.getWindow().getDecorView()).findViewById(com.dalsalin.guest.R.id.et_mobile), phone);
        touch(login.getWindow().getDecorView(), com.dalsalin.guest.R.id.tv_getCode);
        // The code field can only be filled once the backend has recorded a code for this number,
        // so the test polls instead of reading it straight away.
        waitFor("the backend sent a code", () -> backend.lastCode(phone) != null);
        type(login.findViewById(com.dalsalin.guest.R.id.et_code), backend.lastCode(phone));
        touch(login.getWindow().getDecorView(), com.dalsalin.guest.R.id.bt_login);
        waitFor("logged in", () -> SharePreUtil.getLogin() != null);

        // The Me tab is tapped again after login, and the test waits for its text to be drawn so
        // that the check covers the logged-in layout.
        touch(screen, com.dalsalin.home.R.id.tv_me);
        waitDrawn(main, "道来号");
        touch(usable(screen), com.dalsalin.user.R.id.iv_setting);
        Activity settings = follow();
        waitDrawn(settings, "账号与安全");
        touch(usable(settings.getWindow().getDecorView()), com.dalsalin.basic.R.id.app_left);
        // Waiting until settings is finishing shows that its back control closed it, and that main
        // is in front again for the next tap.
        waitFor("settings closed by its back button", settings::isFinishing);
        touch(screen, com.dalsalin.user.R.id.iv_message);
        Activity messages = follow();
        waitDrawn(messages, "文章评论");
        usable(messages.getWindow().getDecorView());

        touch(screen, com.dalsalin.home.R.id.tv_daoyou);
        touch(usable(screen), com.dalsalin.appeal.friend.R.id.iv_add_friend);
        usable(follow().getWindow().getDecorView());
    }

    /** Touches the centre of the view with this id that is on the screen, as a finger does. */
    private void touch(View root, int id) throws InterruptedException {
        // onScreen skips copies of this id that are hidden or have no visible area, such as those
        // in tabs that are not selected.
        View v = onScreen(root, id);
        assertNotNull(root.getResources().getResourceEntryName(id) + " is on the screen", v);
        Thread.sleep(1100); // ButtonUtils ignores a second tap within a second
        inst.runOnMainSync(() -> {
            assertTrue(name(v) + " is shown", v.isShown() && v.getWidth() > 0 && v.getHeight() > 0);
            Rect r = new Rect();
            assertTrue(name(v) + " is on the screen", v.getGlobalVisibleRect(r));
            View window = v.getRootView();
            int[] at = new int[2];
            window.getLocationOnScreen(at);
            long t = SystemClock.uptimeMillis();
            for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
                // Both events carry the same time t, so they form an instant tap at the visible
                // centre. The window's screen location is subtracted to give coordinates inside
                // the root that receives them.
                MotionEvent e = MotionEvent.obtain(t, t, action, r.exactCenterX() - at[0], r.exactCenterY() - at[1], 0);
                window.dispatchTouchEvent(e);
                e.recycle();
            }
        });
        inst.waitForIdleSync();
    }

    /** Fails on a control that is 0 px, off the screen or under another view; returns the screen. */
    private View usable(View root) throws InterruptedException {
        inst.waitForIdleSync();
        List<String> faults = new ArrayList<>();
        inst.runOnMainSync(() -> check(root, root, faults));
        // Comparing the whole list with "[]" makes one failure report every fault on the screen at
        // once.
        assertEquals("controls that can't be used on " + root.getContext().getClass().getSimpleName(), "[]", faults.toString());
        return root;
    }

    private static void check(View root, View v, List<String> faults) {
        // Returning before the recursion at the end skips the whole subtree of a hidden view or of
        // the refresh header.
        if (!v.isShown() || name(v).startsWith("srl_classics")) return; // the pull-to-refresh header waits above the list
        if (v.hasOnClickListeners() || v instanceof EditText) {
            Rect r = new Rect();
            if (v.getWidth() == 0 || v.getHeight() == 0) faults.add(name(v) + " is 0 px");
            else if (!inScroller(v) && (!v.getGlobalVisibleRect(r) || r.width() * r.height() * 2 < v.getWidth() * v.getHeight())) {
                faults.add(name(v) + " is off the screen");
            } else if (!r.isEmpty()) {
                int[] at = new int[2];
                root.getLocationOnScreen(at);
                // A hit that lands nowhere clickable returns null, which within never matches, so
                // it is reported as under "nothing".
                View reached = reached(root, r.centerX() - at[0], r.centerY() - at[1]);
                // A control counts as reached if it or any ancestor or descendant of it receives
                // the touch.
                if (!within(reached, v) && !within(v, reached)) faults.add(name(v) + " is under " + name(reached));
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) check(root, ((ViewGroup) v).getChildAt(i), faults);
    }

    /** The view a touch at (x, y) of v goes to: the topmost clickable one, as ViewGroup hands touches on. */
    private static View reached(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE) return null;
        // Children are visited from last to first, which is the topmost-drawn first, and the first
        // clickable descendant found wins over its parent.
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View c = ((ViewGroup) v).getChildAt(i);
            // Each child's point is shifted by the parent's scroll and the child's position and
            // translation. For example, x = 50 with scrollX 0 and a child whose left is 20 gives
            // cx = 30. The translation is cut to an int.
            int cx = x + v.getScrollX() - c.getLeft() - (int) c.getTranslationX(), cy = y + v.getScrollY() - c.getTop() - (int) c.getTranslationY();
            View found = cx < 0 || cy < 0 || cx >= c.getWidth() || cy >= c.getHeight() ? null : reached(c, cx, cy);
            if (found != null) return found;
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static View onScreen(View v, int id) {
        // The search is depth-first in child order and returns the first match.
        if (v.getId() == id && v.isShown() && v.getGlobalVisibleRect(new Rect())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = onScreen(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean within(View inner, View outer) {
        // The walk starts at inner itself, so within(v, v) is true.
        for (View p = inner; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == outer) return true;
        return false;
    }

    private static boolean inScroller(View v) {
        // Every ancestor up to the root is checked, so a control nested anywhere under a list,
        // scroll view or pager counts.
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            Object q = p.getParent();
            if (q instanceof ScrollView || q instanceof NestedScrollView || q instanceof HorizontalScrollView || q instanceof RecyclerView
                    || q instanceof AbsListView || q instanceof ViewPager) return true;
        }
        return false;
    }

    private static String name(View v) {
        if (v == null) return "nothing";
        String id = v.getClass().getSimpleName();
        try {
            // A view without an id throws here and keeps its class name. A text view also gets its
            // text added, so two unnamed views can be told apart in the report.
            id = v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException noName) {
            // no id, or one the code made
        }
        return v instanceof TextView && ((TextView) v).length() > 0 ? id + " \"" + ((TextView) v).getText() + "\"" : id;
    }
}
