package com.dalsalin.appeal.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.dalsalin.AppTest;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.home.MainActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.rong.imlib.IMServer;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import java.util.List;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Chats on the in-memory IM: the 道友 tab's conversations, one-to-one and group chat; the other side gets what is sent. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends AppTest {

    /** A backend call as the user's app makes it (a form with userid and token); returns the envelope. */
    protected static JsonObject call(UserInfo u, String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder().add("userid", u.getUserid()).add("token", u.getToken());
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request req = new Request.Builder().url(backend.baseUrl() + path).post(form.build()).build();
        try (okhttp3.Response res = new OkHttpClient().newCall(req).execute()) {
            JsonObject body = JsonParser.parseString(res.body().string()).getAsJsonObject();
            assertEquals(path + ": " + body, "200", body.get("returnCode").getAsString());
            return body;
        }
    }

    protected static void befriend(UserInfo a, UserInfo b) throws Exception {
        String id = call(a, "sounds/im/addFriend", "frienduserid", b.getUserid(), "friendremark", "你好")
                .getAsJsonObject("returnData").get("requestid").getAsString();
        call(b, "sounds/im/passFriend", "requestid", id);
    }

    /** The newest message a user has in a conversation. */
    protected static MessageContent last(UserInfo u, ConversationType type, String targetId) {
        List<Message> all = IMServer.messages(u.getUserid(), type, targetId);
        return all.isEmpty() ? null : all.get(all.size() - 1).getContent();
    }

    protected static String lastText(UserInfo u, ConversationType type, String targetId) {
        MessageContent c = last(u, type, targetId);
        return c instanceof TextMessage ? ((TextMessage) c).getContent() : null;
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

    protected MainActivity friendsTab(UserInfo user) throws InterruptedException {
        SharePreUtil.login(app(), new Gson().toJson(user));
        MainActivity main = startMain();
        tap(main, R.id.tv_daoyou);
        return main;
    }

    protected static EditText input(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = input(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    protected void say(Activity chat, String text) throws InterruptedException {
        type(input(chat.getWindow().getDecorView()), text);
        tapText(chat.getWindow().getDecorView(), "发送");
    }

    @Test
    public void aFriendsMessageOpensFromTheListAndTextAndPictureReachThem() throws Exception {
        UserInfo b = account("13911000002");
        UserInfo a = signUp("13911000001");
        befriend(a, b);
        call(b, "sounds/im/sendMessageToFriend", "friendid", a.getUserid(), "content", "晚上一起吃饭吗");

        MainActivity main = friendsTab(a);
        tapText(main.getWindow().getDecorView(), "晚上一起吃饭吗");
        Activity chat = followResolved();
        assertEquals(TextActivity.class, chat.getClass());
        waitDrawn(chat, "晚上一起吃饭吗");
        say(chat, "好的七点见");
        waitFor("the friend got the text", () -> "好的七点见".equals(lastText(b, ConversationType.PRIVATE, a.getUserid())));
        waitDrawn(chat, "好的七点见");

        tapText(chat.getWindow().getDecorView(), "+");
        tapText(chat.getWindow().getDecorView(), "图片");
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picture = Uri.parse("file:///sdcard/DCIM/dinner.jpg");
        inst.runOnMainSync(() -> shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture)));
        waitFor("the friend got the picture", () -> last(b, ConversationType.PRIVATE, a.getUserid()) instanceof ImageMessage
                && picture.equals(((ImageMessage) last(b, ConversationType.PRIVATE, a.getUserid())).getMediaUrl()));

        end(chat);
        end(main);
        MainActivity mainB = friendsTab(b);
        tapText(mainB.getWindow().getDecorView(), "[图片]");
        Activity chatB = followResolved();
        waitDrawn(chatB, "好的七点见");
    }

    @Test
    public void aGroupChatOpensFromTheListAndReachesEveryMember() throws Exception {
        UserInfo b = account("13911000012");
        UserInfo c = account("13911000013");
        UserInfo a = signUp("13911000011");
        befriend(a, b);
        befriend(a, c);
        String group = call(a, "sounds/im/createGroup", "userlist", b.getUserid() + "," + c.getUserid(), "groupname", "周末爬山群")
                .getAsJsonObject("returnData").get("groupid").getAsString();
        call(b, "sounds/im/sendMessageToGroup", "groupid", group, "content", "明天去哪座山");

        MainActivity main = friendsTab(a);
        tapText(main.getWindow().getDecorView(), "明天去哪座山");
        Activity chat = followResolved();
        say(chat, "明早八点集合");
        waitFor("every member got it", () -> "明早八点集合".equals(lastText(b, ConversationType.GROUP, group))
                && "明早八点集合".equals(lastText(c, ConversationType.GROUP, group)));
        waitDrawn(chat, "明天去哪座山");
    }

    @Test
    public void aChatWithSomeoneWhoDeletedYouSaysSo() throws Exception {
        UserInfo c = account("13911000022");
        UserInfo a = signUp("13911000021");
        befriend(a, c);
        call(c, "sounds/im/sendMessageToFriend", "friendid", a.getUserid(), "content", "以后别联系了");
        call(c, "sounds/im/delFriend", "frienduserid", a.getUserid());

        MainActivity main = friendsTab(a);
        tapText(main.getWindow().getDecorView(), "以后别联系了");
        followResolved();
        waitFor("the notice shows", () -> dialog() != null
                && drawn(dialog().getWindow().getDecorView(), "对方已经把您删除或加入黑名单啦") != null);
    }
}
