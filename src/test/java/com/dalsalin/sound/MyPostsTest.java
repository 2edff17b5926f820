package com.dalsalin.sound;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.home.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A user's posts: the author's page opened from a feed item, its "more" list (/mysound/fragment), deleting my own. */
@RunWith(RobolectricTestRunner.class)
public class MyPostsTest extends SoundTest {

    /** From the 发声 feed, taps the avatar of the post's author, then the page's "more posts". */
    private Activity postsOfAuthor(String title, String firstLine) throws InterruptedException {
        MainActivity main = startMain();
        waitDrawn(main, title);
        tap(inItemOf(main, title, R.id.circleimage));
        Activity page = follow(); // /userge/fragment
        RecyclerView list = page.findViewById(R.id.recyclerView);
        scrollUntilDrawn(page, list, title);
        inst.runOnMainSync(() -> list.scrollToPosition(0)); // back to the page's header
        waitFor("the header is back", () -> page.findViewById(R.id.tv_more) != null);
        tap(page, R.id.tv_more);
        Activity more = follow(); // /mysound/fragment
        scrollUntilDrawn(more, more.findViewById(R.id.xrecyclerview), firstLine);
        return more;
    }

    /** The view with this id in the item that draws the text, looked up on the main thread (not amid a list's layout). */
    private View inItemOf(Activity a, String text, int id) {
        View[] found = {null};
        inst.runOnMainSync(() -> {
            View v = drawn(a.getWindow().getDecorView(), text);
            while (v != null && v.findViewById(id) == null) v = v.getParent() instanceof View ? (View) v.getParent() : null;
            found[0] = v == null ? null : v.findViewById(id);
        });
        return found[0];
    }

    @Test
    public void anotherUsersPostsAreListed() throws Exception {
        UserInfo other = account("13600136151");
        signUp("13600136150");
        for (int i = 1; i <= 6; i++) publish(other, "1", "他的第" + i + "条");

        Activity more = postsOfAuthor("他的第6条", "他的第6条");
        scrollUntilDrawn(more, more.findViewById(R.id.xrecyclerview), "他的第1条");
    }

    @Test
    public void iDeleteMyOwnPost() throws Exception {
        UserInfo me = signUp("13600136152");
        publish(me, "1", "发错了要删");

        Activity more = postsOfAuthor("发错了要删", "发错了要删");
        tap(inItemOf(more, "发错了要删", R.id.item_contact_delete));
        waitFor("the post is gone", () -> drawn(more.getWindow().getDecorView(), "发错了要删") == null);
        assertTrue(com.dalsalin.sound.api.Api.getInstance().getContents("1", "10", "", me.getUserid(), "", me.getUserid(), "", "A")
                .blockingFirst().getReturnData().getList().isEmpty());
    }
}
