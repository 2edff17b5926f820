package com.dalsalin.appeal.friend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import com.dalsalin.backend.ImState;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.home.MainActivity;
import io.rong.contactcard.message.ContactMessage;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.message.ImageMessage;
import io.rong.message.RichContentMessage;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What is sent into chats from outside them: a post, a friend's card, a mass send; each arrives in the friends' chats. */
@RunWith(RobolectricTestRunner.class)
public class SendToFriendsTest extends ImTest {

    @Test
    public void aPostSentToAFriendArrivesInTheirChat() throws Exception {
        UserInfo b = account("13911000072");
        UserInfo a = signUp("13911000071");
        befriend(a, b);
        // The post shows on the main screen, where its title finds it.
        call(a, "sounds/user/userContent", "contenttype", "1", "title", "桥下积水", "content", "雨后桥下积水半米");

        Activity pick = shareToDaoyou("桥下积水");
        // The tests expect a new account's nickname to be 道友 plus its number's last four digits,
        // 13911000072 → 道友0072.
        View friend = (View) waitDrawn(pick, "道友0072").getParent();
        tap(friend.findViewById(R.id.ll_item));
        tap(pick, R.id.btn_send);
        // b's store is read, not a's, so the post must have been delivered.
        waitFor("the friend got the post", () -> last(b, ConversationType.PRIVATE, a.getUserid()) instanceof RichContentMessage);
        assertEquals("桥下积水", ((RichContentMessage) last(b, ConversationType.PRIVATE, a.getUserid())).getTitle());
    }

    /** The post's details → 分享 → 道友: the screen that picks the friends. */
    private Activity shareToDaoyou(String title) throws InterruptedException {
        MainActivity main = startMain();
        // Tapping through the root view reaches the title wherever it is drawn.
        tapText(waitDrawn(main, title).getRootView(), title);
        Activity details = follow();
        tap(details, R.id.app_right);
        waitFor("the share dialog", () -> dialog() != null);
        tap(dialog().findViewById(R.id.ll_dalsalin_haoyou));
        Activity pick = follow();
        return pick.findViewById(R.id.btn_send) != null ? pick : follow(); // the route's host hands on to the screen
    }

    @Test
    public void aPostSentToAGroupArrivesInIt() throws Exception {
        UserInfo b = account("13911000112");
        UserInfo a = signUp("13911000111");
        // A group with a and b, which the group picker lists as 读书会.
        String gid = ImState.group(backend, a.getUserid(), b.getUserid());
        call(a, "sounds/user/userContent", "contenttype", "1", "title", "路灯不亮", "content", "小区路灯坏了一周");

        Activity pick = shareToDaoyou("路灯不亮");
        tap(pick, R.id.tv_group);
        Activity groups = follow();
        tap((View) waitDrawn(groups, "读书会").getParent());
        tap(groups.findViewById(R.id.btn_send));
        waitFor("the group got the post", () -> last(b, ConversationType.GROUP, gid) instanceof RichContentMessage);
        assertEquals("路灯不亮", ((RichContentMessage) last(b, ConversationType.GROUP, gid)).getTitle());
    }

    @Test
    public void aFriendsCardRecommendedToAnotherFriendArrivesInTheirChat() throws Exception {
        UserInfo b = account("13911000082");
        UserInfo c = account("13911000083");
        UserInfo a = signUp("13911000081");
        befriend(a, b);
        befriend(a, c);
        // b's message lets a open their chat, where b's portrait leads to b's profile.
        call(b, "sounds/im/sendMessageToFriend", "friendid", a.getUserid(), "content", "把我推荐给你朋友吧");

        MainActivity main = friendsTab(a);
        tapText(main.getWindow().getDecorView(), "把我推荐给你朋友吧");
        Activity chat = followResolved();
        View message = (View) waitDrawn(chat, "把我推荐给你朋友吧").getParent();
        tap(((ViewGroup) message).getChildAt(0)); // the sender's portrait
        Activity home = follow();
        // The profile must show b's nickname before its info entry is tapped.
        waitFor("the profile loaded", () -> drawn(home.getWindow().getDecorView(), "道友0082") != null);
        tap(home, R.id.ll_info);
        Activity info = follow();
        tap(info, R.id.tv_tuijian);
        Activity pick = follow();
        tapText(waitDrawn(pick, "道友0083").getRootView(), "道友0083");
        tap(pick, R.id.app_right);
        waitFor("the confirmation", () -> dialog() != null && drawn(dialog().getWindow().getDecorView(), "确定发送名片吗") != null);
        // exact(), because the prompt 确定发送名片吗 also starts with 确定.
        tap(exact(dialog().getWindow().getDecorView(), "确定"));
        waitFor("the friend got the card", () -> last(c, ConversationType.PRIVATE, a.getUserid()) instanceof ContactMessage);
        // The card carries b's id and reaches c in c's chat with a.
        assertEquals(b.getUserid(), ((ContactMessage) last(c, ConversationType.PRIVATE, a.getUserid())).getId());
    }

