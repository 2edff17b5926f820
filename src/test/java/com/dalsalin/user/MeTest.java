package com.dalsalin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalsalin.AppTest;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.home.MainActivity;
import com.dalsalin.user.ui.UserInfoActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Me tab: the signed-out view leads to login, the header shows me, my profile edits, my messages. */
@RunWith(RobolectricTestRunner.class)
public class MeTest extends AppTest {

    /** What another phone sends the backend; returns the contentid of the answer's data, if any. */
    private static String send(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // kv holds key, value pairs; an odd count throws on the last key.
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request req = new Request.Builder().url(backend.baseUrl() + path).post(form.build()).build();
        String body = new OkHttpClient().newCall(req).execute().body().string();
        // The answer must be a JSON object with an object under "returnData"; anything else
        // throws.
        JsonObject data = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("returnData");
        // Gives "" when the answer carries no contentid.
        return data.has("contentid") ? data.get("contentid").getAsString() : "";
    }

    /** The shown view whose text is exactly this (a dialog's button, not a message that mentions it). */
    private static View button(View v, String text) {
        // Only visible TextViews match; contentEquals compares the characters, so styling spans do
        // not matter.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = button(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private View me(MainActivity main) {
        // The Me tab's fragment is the one tagged with paths index 3; getView is null until it is
        // created.
        return main.getSupportFragmentManager().findFragmentByTag(main.paths.get(3)).getView();
    }

    @Test
    public void signedOutTheMeTabLeadsToLoginAndThenShowsMe() throws Exception {
        String phone = "13700137001";
        // The post and the fan are added before the app starts, so the header must show them after
        // login.
        UserInfo before = account(phone), fan = account("13700137009"); // the account already has a post and a fan
        send("sounds/user/userContent", "title", "我的第一篇", "content", "正文", "contenttype", "1",
                "userid", before.getUserid(), "token", before.getToken());
        send("sounds/user/addFollow", "followid", before.getUserid(), "userid", fan.getUserid(), "token", fan.getToken());

        MainActivity main = startMain();
        tap(main, com.dalsalin.home.R.id.tv_me);
        tapText(me(main), "点击登录");
        Activity login = follow();
        // Login opens as a route whose "url" extra is /login/fragment.
        assertEquals("/login/fragment", login.getIntent().getStringExtra("url"));
        type(login.findViewById(com.dalsalin.guest.R.id.et_mobile), phone);
        tap(login, com.dalsalin.guest.R.id.tv_getCode);
        // The code is read from the backend for this phone, and typed as a user would.
        waitFor("the backend sent a code", () -> backend.lastCode(phone) != null);
        type(login.findViewById(com.dalsalin.guest.R.id.et_code), backend.lastCode(phone));
        tap(login, com.dalsalin.guest.R.id.bt_login);
        waitFor("logged in", () -> SharePreUtil.getLogin() != null);

        // Main is not restarted, so the tab must pick up the login itself.
        tap(main, com.dalsalin.home.R.id.tv_me); // no restart: the tab heard the login
        waitDrawn(main, "道来号：" + before.getUserid());
        // The default nickname is 道友 followed by the phone's last four digits: 13700137001 gives
        // 道友7001.
        assertTrue(drawn(me(main), "道友7001") != null && drawn(me(main), "粉丝") != null);
        // One fan, from the addFollow sent above.
        assertEquals("1", ((TextView) me(main).findViewById(R.id.recyclerView).findViewById(R.id.tv_fensi)).getText().toString());
        RecyclerView list = me(main).findViewById(R.id.recyclerView);
        // Four items, with the post last at position 3; a RecyclerView draws it only after it is
        // scrolled into view.
        waitFor("my latest post is listed", () -> list.getAdapter().getItemCount() == 4);
        inst.runOnMainSync(() -> list.scrollToPosition(3)); // the user scrolls down to it
        waitDrawn(main, "我的第一篇");
        // Scrolling back to the top puts me_header on screen again for the next tap.
        inst.runOnMainSync(() -> list.scrollToPosition(0));

        tap(me(main).findViewById(R.id.recyclerView).findViewById(R.id.me_header));
        // Two activities open: the route first, then UserInfoActivity.
        Activity route = follow(); // /native/activity with url=/userinf/activity
        assertEquals("/userinf/activity", route.getIntent().getStringExtra("url"));
        // The route must not report the page as missing.
        assertNotEquals("页面不存在", ShadowToast.getTextOfLatestToast());
        Activity info = follow();
        assertEquals(UserInfoActivity.class, info.getClass());
        waitDrawn(info, "道友7001");
    }

