package com.dalsalin.appeal.friend;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import com.dalsalin.appeal.friend.ui.im.KeFuActivity;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.IMsUtils;
import com.dalsalin.home.MainActivity;
import io.rong.imlib.model.Conversation.ConversationType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Customer service: settings → 帮助 opens the service chat; a quick phrase reaches the service's fixed id. */
@RunWith(RobolectricTestRunner.class)
public class KeFuTest extends ImTest {

    @Test
    public void helpOpensTheServiceChatAndAQuickPhraseReachesIt() throws Exception {
        UserInfo a = signUp("13911000041");
        MainActivity main = friendsTab(a); // connects to the IM (as coming to the foreground does, which starting here skips)
        tap(main, R.id.tv_me);
        tap(main, R.id.iv_setting);
        Activity settings = follow();
        tapText(settings.getWindow().getDecorView(), "客服帮助");
        Activity kefu = follow();
        // 客服帮助 must open KeFuActivity itself, not another chat screen.
        assertEquals(KeFuActivity.class, kefu.getClass());
        // "+" opens the panel holding the quick phrases.
        tapText(kefu.getWindow().getDecorView(), "+");
        tapText(kefu.getWindow().getDecorView(), "我要投诉");
        // The phrase is read from the service account's store, in its chat with a, to prove
        // delivery.
        waitFor("the service got the phrase",
                () -> "我要投诉".equals(lastText(IMsUtils.Constants.keefu, ConversationType.PRIVATE, a.getUserid())));
        // The sender's own chat shows the phrase too.
        waitDrawn(kefu, "我要投诉");
    }
}
