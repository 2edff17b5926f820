package com.dalsalin.appeal.friend;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.home.MainActivity;
import io.rong.contactcard.message.ContactMessage;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.message.RichContentMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What is sent into chats from outside them: a post, a friend's card; each arrives in the other friend's chat. */
@RunWith(RobolectricTestRunner.class)
public class SendToFriendsTest extends ImTest {

    @Test
    public void aPostSentToAFriendArrivesInTheirChat() throws Exception {
        UserInfo b = account("13911000072");
        UserInfo a = signUp("13911000071");
        befriend(a, b);
        call(a, "sounds/user/userContent", "contenttype", "1", "title", "桥下积水", "content", "雨后桥下积水半米");

        MainActivity main = startMain();
        tapText(waitDrawn(main, "桥下积水").getRootView(), "桥下积水");
        Activity details = follow();
        tap(details, R.id.app_right);
        waitFor("the share dialog", () -> dialog() != null);
        tap(dialog().findViewById(R.id.ll_dalsalin_haoyou));
        Activity pick = follow();
        if (!(pick.findViewById(R.id.btn_send) != null)) pick = follow(); // the route's host hands on to the screen
        View friend = (View) waitDrawn(pick, "道友0072").getParent();
        tap(friend.findViewById(R.id.ll_item));
        tap(pick, R.id.btn_send);
        waitFor("the friend got the post", () -> last(b, ConversationType.PRIVATE, a.getUserid()) instanceof RichContentMessage);
        assertEquals("桥下积水", ((RichContentMessage) last(b, ConversationType.PRIVATE, a.getUserid())).getTitle());
    }

    @Test
    public void aFriendsCardRecommendedToAnotherFriendArrivesInTheirChat() throws Exception {
        UserInfo b = account("13911000082");
        UserInfo c = account("13911000083");
        UserInfo a = signUp("13911000081");
        befriend(a, b);
        befriend(a, c);
        call(b, "sounds/im/sendMessageToFriend", "friendid", a.getUserid(), "content", "把我推荐给你朋友吧");

        MainActivity main = friendsTab(a);
        tapText(main.getWindow().getDecorView(), "把我推荐给你朋友吧");
        Activity chat = followResolved();
        View message = (View) waitDrawn(chat, "把我推荐给你朋友吧").getParent();
        tap(((ViewGroup) message).getChildAt(0)); // the sender's portrait
        Activity home = follow();
        waitFor("the profile loaded", () -> drawn(home.getWindow().getDecorView(), "道友0082") != null);
        tap(home, R.id.ll_info);
        Activity info = follow();
        tap(info, R.id.tv_tuijian);
        Activity pick = follow();
        tapText(waitDrawn(pick, "道友0083").getRootView(), "道友0083");
        tap(pick, R.id.app_right);
        waitFor("the confirmation", () -> dialog() != null && drawn(dialog().getWindow().getDecorView(), "确定发送名片吗") != null);
        tap(exact(dialog().getWindow().getDecorView(), "确定"));
        waitFor("the friend got the card", () -> last(c, ConversationType.PRIVATE, a.getUserid()) instanceof ContactMessage);
        assertEquals(b.getUserid(), ((ContactMessage) last(c, ConversationType.PRIVATE, a.getUserid())).getId());
    }
}
