package com.dalsalin.sound;

import static org.junit.Assert.assertNull;

import androidx.recyclerview.widget.RecyclerView;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.LiveDataBus;
import com.dalsalin.home.MainActivity;
import com.dalsalin.sound.api.Api;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

/** The 发声, 反映 and 关注 feeds of the main screen's first tab. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest extends SoundTest {

    @Test
    public void theVoiceFeedPagesAndRefreshes() throws Exception {
        UserInfo other = account("13600136101");
        signUp("13600136100");
        for (int i = 1; i <= 11; i++) publish(other, "1", "第" + i + "条发声");

        MainActivity main = startMain();
        waitDrawn(main, "第11条发声"); // newest first; the 11th is on the second page
        RecyclerView list = in(main, SoundHomeFragment.class, R.id.recyclerView);
        SmartRefreshLayout refresh = in(main, SoundHomeFragment.class, R.id.refreshLayout);
        inst.runOnMainSync(() -> list.scrollToPosition(list.getAdapter().getItemCount() - 1));
        inst.runOnMainSync(refresh::autoLoadMore); // the user pulls up at the end
        waitFor("the next page", () -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(200)); // the pull's animation
            return list.getAdapter().getItemCount() > 11;
        });
        scrollUntilDrawn(main, list, "第1条发声");

        publish(other, "1", "刚发布的发声");
        inst.runOnMainSync(() -> LiveDataBus.get().getChannel("uplist").setValue(true)); // as publishing does
        inst.runOnMainSync(() -> list.scrollToPosition(0));
        waitDrawn(main, "刚发布的发声");

        publish(other, "1", "下拉后看到");
        inst.runOnMainSync(refresh::autoRefresh); // the user pulls down
        waitFor("refreshed", () -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(200));
            return drawn(list, "下拉后看到") != null;
        });
    }

    @Test
    public void theReflectFeedListsPostsToDepartments() throws Exception {
        UserInfo other = account("13600136103");
        signUp("13600136102");
        publish(other, "2", "路灯不亮请维修");
        publish(other, "1", "只是发声");

        MainActivity main = startMain();
        tapText(main.findViewById(R.id.sliding_tab_layout), "反映");
        waitDrawn(main, "路灯不亮请维修");
        RecyclerView list = in(main, ReflectHomeFragment.class, R.id.recyclerView);
        assertNull("a 发声 is not in the 反映 feed", drawn(list, "只是发声"));
    }

    @Test
    public void theFollowFeedListsPostsOfFollowedUsers() throws Exception {
        UserInfo followed = account("13600136105"), stranger = account("13600136106");
        UserInfo me = signUp("13600136104");
        publish(followed, "1", "关注的人发声");
        publish(stranger, "1", "陌生人发声");
        Api.getInstance().addFollow(followed.getUserid(), me.getUserid(), me.getToken()).blockingFirst();

        MainActivity main = startMain();
        tapText(main.findViewById(R.id.sliding_tab_layout), "关注");
        waitDrawn(main, "关注的人发声");
        assertNull(drawn(in(main, TabMyHomeFragment.class, R.id.recyclerView), "陌生人发声"));
    }
}
