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
        View item = waitDrawn(main, title);
        while (item.findViewById(R.id.circleimage) == null) item = (View) item.getParent();
        tap(item.findViewById(R.id.circleimage));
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
        View item = drawn(more.getWindow().getDecorView(), "发错了要删");
        while (item.findViewById(R.id.item_contact_delete) == null) item = (View) item.getParent();
        tap(item.findViewById(R.id.item_contact_delete));
        waitFor("the post is gone", () -> drawn(more.getWindow().getDecorView(), "发错了要删") == null);
        assertTrue(com.dalsalin.sound.api.Api.getInstance().getContents("1", "10", "", me.getUserid(), "", me.getUserid(), "", "A")
                .blockingFirst().getReturnData().getList().isEmpty());
    }
}
