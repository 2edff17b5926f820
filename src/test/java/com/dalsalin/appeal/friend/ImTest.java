/*
 * Helpers shared by the chat tests: backend form calls as a given user, friendship through a
 * request and its acceptance, reading the newest message from IMServer's per-user conversation
 * store, opening the 道友 tab as a user, and finding and using views by text. Each user's
 * conversation is looked up by that user's id, the conversation type and the other side's id.
 */
package com.dalsalin.appeal.friend;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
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
import io.rong.message.TextMessage;
import java.util.List;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** What the chat tests share: two users of the backend, their friendship, the 道友 tab, the chat screen, the IM store. */
public abstract class ImTest extends AppTest {

    /** A backend call as the user's app makes it (a form with userid and token); returns the envelope. */
    protected static JsonObject call(UserInfo u, String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder().add("userid", u.getUserid()).add("token", u.getToken());
        // Extra fields come as name, value pairs; e.g. ("friendid", id, "content", text) adds two
        // fields.
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request req = new Request.Builder().url(backend.baseUrl() + path).post(form.build()).build();
        try (okhttp3.Response res = new OkHttpClient().newCall(req).execute()) {
            JsonObject body = JsonParser.parseString(res.body().string()).getAsJsonObject();
            // Any returnCode other than 200 fails the test with the path and the whole body in the
            // message.
            assertEquals(path + ": " + body, "200", body.get("returnCode").getAsString());
            return body;
        }
    }

    protected static void befriend(UserInfo a, UserInfo b) throws Exception {
        // a asks, and b accepts with the returned request id.
        String id = call(a, "sounds/im/addFriend", "frienduserid", b.getUserid(), "content", "你好")
                .getAsJsonObject("returnData").get("requestid").getAsString();
        call(b, "sounds/im/passFriend", "requestid", id);
    }

    /** The newest message a user has in a conversation. */
    protected static MessageContent last(UserInfo u, ConversationType type, String targetId) {
        return last(u.getUserid(), type, targetId);
    }

    protected static MessageContent last(String userId, ConversationType type, String targetId) {
        List<Message> all = IMServer.messages(userId, type, targetId);
        // The last entry is taken as the newest; an empty conversation gives null.
        return all.isEmpty() ? null : all.get(all.size() - 1).getContent();
    }

    protected static String lastText(UserInfo u, ConversationType type, String targetId) {
        return lastText(u.getUserid(), type, targetId);
    }

    protected static String lastText(String userId, ConversationType type, String targetId) {
        MessageContent c = last(userId, type, targetId);
        // Null also when the newest message is not text, e.g. a picture.
        return c instanceof TextMessage ? ((TextMessage) c).getContent() : null;
    }

    protected MainActivity friendsTab(UserInfo user) throws InterruptedException {
        // Saving the user as the login before the main screen starts makes it open as that user;
        // tv_daoyou then selects the 道友 tab.
        SharePreUtil.login(app(), new Gson().toJson(user));
        MainActivity main = startMain();
        tap(main, R.id.tv_daoyou);
        return main;
    }

    protected static EditText input(View v) {
        // Depth-first search for the first EditText, without the shown and laid-out checks that
        // drawn makes.
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = input(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    protected void say(Activity chat, String text) throws InterruptedException {
        // The text goes into the chat's first input field, then the drawn 发送 is tapped.
        type(input(chat.getWindow().getDecorView()), text);
        tapText(chat.getWindow().getDecorView(), "发送");
    }

    /** Taps an item of the menu shown last (e.g. a message's long-press actions). */
    protected void tapMenu(String item) throws InterruptedException {
        // Waits until the last dialog is showing and has the item drawn before tapping it.
        waitFor("the menu shows \"" + item + "\"", () -> dialog() != null && drawn(dialog().getWindow().getDecorView(), item) != null);
        tapText(dialog().getWindow().getDecorView(), item);
    }

    /** The shown view whose text is exactly this (a button whose word also starts a message). */
    protected static View exact(View v, String text) {
        // Unlike drawn, the text must match whole and the view only needs to be shown, not laid
        // out with a size.
        if (v instanceof android.widget.TextView && v.isShown() && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = exact(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
