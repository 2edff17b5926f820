/*
 * Tests comments on a post published by another account. It covers opening the comment list from
 * the details screen, writing and replying, loading page after page, deleting, and the long-press
 * menu's collect and share entries. comment() returns the list dialog's root view, and
 * longPressMenu() and the assertions search that view for drawn text. Each test also checks the
 * backend through getContentNoise, the store endpoint or the shared card page.
 */
package com.dalsalin.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dalsalin.basic.bean.CommentBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.sound.api.Api;
import com.dalsalin.sound.dialog.CommentVidewDialog;
import com.dalsalin.sound.ui.DetialsActivity;
import java.util.List;
import java.util.function.BooleanSupplier;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Comments on a post: the list opened from its details, replies, and what a long press on a comment offers. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest extends SoundTest {

    /**
     * Reads the post's first comment page (page "1", size "10") from the backend; the tests read
     * get(0) for their only top-level comment.
     */
    private List<CommentBean> comments(String id) {
        return Api.getInstance().getContentNoise(id, "", "1", "10", "", "").blockingFirst().getReturnData().getList();
    }

    /** Opens the post's comment list from its details and writes a comment; the list's window. */
    private View comment(DetialsActivity details, String text) throws InterruptedException {
        tap(details, R.id.tv_comment);
        // The list is a fragment tagged "xxx"; it is waited for before the cast and getDialog(),
        // which would fail on null.
        waitFor("the comment list opens", () -> details.getSupportFragmentManager().findFragmentByTag("xxx") != null);
        CommentVidewDialog list = (CommentVidewDialog) details.getSupportFragmentManager().findFragmentByTag("xxx");
        View root = list.getDialog().getWindow().getDecorView();
        tap(root.findViewById(R.id.rl_comment));
        Dialog input = dialog();
        type(input.findViewById(R.id.et_input_message), text);
        tap(input.findViewById(R.id.iv_confirm));
        // The root is returned only once the new comment is drawn, so callers can search it right
        // away.
        waitFor("the comment is drawn", () -> drawn(root, text) != null);
        return root;
    }

    private void longPressMenu(View root, String text, String entry) throws InterruptedException {
        // Climbs from the text view to its ll_message ancestor, whose long click opens the menu
        // dialog.
        View message = drawn(root, text);
        while (message.getId() != R.id.ll_message) message = (View) message.getParent();
        View m = message;
        inst.runOnMainSync(m::performLongClick);
        // Waiting for idle lets the menu dialog show before dialog() is read.
        inst.waitForIdleSync();
        tapText(dialog().getWindow().getDecorView(), entry);
    }

    @Test
    public void commentReplyAndDeleteMyComment() throws Exception {
        UserInfo other = account("13600136131");
        signUp("13600136130");
        String id = publish(other, "1", "小区停车难");

        DetialsActivity details = openFromFeed("小区停车难");
        View root = comment(details, "确实很难停车");
        assertEquals("确实很难停车", comments(id).get(0).getContent());

        View message = drawn(root, "确实很难停车");
        while (message.getId() != R.id.ll_message) message = (View) message.getParent();
        // The reply button is found through the parent of ll_message, next to the message itself.
        tap(((View) message.getParent()).findViewById(R.id.tv_reply));
        Activity reply = follow(); // /reply/fragment
        tap(reply, R.id.tv_comment);
        Dialog input = dialog();
        type(input.findViewById(R.id.et_input_message), "晚上更难");
        tap(input.findViewById(R.id.iv_confirm));
        // The reply may lie below the visible rows, so the list is scrolled until it is drawn.
        scrollUntilDrawn(reply, reply.findViewById(R.id.recyclerView_list), "晚上更难");
        // A reply is stored as the first noise under the first comment, not as a new top-level
        // comment.
        assertEquals("晚上更难", comments(id).get(0).getNoises().get(0).getContent());

        longPressMenu(root, "确实很难停车", "删除");
        waitFor("the comment is gone", () -> drawn(root, "确实很难停车") == null);
        assertTrue(comments(id).isEmpty());
    }

    @Test
    public void theCommentListLoadsPageAfterPage() throws Exception {
        UserInfo other = account("13600136134");
        signUp("13600136135");
        String id = publish(other, "1", "路灯不亮");
        // Twenty-five comments at ten per page make pages of 10, 10 and 5, so 第1条评论 is the fifth
        // item on the third page.
        for (int i = 1; i <= 25; i++) { // three pages of ten, newest first
            ShareOutTest.call("sounds/user/addContentNoise", other, "contentid", id, "content", "第" + i + "条评论");
        }
        DetialsActivity details = openFromFeed("路灯不亮");
        tap(details, R.id.tv_comment);
        waitFor("the comment list opens", () -> details.getSupportFragmentManager().findFragmentByTag("xxx") != null);
        View root = ((CommentVidewDialog) details.getSupportFragmentManager().findFragmentByTag("xxx")).getDialog().getWindow().getDecorView();
        RecyclerView list = root.findViewById(R.id.dialog_bottomsheet_lists);
        // Each call scrolls to the last item and drags from the bottom edge up to y=1 with a down,
        // move and up event. It reports whether the oldest comment is drawn, so waiting on it
        // repeats the drag until every page is loaded.
        BooleanSupplier oldestDrawn = () -> { // the user drags the list up at its end, again and again
            inst.runOnMainSync(() -> {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                long t = SystemClock.uptimeMillis();
                float x = list.getWidth() / 2f, y = list.getHeight() - 1;
                list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, 1, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, 1, 0));
            });
            inst.waitForIdleSync();
            return drawn(root, "第1条评论") != null;
        };
        waitFor("the third page's oldest comment is drawn", oldestDrawn);

        // After the 26th comment the list returns to one page, so 第1条评论 must disappear before
        // paging brings it back.
        tap(root.findViewById(R.id.rl_comment)); // a new comment reloads a full first page
        Dialog input = dialog();
        type(input.findViewById(R.id.et_input_message), "第26条评论");
        tap(input.findViewById(R.id.iv_confirm));
        waitFor("the first page is reloaded", () -> drawn(root, "第1条评论") == null);
        waitFor("the later pages load again", oldestDrawn);
    }

    @Test
    public void aCommentDeletedOnAnotherPhoneIsNotShownAsDeletedAgain() throws Exception {
        UserInfo other = account("13600136137");
        UserInfo me = signUp("13600136136");
        String id = publish(other, "1", "井盖松动");
        DetialsActivity details = openFromFeed("井盖松动");
        View root = comment(details, "已经报修了");
        // The comment is first deleted through the endpoint as its author. The in-app delete of
        // the same comment must then toast 操作失败.
        ShareOutTest.call("sounds/user/delContentNoise", me, "noiseid", comments(id).get(0).getNoiseid());
        longPressMenu(root, "已经报修了", "删除");
        waitFor("the refusal is shown", () -> "操作失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aCommentIsCollectedAndSharedAsACard() throws Exception {
        UserInfo other = account("13600136133");
        UserInfo me = signUp("13600136132");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        publish(other, "1", "垃圾分类");

        DetialsActivity details = openFromFeed("垃圾分类");
        View root = comment(details, "分类投放很有必要");
        longPressMenu(root, "分类投放很有必要", "收藏");
        // Collecting is asynchronous; the store is polled until it has an entry, whose contentid
        // must contain the comment text.
        waitFor("collected", () -> !com.dalsalin.user.api.Api.getInstance().getStore(me.getUserid(), me.getToken())
                .blockingFirst().getReturnData().isEmpty());
        assertTrue(com.dalsalin.user.api.Api.getInstance().getStore(me.getUserid(), me.getToken())
                .blockingFirst().getReturnData().get(0).getContentid().contains("分类投放很有必要"));

        longPressMenu(root, "分类投放很有必要", "分享");
        Dialog share = dialog();
        assertNotNull("the share dialog", share);
        // ll_fz copies the card address; fetching it must return a page naming both the post and
        // the comment.
        tap(share.findViewById(R.id.ll_fz)); // 复制
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        waitFor("the card's address is copied", () -> clip.getPrimaryClip() != null);
        String card = clip.getPrimaryClip().getItemAt(0).getText().toString();
        String page = new OkHttpClient().newCall(new Request.Builder().url(card).build()).execute().body().string();
        assertTrue(page, page.contains("垃圾分类") && page.contains("分类投放很有必要"));
    }
}
