package com.dalsalin.appeal.friend;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.dalsalin.backend.ImState;
import com.dalsalin.basic.activity.NativeActivity;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.home.MainActivity;
import com.squareup.picasso.PicassoProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Chat settings for a friend, a friend's IM profile (remark, groups in common), a user's page, blacklist. */
@RunWith(RobolectricTestRunner.class)
public class FriendProfileTest extends FriendAppTest {

    /** 道友 tab → "+" → search by phone → the user's page. */
    private Activity userPage(String phone) throws InterruptedException {
        Activity hub = openHub();
        tap(hub, R.id.ll_search);
        Activity search = follow();
        type((TextView) search.findViewById(R.id.et_serch), phone);
        tap(search, R.id.ll_search);
        return follow();
    }

    @Test
    public void chatSettingsBlacklistAndDeleteAFriend() throws Exception {
        UserInfo me = signUp("13700137100");
        UserInfo f = account("13700137101");
        ImState.befriend(backend, me.getUserid(), f.getUserid());
        Activity settings = start(new Intent(app(), NativeActivity.class).putExtra("url", "/peoplesetting/fragment")
                .putExtra("frienduserid", f.getUserid()).putExtra("title", f.getNickname()));
        waitDrawn(settings, f.getNickname());
        tap(settings, R.id.check_black);
        confirm();
        waitFor("blacklisted", () -> ImState.black(backend, me.getUserid()).contains(f.getUserid()));
        tap(settings, R.id.btn_del_friend);
        confirm();
        waitFor("no longer friends", () -> !ImState.friends(backend, me.getUserid()).containsKey(f.getUserid()));
    }

    @Test
    public void aFriendsRemarkAndGroupsInCommon() throws Exception {
        UserInfo me = signUp("13700137110");
        UserInfo f = account("13700137111");
        ImState.befriend(backend, me.getUserid(), f.getUserid());
        ImState.group(backend, f.getUserid(), me.getUserid());
        Activity page = userPage("13700137111");
        tap(page, R.id.ll_info);
        Activity info = follow(); // 道友信息
        waitDrawn(info, f.getNickname());
        tap(info, R.id.tv_beizhu);
        Activity remark = follow();
        type((TextView) remark.findViewById(R.id.et_content), "老同学");
        tap(remark, R.id.bt_save);
        waitFor("the remark is kept", () -> "老同学".equals(ImState.friends(backend, me.getUserid()).get(f.getUserid())));
        Thread.sleep(300); // the profile reloads the friend
        tap(info, R.id.tv_beizhu);
        waitDrawn(follow(), "老同学");
        tap(info, R.id.ll_im); // the chat with the friend is titled with the remark
        Activity chat = followResolved();
        TextView title = chat.findViewById(R.id.app_title);
        Thread.sleep(300); // the chat reloads the friend's name
        waitFor("the chat shows the remark", () -> "老同学".contentEquals(title.getText()));

        tap(info, R.id.tv_more_message);
        Activity more = follow();
        tapText(waitDrawn(more, "1个"), "1个"); // the 共同群聊 row opens the groups in common
        waitDrawn(follow(), "读书会");
        tap(openHub(), R.id.ll_tongxunlu); // 通讯录 lists the friend under the remark
        waitDrawn(follow(), "老同学");
    }

    @Test
    public void aUsersPageFollowBlacklistAndDelete() throws Exception {
        UserInfo me = signUp("13700137120");
        UserInfo f = account("13700137121");
        ImState.befriend(backend, me.getUserid(), f.getUserid());
        Activity page = userPage("13700137121");
        tap(page, R.id.tv_gz_action);
        View followed = page.findViewById(R.id.tv_yi_gz_action);
        waitFor("followed", followed::isShown);

        tap(page, R.id.iv_more);
        waitFor("the more menu is shown", () -> dialog() != null && dialog().findViewById(R.id.tv_add_h_friend) != null);
        tap(dialog().findViewById(R.id.tv_add_h_friend));
        confirm();
        waitFor("blacklisted", () -> ImState.black(backend, me.getUserid()).contains(f.getUserid()));

        tap(page, R.id.iv_more);
        waitFor("the more menu is shown", () -> dialog() != null && dialog().findViewById(R.id.tv_del_friend) != null);
        tap(dialog().findViewById(R.id.tv_del_friend));
        confirm();
        waitFor("no longer friends", () -> !ImState.friends(backend, me.getUserid()).containsKey(f.getUserid()));
    }

    @Test
    public void theBlacklistListsAndRemoves() throws Exception {
        UserInfo me = signUp("13700137130");
        UserInfo x = account("13700137131");
        assertTrue(post("sounds/im/addBlack", "frienduserid", x.getUserid(), "userid", me.getUserid(),
                "token", me.getToken()).getString("returnCode").equals("200"));
        // the host starts Picasso's provider (declared in Picasso's own manifest) with the app
        Robolectric.setupContentProvider(PicassoProvider.class, "com.dalsalin.appeal.com.squareup.picasso");
        MainActivity main = main();
        tap(main, com.dalsalin.home.R.id.tv_me);
        tap(main, R.id.iv_setting);
        Activity setting = follow();
        tapText(setting.getWindow().getDecorView(), "隐私设置");
        Activity privacy = follow();
        tap(privacy, R.id.ll_hei);
        Activity list = follow();
        waitFor("the blacklisted user is listed", () -> list.findViewById(R.id.tv_del) != null);
        tap(list.findViewById(R.id.tv_del));
        confirm();
        waitFor("removed", () -> ImState.black(backend, me.getUserid()).isEmpty());
    }
}
