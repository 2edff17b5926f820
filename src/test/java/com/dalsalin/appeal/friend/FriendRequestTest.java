/*
 * Two friend-request flows through the app's screens: one user finds another by phone and sends a
 * request with a greeting and a remark, and another accepts a request seeded in the backend and
 * then sees it accepted from the requester's side. Results are read from backend state through
 * ImState and from the other user's backend calls.
 */
package com.dalsalin.appeal.friend;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;
import com.dalsalin.backend.ImState;
import com.dalsalin.basic.bean.UserInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search a user and send a friend request; accept it from 新的朋友, and the requester sees the friend. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestTest extends FriendAppTest {

    @Test
    public void searchAUserAndSendARequest() throws Exception {
        UserInfo other = account("13700137001");
        UserInfo me = signUp("13700137000");
        Activity hub = openHub();
        tap(hub, R.id.ll_search);
        Activity search = follow();
        type((TextView) search.findViewById(R.id.et_serch), "13700137001");
        tap(search, R.id.ll_search);
        Activity page = follow(); // the user's page
        tap(page, R.id.iv_add_chat);
        Activity info = follow(); // 道友信息
        tap(info, R.id.btn_add_friends);
        Activity apply = follow();
        waitDrawn(apply, other.getNickname());
        type((TextView) apply.findViewById(R.id.et_text), "我是老同学");
        type((TextView) apply.findViewById(R.id.remark), "老王");
        tap(apply, R.id.tv_add);
        // The apply screen finishing is taken as the request having gone out; the greeting is then
        // read from backend state.
        waitFor("the request is sent", apply::isFinishing);
        assertEquals("我是老同学", ImState.lastRequestText(backend));
        // The other user accepts the first listed request through the backend; the requester's
        // friend map then names them by the typed remark.
        String request = ImTest.call(other, "sounds/im/getRequestList").getAsJsonArray("returnData").get(0).getAsJsonObject().get("requestid").getAsString();
        ImTest.call(other, "sounds/im/passFriend", "requestid", request);
        assertEquals("the requester's remark names the friend", "老王", ImState.friends(backend, me.getUserid()).get(other.getUserid()));
    }

    @Test
    public void acceptARequestAndTheRequesterSeesTheFriend() throws Exception {
        UserInfo me = signUp("13700137010");
        UserInfo from = account("13700137011");
        // The request is put into backend state directly, so 新的朋友 has one to verify.
        ImState.request(backend, from.getUserid(), me.getUserid(), "加个好友");
        Activity hub = openHub();
        tap(hub, R.id.ll_add_friend);
        Activity list = follow();
        tapText(list.getWindow().getDecorView(), "验证");
        Activity verify = follow();
        waitDrawn(verify, "加个好友");
        tap(verify, R.id.tv_pass);
        Activity remark = follow();
        type((TextView) remark.findViewById(R.id.et_content), "小王");
        tap(remark, R.id.tv_pass);
        waitFor("accepted", remark::isFinishing);
        assertEquals("小王", ImState.friends(backend, me.getUserid()).get(from.getUserid()));

        // Logging in with the requester's phone makes them the app's user; the same hub screen is
        // tapped again.
        signUp("13700137011"); // the requester's 新的朋友 shows the request accepted
        tap(hub, R.id.ll_add_friend);
        Activity mine = follow();
        waitDrawn(mine, me.getNickname());
        waitDrawn(mine, "已通过");
    }
}