    /** Me tab → the header's name → 个人资料. */
    private Activity profile(MainActivity main, String name) throws InterruptedException {
        tap(main, com.dalsalin.home.R.id.tv_me);
        tapText(me(main), name);
        return follow();
    }

    @Test
    public void aNewNicknameIsSavedAndShownOnTheMeTab() throws Exception {
        signUp("13700137002");
        MainActivity main = startMain();
        Activity info = profile(main, "道友7002");
        tapText(info.getWindow().getDecorView(), "昵称");
        Activity edit = follow();
        type(edit.findViewById(R.id.et_input), "新名字");
        tap(edit, R.id.bt_save);
        // The edit screen finishing is the sign that the save went through.
        waitFor("saved", edit::isFinishing);
        assertEquals("新名字", SharePreUtil.getLogin().getNickname());
        waitDrawn(main, "新名字"); // the Me tab reads the user back from the backend
    }

    @Test
    public void aNewSexIsKeptByTheBackend() throws Exception {
        signUp("13700137005");
        tapText(profile(startMain(), "道友7005").getWindow().getDecorView(), "更多");
        Activity more = follow();
        tapText(more.getWindow().getDecorView(), "性别");
        // button() matches only a view whose text is exactly 女, not text that merely contains it.
        tap(button(dialog().getWindow().getDecorView(), "女"));
        waitFor("saved", () -> "F".equals(SharePreUtil.getLogin().getSex()));
        // A fresh account() read shows that the backend, and not just local storage, keeps "F".
        assertEquals("F", account("13700137005").getSex());
        waitDrawn(more, "女");
    }

    @Test
    public void aCommentOnMyPostIsAMessageThatICanDelete() throws Exception {
        UserInfo me = signUp("13700137003"), other = account("13700137004");
        String post = send("sounds/user/userContent", "title", "小区停车难", "content", "车位太少", "contenttype", "1",
                "userid", me.getUserid(), "token", me.getToken());
        send("sounds/user/addContentNoise", "contentid", post, "content", "同感，晚上根本找不到车位", "noisetype", "1",
                "userid", other.getUserid(), "token", other.getToken());
        // The comment gives exactly one message for the post's owner.
        assertEquals(1, backend.messagesOf(me.getUserid()).size());

        MainActivity main = startMain();
        tap(main, com.dalsalin.home.R.id.tv_me);
        tap(me(main).findViewById(R.id.iv_message));
        Activity messages = follow();
        tapText(messages.getWindow().getDecorView(), "文章评论");
        Activity list = follow();
        waitDrawn(list, "同感，晚上根本找不到车位");
        assertTrue(drawn(list.getWindow().getDecorView(), "小区停车难") != null);

        tap(list.findViewById(R.id.item_contact_delete));
        tap(button(dialog().getWindow().getDecorView(), "确定"));
        waitFor("the backend deleted it", () -> backend.messagesOf(me.getUserid()).isEmpty());
        // The messages screen is still alive; reopening the list shows what the backend now holds.
        tapText(messages.getWindow().getDecorView(), "文章评论"); // opened again: nothing left
        Activity again = follow();
        waitDrawn(again, "暂无消息");
        assertNull(drawn(again.getWindow().getDecorView(), "同感，晚上根本找不到车位"));
    }
}