    /** 道友 tab → "+" → 群发助手: the screen that picks the friends. */
    private Activity massSendPicker(MainActivity main) throws InterruptedException {
        tap(main, R.id.iv_add_friend);
        tap(follow(), R.id.ll_qunfasong);
        return follow();
    }

    @Test
    public void aMassSendReachesEachChosenFriend() throws Exception {
        UserInfo b = account("13911000092");
        UserInfo c = account("13911000093");
        UserInfo a = signUp("13911000091");
        befriend(a, b);
        befriend(a, c);

        MainActivity main = friendsTab(a);
        Activity pick = massSendPicker(main);
        // Only the first friend is waited for; once it is drawn the list is loaded.
        tapText(waitDrawn(pick, "道友0092").getRootView(), "道友0092");
        tapText(pick.getWindow().getDecorView(), "道友0093");
        tap(pick, R.id.btn_send);
        Activity mass = follow();
        type(input(mass.getWindow().getDecorView()), "周末一起去爬山");
        // exact(), so only the button reading 发送 is tapped.
        tap(exact(mass.getWindow().getDecorView(), "发送"));
        waitFor("both friends got it", () -> "周末一起去爬山".equals(lastText(b, ConversationType.PRIVATE, a.getUserid()))
                && "周末一起去爬山".equals(lastText(c, ConversationType.PRIVATE, a.getUserid())));
        // The sender's conversation list shows the mass-sent text.
        waitDrawn(main, "周末一起去爬山"); // the sender's conversation list
    }

    @Test
    public void aMassSendGoesOnAfterTheCameraIsClosedWithoutAPhoto() throws Exception {
        UserInfo b = account("13911000122");
        UserInfo a = signUp("13911000121");
        befriend(a, b);
        // Camera permission lets the screen start the camera at all.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Activity pick = massSendPicker(friendsTab(a));
        tapText(waitDrawn(pick, "道友0122").getRootView(), "道友0122");
        tap(pick, R.id.btn_send);
        Activity mass = follow();
        tapText(mass.getWindow().getDecorView(), "+");
        tapText(mass.getWindow().getDecorView(), "照相");
        Intent camera = nextStarted();
        // The camera comes back cancelled with no data; the screen must still send text after it.
        inst.runOnMainSync(() -> shadowOf(mass).receiveResult(camera, Activity.RESULT_CANCELED, null));
        type(input(mass.getWindow().getDecorView()), "没拍成，写几句");
        tap(exact(mass.getWindow().getDecorView(), "发送"));
        waitFor("the friend got the text", () -> "没拍成，写几句".equals(lastText(b, ConversationType.PRIVATE, a.getUserid())));
    }

    @Test
    public void aPictureMassSentToAllFriendsIsUploadedAndReachesEach() throws Exception {
        UserInfo b = account("13911000102");
        UserInfo c = account("13911000103");
        UserInfo a = signUp("13911000101");
        befriend(a, b);
        befriend(a, c);
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // An 8x8 PNG in the cache directory stands as the picture picked from the album.
        File photo = new File(app().getCacheDir(), "trip.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        MainActivity main = friendsTab(a);
        Activity pick = massSendPicker(main);
        waitDrawn(pick, "道友0102");
        // btn_sendall sends to every friend, so none is ticked.
        tap(pick, R.id.btn_sendall);
        Activity mass = follow();
        tapText(mass.getWindow().getDecorView(), "+");
        tapText(mass.getWindow().getDecorView(), "图片");
        Intent album = nextStarted();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        inst.runOnMainSync(() -> shadowOf(mass).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo))));
        for (UserInfo friend : new UserInfo[]{b, c}) {
            // A media URL starting with http shows the picture was uploaded, not sent with a local
            // file URI.
            waitFor("the friend got the uploaded picture", () -> last(friend, ConversationType.PRIVATE, a.getUserid()) instanceof ImageMessage
                    && ((ImageMessage) last(friend, ConversationType.PRIVATE, a.getUserid())).getMediaUrl().toString().startsWith("http"));
        }
        // The sender's conversation list shows the picture as [图片].
        waitDrawn(main, "[图片]");
    }
}
