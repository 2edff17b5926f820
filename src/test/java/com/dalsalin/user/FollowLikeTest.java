package com.dalsalin.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.dalsalin.AppTest;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.home.MainActivity;
import com.dalsalin.sound.Gallery;
import com.dalsalin.sound.ShareOutTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Following an author from their profile, fans and follows lists, my liked posts. */
@RunWith(RobolectricTestRunner.class)
public class FollowLikeTest extends AppTest {

    /**
     * Waits until Gallery.shown finds the id, then looks it up again.
     */
    private View shown(Activity a, int id) throws InterruptedException {
        waitFor("view " + id + " is shown", () -> Gallery.shown(a.getWindow().getDecorView(), id) != null);
        return Gallery.shown(a.getWindow().getDecorView(), id);
    }

    @Test
    public void anAuthorIsFollowedFromTheirProfileAndUnfollowed() throws Exception {
        UserInfo author = account("13640000001");
        ShareOutTest.publish(author, "1", "公交晚点");
        UserInfo me = signUp("13640000002");
        MainActivity main = startMain();
        waitDrawn(main, "公交晚点");
        // The avatar on the feed item opens its author's profile.
        tap(shown(main, R.id.circleimage));
        Activity profile = follow();

        tap(shown(profile, R.id.tv_gz_action));
        // Following swaps tv_gz_action for tv_yi_gz_action, and unfollowing swaps it back.
        waitFor("followed", () -> Gallery.shown(profile.getWindow().getDecorView(), R.id.tv_yi_gz_action) != null);
        assertTrue(ShareOutTest.call("sounds/user/getFollow", me).contains(author.getUserid()));
        tap(shown(profile, R.id.tv_yi_gz_action));
        waitFor("unfollowed", () -> Gallery.shown(profile.getWindow().getDecorView(), R.id.tv_gz_action) != null);
        assertFalse(ShareOutTest.call("sounds/user/getFollow", me).contains(author.getUserid()));
    }

    @Test
    public void anotherUsersFansAndFollowsAreListed() throws Exception {
        UserInfo author = account("13640000003"), fan = account("13640000004");
        ShareOutTest.publish(author, "1", "路灯不亮");
        // Each follows the other, so the fan appears in both the author's fans list and follows
        // list.
        ShareOutTest.call("sounds/user/addFollow", fan, "followid", author.getUserid());
        ShareOutTest.call("sounds/user/addFollow", author, "followid", fan.getUserid());
        // A third account views the lists, so they are another user's.
        signUp("13640000005");
        MainActivity main = startMain();
        waitDrawn(main, "路灯不亮");

        tap(shown(main, R.id.circleimage));
        Activity profile = follow();
        tap(shown(profile, R.id.ll_myfen));
        waitDrawn(follow(), fan.getNickname());
        // The profile is still alive; follow() returns the newly opened list.
        tap(shown(profile, R.id.ll_guanzhu));
        waitDrawn(follow(), fan.getNickname());
    }

    @Test
    public void myLikedPostsAreListedAndUnliked() throws Exception {
        UserInfo author = account("13640000006"), other = account("13640000008");
        String liked = ShareOutTest.publish(author, "1", "垃圾分类");
        ShareOutTest.publish(other, "1", "不喜欢的帖子");
        UserInfo me = signUp("13640000007");
        // The like is recorded straight through the backend, with upflag "U".
        ShareOutTest.call("sounds/user/userUp", me, "upid", liked, "uptype", "1", "upflag", "U");
        MainActivity main = startMain();
        tap(main, com.dalsalin.home.R.id.tv_me);
        tap(shown(main, R.id.ll_like));
        Activity likes = follow();
        waitDrawn(likes, author.getNickname()); // the liked post, by its author
        // The second author's post exists but is not liked, so it must not be listed.
        assertTrue(drawn(likes.getWindow().getDecorView(), other.getNickname()) == null);

        tap(shown(likes, R.id.ll_xihuan));
        // A failing call counts as not yet unliked and is polled again.
        waitFor("unliked in the backend", () -> {
            try {
                return !ShareOutTest.call("sounds/user/getMyFavorite", me).contains("垃圾分类");
            } catch (Exception e) {
                return false;
            }
        });
    }
}
