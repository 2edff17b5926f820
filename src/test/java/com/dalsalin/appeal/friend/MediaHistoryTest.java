package com.dalsalin.appeal.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.dalsalin.appeal.friend.ui.im.HistoryActivity;
import com.dalsalin.appeal.friend.ui.im.LookMessageActivity;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.home.MainActivity;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

/** A chat's pictures and videos listed from the full-screen video's history button (/history/activity). */
@RunWith(RobolectricTestRunner.class)
public class MediaHistoryTest extends ImTest {

    @Test
    public void theVideosHistoryListsTheChatsPicturesAndVideosAndOpensOne() throws Exception {
        UserInfo b = account("13911000082");
        UserInfo a = signUp("13911000081");
        befriend(a, b);
        // Robolectric's player knows nothing of a source unless a provider supplies it; every
        // source here lasts 12000 ms (12 seconds).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(12000, 0)); // the device's player reads the video
        // The picture goes first, so the video is the newest message and the conversation list
        // shows [小视频].
        call(b, "sounds/im/sendMediaMsgToFriend", "toid", a.getUserid(), "filetype", "IMAGE", "weburl", "http://127.0.0.1/lake.jpg");
        call(b, "sounds/im/sendMediaMsgToFriend", "toid", a.getUserid(), "filetype", "VIDEO", "weburl", "http://127.0.0.1/trip.mp4");

        MainActivity main = friendsTab(a);
        tapText(main.getWindow().getDecorView(), "[小视频]");
        Activity chat = followResolved();
        // The label's parent is the message bubble, which opens the message.
        tap((View) waitDrawn(chat, "[小视频]").getParent());
        Activity look = follow();
        assertEquals(LookMessageActivity.class, look.getClass());
        waitFor("the video's history button shows", () -> look.findViewById(R.id.history) != null && look.findViewById(R.id.history).isShown());
        tap(look, R.id.history);

        Activity history = follow();
        assertEquals(HistoryActivity.class, history.getClass());
        // The video the history was opened from is marked (当前).
        assertTrue(waitDrawn(history, "[视频]").getText().toString().endsWith("(当前)"));
        tapText(history.getWindow().getDecorView(), "[图片]");
        Intent open = nextStarted();
        assertEquals(LookMessageActivity.class.getName(), open.getComponent().getClassName());
        // The picture's message is handed to the viewer under the "message" extra.
        Message picture = open.getParcelableExtra("message");
        assertEquals("http://127.0.0.1/lake.jpg", ((ImageMessage) picture.getContent()).getMediaUrl().toString());
    }
}
