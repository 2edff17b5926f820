/*
 * Drives the chat screens end to end: accounts are made on the test backend and befriended through
 * backend calls, one side sends by form calls, and the other logs in, opens the 道友 tab and works
 * the chat by tapping drawn text. Delivery is checked in IMServer's per-user message lists, and
 * collections are checked through the backend's getStore. Screens and the one service the app
 * starts are only recorded, so the tests start them by hand.
 */
package com.dalsalin.appeal.friend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;
import com.dalsalin.appeal.friend.service.CollectionImService;
import com.dalsalin.appeal.friend.ui.im.LookMessageActivity;
import com.dalsalin.appeal.friend.ui.im.fragment.ImageFragment;
import io.rong.imlib.IMServer;
import com.dalsalin.basic.dialog.ShareImageActivity;
import com.dalsalin.basic.bean.CollectionImageBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.task.upload.manager.ALiUploadManager;
import com.dalsalin.basic.task.upload.utils.UpLoadUtils;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.home.MainActivity;
import com.dalsalin.sound.Gallery;
import com.google.gson.JsonArray;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Chats on the in-memory IM: the 道友 tab's conversations, one-to-one and group chat, calls; the other side gets what is sent. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends ImTest {

    /**
     * b writes first through the backend so a's list shows the conversation; a replies with text
     * and a picture, then b, logged in on the same app, opens the chat.
     */
    @Test
    public void aFriendsMessageOpensFromTheListAndTextAndPictureReachThem() throws Exception {
        UserInfo b = account("13911000002");
        UserInfo a = signUp("13911000001");
        befriend(a, b);
        call(b, "sounds/im/sendMessageToFriend", "friendid", a.getUserid(), "content", "晚上一起吃饭吗");

        MainActivity main = friendsTab(a);
        waitDrawn(main, b.getNickname()); // the list names the friend, not the id
        tapText(main.getWindow().getDecorView(), "晚上一起吃饭吗");
        Activity chat = followResolved();
        assertEquals(TextActivity.class, chat.getClass());
        waitDrawn(chat, "晚上一起吃饭吗");
        say(chat, "好的七点见");
        // b's copy is keyed by a's id; lastText stays null until the newest message there is a
        // TextMessage.
        waitFor("the friend got the text", () -> "好的七点见".equals(lastText(b, ConversationType.PRIVATE, a.getUserid())));
        waitDrawn(chat, "好的七点见");

        tapText(chat.getWindow().getDecorView(), "+");
        tapText(chat.getWindow().getDecorView(), "图片");
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri picture = Uri.parse("file:///sdcard/DCIM/dinner.jpg");
        // The pick is only recorded, so its result goes to the chat by hand: RESULT_OK with a
        // local file URI as the chosen picture.
        inst.runOnMainSync(() -> shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture)));
        waitFor("the friend got the picture", () -> last(b, ConversationType.PRIVATE, a.getUserid()) instanceof ImageMessage
                && picture.equals(((ImageMessage) last(b, ConversationType.PRIVATE, a.getUserid())).getMediaUrl()));

        // a's screens end first; friendsTab then saves b as the login and starts a fresh main
        // screen.
        end(chat);
        end(main);
        MainActivity mainB = friendsTab(b);
        // b's list previews the newest message, the picture, as [图片]; the chat behind it still
        // draws a's text.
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
        // Members go as one comma-joined list of ids; the group id from returnData keys the group
        // conversation in b's and c's stores below.
        String group = call(a, "sounds/im/createGroup", "userlist", b.getUserid() + "," + c.getUserid(), "groupname", "周末爬山群")
                .getAsJsonObject("returnData").get("groupid").getAsString();
        call(b, "sounds/im/sendMessageToGroup", "groupid", group, "content", "明天去哪座山");

        MainActivity main = friendsTab(a);
        waitDrawn(main, "周末爬山群");
        tapText(main.getWindow().getDecorView(), "明天去哪座山");
        Activity chat = followResolved();
        // The sender's name is searched only under the message text's parent, so it must be drawn
        // beside that message, not anywhere on screen.
        waitFor("the member's message is labelled with the member's name", () -> {
            View m = drawn(chat.getWindow().getDecorView(), "明天去哪座山");
            return m != null && drawn((View) m.getParent(), b.getNickname()) != null;
        });
        say(chat, "明早八点集合");
        waitFor("every member got it", () -> "明早八点集合".equals(lastText(b, ConversationType.GROUP, group))
                && "明早八点集合".equals(lastText(c, ConversationType.GROUP, group)));
        waitDrawn(chat, "明天去哪座山");
    }

    /**
     * c writes before deleting a, so the conversation is still listed; opening it must raise the
     * notice in a dialog.
     */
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

    /**
     * With nobody answering, the call must still leave [视频通话] as b's newest text from a and in a's
     * chat.
     */
    @Test
    public void aCallEndsUnansweredAndItsRecordReachesTheChat() throws Exception {
        UserInfo b = account("13911000032");
        UserInfo a = signUp("13911000031");
        befriend(a, b);
        call(b, "sounds/im/sendMessageToFriend", "friendid", a.getUserid(), "content", "方便视频吗");

        MainActivity main = friendsTab(a);
        tapText(main.getWindow().getDecorView(), "方便视频吗");
        Activity chat = followResolved();
        tapText(chat.getWindow().getDecorView(), "+");
        tapText(chat.getWindow().getDecorView(), "视频通话");
        waitFor("the call's record reached the friend", () -> {
            String t = lastText(b, ConversationType.PRIVATE, a.getUserid());
            return "[视频通话]".equals(t);
        });
        waitDrawn(chat, "[视频通话]");
    }

    /**
     * b sends an image, then a text; a forwards the text to c through the friend picker, then
     * long-presses the image and shares it.
     */
    @Test
    public void aLongPressedMessageIsForwardedAndAPictureShared() throws Exception {
        UserInfo b = account("13911000052");
        UserInfo c = account("13911000053");
        UserInfo a = signUp("13911000051");
        befriend(a, c); // the first in the friend picker
        befriend(a, b);
        call(b, "sounds/im/sendMediaMsgToFriend", "toid", a.getUserid(), "filetype", "IMAGE", "weburl", "http://127.0.0.1/poster.jpg");
        call(b, "sounds/im/sendMessageToFriend", "friendid", a.getUserid(), "content", "好消息要分享");

        MainActivity main = friendsTab(a);
        tapText(main.getWindow().getDecorView(), "好消息要分享");
        Activity chat = followResolved();
        // The long-press goes to the text's parent, the message row, not to the text view.
        View message = (View) waitDrawn(chat, "好消息要分享").getParent();
        inst.runOnMainSync(message::performLongClick);
        tapMenu("转发");
        // 转发 opens a friend picker: the row holding 道友0053 is selected through its ll_item, then
        // btn_send sends.
        Activity pick = follow();
        View friend = (View) waitDrawn(pick, "道友0053").getParent();
        tap(friend.findViewById(R.id.ll_item));
        tap(pick, R.id.btn_send);
        waitFor("the other friend got it", () -> "好消息要分享".equals(lastText(c, ConversationType.PRIVATE, a.getUserid())));

        View picture = (View) waitDrawn(chat, "[图片]").getParent();
        inst.runOnMainSync(picture::performLongClick);
        tapMenu("分享");
        // Sharing is only recorded: it names ShareImageActivity and carries the image's web URL
        // unchanged as imageUrl.
        Intent share = nextStarted();
        assertEquals(ShareImageActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("http://127.0.0.1/poster.jpg", share.getStringExtra("imageUrl"));
    }

    /**
     * b sends two pictures; a opens the newest full-screen, pages to the earlier one, and the
     * pager survives re-creation.
     */
    @Test
    public void aPictureOpensFullScreenWithTheChatsOtherPictures() throws Exception {
        UserInfo b = account("13911000062");
        UserInfo a = signUp("13911000061");
        befriend(a, b);
        call(b, "sounds/im/sendMediaMsgToFriend", "toid", a.getUserid(), "filetype", "IMAGE", "weburl", "http://127.0.0.1/one.jpg");
        call(b, "sounds/im/sendMediaMsgToFriend", "toid", a.getUserid(), "filetype", "IMAGE", "weburl", "http://127.0.0.1/two.jpg");

        MainActivity main = friendsTab(a);
        tapText(main.getWindow().getDecorView(), "[图片]");
        Activity chat = followResolved();
        waitFor("both pictures arrived", () -> IMServer.messages(a.getUserid(), ConversationType.PRIVATE, b.getUserid()).size() == 2);
        View newest = (View) waitDrawn(chat, "[图片]").getParent();
        // The [图片] row's parent is the message list; its last child is tapped as the newest
        // picture.
        ViewGroup list = (ViewGroup) newest.getParent();
        tap(list.getChildAt(list.getChildCount() - 1));
        FragmentActivity look = (FragmentActivity) follow();
        assertEquals(LookMessageActivity.class, look.getClass());
        // Two pager items mean the tapped picture and the one before it; an ImageFragment must
        // already be attached.
        waitFor("the picture and the one before it are paged full-screen", () -> look.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ImageFragment).count() >= 1
                && ((ViewPager2) look.findViewById(R.id.viewpager)).getAdapter().getItemCount() == 2);
        FragmentActivity turned = (FragmentActivity) recreate(look); // the device turns: the pictures are restored
        // The new instance must show an ImageFragment again; every ImageFragment reads its message
        // from its arguments.
        waitFor("the picture is shown again", () -> turned.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ImageFragment && f.getView() != null && f.getView().isShown()));
    }

    /**
     * a collects b's text and sends it back from the collection, then collects b's picture through
     * a service, opens 我的收藏, and sends the picture back.
     */
    @Test
    public void aMessageIsCollectedAndTheCollectionSentIntoTheChat() throws Exception {
        UserInfo b = account("13911000092");
        UserInfo a = signUp("13911000091");
        befriend(a, b);
        // An 8 by 8 PNG goes to the cache; its bytes are kept to compare with the stored and
        // delivered copies.
        File png = new File(app().getCacheDir(), "beach.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        byte[] bytes = Files.readAllBytes(png.toPath());
        // The uploader is initialised before the upload; the path URL it returns becomes the web
        // URL of b's picture.
        ALiUploadManager.getInstance().init(app());
        String photo = UpLoadUtils.INSTANCE.upImageOss(png.getPath()).getPathUrl();
        call(b, "sounds/im/sendMediaMsgToFriend", "toid", a.getUserid(), "filetype", "IMAGE", "weburl", photo);
        call(b, "sounds/im/sendMessageToFriend", "friendid", a.getUserid(), "content", "周五交报告");

        MainActivity main = friendsTab(a);
        tapText(main.getWindow().getDecorView(), "周五交报告");
        Activity chat = followResolved();
        View message = (View) waitDrawn(chat, "周五交报告").getParent();
        inst.runOnMainSync(message::performLongClick);
        tapMenu("收藏");
        // Exactly one collection, the text, must exist before the plugin board's 收藏 list opens.
        waitFor("the message is in the collection", () -> stores(a).size() == 1);
        tapText(chat.getWindow().getDecorView(), "+");
        tapText(chat.getWindow().getDecorView(), "收藏");
        Activity collections = follow();
        tapText(waitDrawn(collections, "周五交报告").getRootView(), "周五交报告");
        waitFor("the sending dialog", () -> dialog() != null && dialog().findViewById(R.id.tv_send) != null);
        tap(dialog().findViewById(R.id.tv_send));
        // The newest message in b's copy must come from a and carry the collected text.
        waitFor("the friend got the collected text back from the user", () -> {
            List<Message> all = IMServer.messages(b.getUserid(), ConversationType.PRIVATE, a.getUserid());
            Message m = all.get(all.size() - 1);
            return a.getUserid().equals(m.getSenderUserId()) && "周五交报告".equals(((TextMessage) m.getContent()).getContent());
        });

        View picture = (View) waitDrawn(chat, "[图片]").getParent();
        inst.runOnMainSync(picture::performLongClick);
        tapMenu("收藏");
        // Collecting a picture starts a service, which is only recorded; the test checks the
        // manifest declares it, then runs it by hand with create and one start command.
        Intent collect = shadowOf(app()).getNextStartedService();
        assertNotNull("the app declares the service it starts", app().getPackageManager().resolveService(collect, 0));
        inst.runOnMainSync(() -> Robolectric.buildService(CollectionImService.class, collect).create().startCommand(0, 1));
        // The newest collection, index 0, has a contentid holding CollectionImageBean JSON; the
        // object its image names in the backend storage must equal the PNG bytes.
        waitFor("the picture is in the collection, copied to the object storage", () -> stores(a).size() == 2
                && Arrays.equals(bytes, backend.oss.object(GsonUtilss.fromJson(stores(a).get(0)
                .getAsJsonObject().get("contentid").getAsString(), CollectionImageBean.class).getImage())));

        // tv_me switches the main screen to the tab holding the ll_my_sc row.
        tap(main, com.dalsalin.home.R.id.tv_me);
        waitFor("我的收藏 is shown", () -> Gallery.shown(main.getWindow().getDecorView(), com.dalsalin.user.R.id.ll_my_sc) != null);
        tap(Gallery.shown(main.getWindow().getDecorView(), com.dalsalin.user.R.id.ll_my_sc));
        Activity mine = follow();
        waitFor("the picture is drawn in 我的收藏", () -> Gallery.shown(mine.getWindow().getDecorView(), com.dalsalin.user.R.id.image) != null);

        tapText(chat.getWindow().getDecorView(), "收藏"); // the plugin board is still open
        Activity again = follow();
        waitFor("the collected picture is listed", () -> Gallery.shown(again.getWindow().getDecorView(), com.dalsalin.user.R.id.image) != null);
        // The image view may not take taps, so the walk climbs to a clickable ancestor.
        View item = Gallery.shown(again.getWindow().getDecorView(), com.dalsalin.user.R.id.image);
        while (!item.isClickable()) item = (View) item.getParent();
        tap(item);
        waitFor("the sending dialog", () -> dialog() != null && dialog().findViewById(R.id.tv_send) != null);
        tap(dialog().findViewById(R.id.tv_send));
        waitFor("the friend got the collected picture back from the user", () -> {
            List<Message> all = IMServer.messages(b.getUserid(), ConversationType.PRIVATE, a.getUserid());
            return all.get(all.size() - 1).getContent() instanceof ImageMessage;
        });
        List<Message> all = IMServer.messages(b.getUserid(), ConversationType.PRIVATE, a.getUserid());
        ImageMessage back = (ImageMessage) all.get(all.size() - 1).getContent();
        // The remote URI is downloaded and must give back exactly the PNG made at the start.
        try (InputStream in = new URL(back.getRemoteUri().toString()).openStream()) {
            assertArrayEquals("the picture the friend gets is the collected one", bytes, in.readAllBytes());
        }
    }

    /** The user's collections as the backend keeps them, newest first. */
    private static JsonArray stores(UserInfo u) {
        // An exception from the request counts as no collections, so a waiting check polls again
        // rather than failing.
        try {
            return call(u, "sounds/user/getStore").getAsJsonArray("returnData");
        } catch (Exception e) {
            return new JsonArray();
        }
    }
}
