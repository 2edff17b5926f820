package com.dalsalin.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.sound.ui.DetialsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A post's details screen, opened from the 发声 feed. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest extends SoundTest {

    /**
     * Each getDrawable call gives a new object, so drawables are compared by constant state. A
     * drawable without one never matches.
     */
    private boolean shows(ImageView v, int res) {
        Drawable d = v.getDrawable(), r = v.getContext().getDrawable(res);
        return d != null && d.getConstantState() != null && d.getConstantState().equals(r.getConstantState());
    }

    @Test
    public void anotherUsersPostOpensWithItsAuthor() throws Exception {
        UserInfo other = account("13600136121");
        signUp("13600136120");
        publish(other, "1", "公交站台破损");

        DetialsActivity details = openFromFeed("公交站台破损");
        waitDrawn(details, other.getNickname());
        // This is the source line shown for a post that is not a repost.
        waitDrawn(details, "来自  道来"); // not a repost
        assertEquals("说点什么？", ((TextView) details.findViewById(R.id.tv_comment)).getText().toString());
    }

    @Test
    public void readAloudSpeaksThePostUntilItEnds() throws Exception {
        UserInfo other = account("13600136123");
        signUp("13600136122");
        publish(other, "1", "请读出这条发声");

        DetialsActivity details = openFromFeed("请读出这条发声");
        ImageView read = details.findViewById(R.id.app_read);
        tap(read);
        // Speaking shows tts_selected, and the icon returns to tts_normal when speaking ends. Both
        // waits must pass in that order.
        waitFor("speaking shows the selected icon", () -> shows(read, R.mipmap.tts_selected));
        waitFor("the end of speaking shows the normal icon", () -> shows(read, R.mipmap.tts_normal));
    }

    @Test
    public void aLikeIsCountedAndTakenBack() throws Exception {
        UserInfo other = account("13600136125");
        UserInfo me = signUp("13600136124");
        String id = publish(other, "1", "给这条点赞");

        DetialsActivity details = openFromFeed("给这条点赞");
        TextView count = details.findViewById(R.id.tv_like_count);
        tap(details, R.id.rl_like);
        waitFor("one like", () -> count.getText().toString().equals("1"));
        // "U" is the like flag as seen by the liking user.
        assertEquals("U", post(id, me.getUserid()).getUpflag());
        tap(details, R.id.rl_like);
        waitFor("no like", () -> count.getText().toString().equals("0"));
        // Taking the like back brings the backend count to 0, not only the label.
        assertEquals(0, post(id, me.getUserid()).getUpcount());
    }

    @Test
    public void theAuthorRatesAndAsksAFollowUp() throws Exception {
        UserInfo me = signUp("13600136126");
        String id = publish(me, "1", "我的发声待评分");

        DetialsActivity details = openFromFeed("我的发声待评分");
        // 继续提问 is only shown to the post's author. Waiting for it also means the details have
        // loaded.
        waitDrawn(details, "继续提问");
        tap(details, R.id.rl_score);
        Dialog score = dialog();
        assertNotNull("the rating dialog", score);
        // The fourth star gives a score of 4.
        tap(score.findViewById(R.id.iv_image4));
        tap(score.findViewById(R.id.tv_confirm));
        TextView stars = details.findViewById(R.id.tv_sc_count);
        waitFor("4 stars shown", () -> stars.getText().toString().equals("4"));
        assertEquals("4", post(id, me.getUserid()).getScore());

        // On the author's own post, tv_comment opens the follow-up dialog instead of the comment
        // list.
        tap(details, R.id.tv_comment);
        Dialog ask = dialog();
        assertNotNull("the follow-up dialog", ask);
        type(ask.findViewById(R.id.et_content), "已经两周没人处理");
        tap(ask.findViewById(R.id.tv_confirm));
        scrollUntilDrawn(details, details.findViewById(R.id.xrecyclerview), "已经两周没人处理");
        // The follow-up is stored as the post's first supply.
        assertEquals("已经两周没人处理", post(id, me.getUserid()).getSupplys().get(0).getContent());
    }
}
