package com.dalsalin.appeal.friend;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dalsalin.backend.ImState;
import com.dalsalin.basic.activity.NativeActivity;
import com.dalsalin.basic.bean.UserInfo;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A group from friends, face to face, joining from a QR code, settings, members, quit/dismiss. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GroupTest extends FriendAppTest {

    /** A group chat's settings (聊天设置), as the group chat's "more" opens them. */
    private Activity groupSettings(String groupid) {
        // The settings are opened straight through the route, with the group id passed as
        // "otherid".
        return start(new Intent(app(), NativeActivity.class).putExtra("url", "/groupsetting/fragment")
                .putExtra("otherid", groupid));
    }

    @Test
    public void createAGroupFromFriends() throws Exception {
        UserInfo me = signUp("13700137040");
        UserInfo b = account("13700137041"), c = account("13700137042");
        // Both must be friends of the creator, or the picker would not list them.
        ImState.befriend(backend, me.getUserid(), b.getUserid());
        ImState.befriend(backend, me.getUserid(), c.getUserid());
        Activity hub = openHub();
        tap(hub, R.id.ll_create_group);
        Activity pick = follow();
        // Each nickname is waited for before it is tapped, as the picker fills its list after it
        // opens.
        waitDrawn(pick, b.getNickname());
        tapText(pick.getWindow().getDecorView(), b.getNickname());
        waitDrawn(pick, c.getNickname());
        tapText(pick.getWindow().getDecorView(), c.getNickname());
        tap(pick, R.id.btn_send);
        waitFor("the group is created", () -> ImState.lastGroupOf(backend, me.getUserid()) != null);
        String gid = ImState.lastGroupOf(backend, me.getUserid());
        // The members are the creator plus exactly the two picked friends.
        assertEquals(Set.of(me.getUserid(), b.getUserid(), c.getUserid()), ImState.members(backend, gid).keySet());

        // Every pending start is drained, so the next follow() gets the contacts screen.
        while (nextStarted() != null) { } // the new group's chat, opened by the IM
        tap(hub, R.id.ll_tongxunlu); // 通讯录 → 群聊 lists it
        Activity contacts = follow();
        RecyclerView friends = contacts.findViewById(R.id.recyclerView);
        // The friends list has to be loaded before 群聊 is tapped.
        waitFor("the contacts are loaded", () -> friends.getAdapter().getItemCount() >= 2);
        tap(contacts, R.id.ll_group);
        // Index 0 of groupInfo is the group's name.
        waitDrawn(follow(), ImState.groupInfo(backend, gid)[0]);
    }

    @Test
    public void faceToFaceGroup() throws Exception {
        UserInfo me = signUp("13700137050");
        UserInfo b = account("13700137051");
        post("sounds/im/createGroupByFaceToFace", "vcode", "1234", "x", "0.0", "y", "0.0",
                "userid", b.getUserid(), "token", b.getToken()); // b entered 1234 nearby first
        Activity hub = openHub();
        tap(hub, R.id.ll_mdm_qu);
        Activity face = follow();
        RecyclerView keys = face.findViewById(R.id.face_recyclerView_number);
        // Waiting for position 3 means all four keys tapped below exist.
        waitFor("the keypad is drawn", () -> keys.findViewHolderForAdapterPosition(3) != null);
        // The key at position k is the digit k + 1.
        for (int key = 0; key < 4; key++) tap(keys.findViewHolderForAdapterPosition(key).itemView); // 1 2 3 4
        waitDrawn(face, b.getNickname());
        tap(face, R.id.face_btn_next);
        waitFor("the group is created", () -> ImState.lastGroupOf(backend, me.getUserid()) != null);
        assertEquals(Set.of(me.getUserid(), b.getUserid()),
                ImState.members(backend, ImState.lastGroupOf(backend, me.getUserid())).keySet());
    }

    @Test
    public void faceToFaceCodeMendedAfterAnExtraDigit() throws Exception {
        UserInfo me = signUp("13700137060");
        UserInfo b = account("13700137061");
        post("sounds/im/createGroupByFaceToFace", "vcode", "6789", "x", "0.0", "y", "0.0",
                "userid", b.getUserid(), "token", b.getToken());
        Activity hub = openHub();
        tap(hub, R.id.ll_mdm_qu);
        Activity face = follow();
        RecyclerView keys = face.findViewById(R.id.face_recyclerView_number);
        // Position 11, the delete key, is the last one tapped, so waiting for it means every key
        // exists.
        waitFor("the keypad is drawn", () -> keys.findViewHolderForAdapterPosition(11) != null);
        // Positions 5, 6, 7, 0 enter 6781; the fifth digit (position 1) must not be taken, delete
        // (11) removes the 1 and position 8 adds 9, giving 6789, the code b posted.
        for (int key : new int[]{5, 6, 7, 0, 1, 11, 8}) { // 6 7 8 1, one digit too many, delete, 9
            tap(keys.findViewHolderForAdapterPosition(key).itemView);
        }
        waitDrawn(face, b.getNickname());
    }

    @Test
    public void joinAGroupFromItsQrCode() throws Exception {
        UserInfo owner = account("13700137060");
        UserInfo me = signUp("13700137062");
        String gid = ImState.group(backend, owner.getUserid());
        // The scanned text has the same "groupid:" form the group's own QR card carries.
        Activity card = scan(qrPicture("groupid:" + gid));
        // 读书会 is the name the backend group has here; the settings and share tests wait for it
        // too.
        waitDrawn(card, "读书会");
        tap(card, R.id.bt_json);
        waitFor("joined", () -> ImState.members(backend, gid).containsKey(me.getUserid()));
    }

    @Test
    public void groupNameNoticeAndMyNickname() throws Exception {
        UserInfo me = signUp("13700137070");
        UserInfo b = account("13700137071");
        String gid = ImState.group(backend, me.getUserid(), b.getUserid());
        Activity settings = groupSettings(gid);
        // The settings must have loaded the group before any entry is tapped.
        waitDrawn(settings, "读书会");

        tap(settings, R.id.re_change_groupname);
        Activity name = follow();
        type((TextView) name.findViewById(R.id.et_input), "周末读书会");
        tap(name, R.id.bt_next);
        // The settings screen shows the new name once the edit screen returns.
        waitDrawn(settings, "周末读书会");

        tap(settings, R.id.ll_screa); // the group's QR card
        // The dialog can be showing before its code image exists, so both are checked.
        waitFor("the QR card is shown", () -> dialog() != null && dialog().findViewById(R.id.img_code) != null);
        ImageView qr = dialog().findViewById(R.id.img_code);
        assertEquals("groupid:" + gid, decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));
        // The dialog is dismissed on the main thread so the next tap reaches the settings screen.
        inst.runOnMainSync(() -> dialog().dismiss());

        tap(settings, R.id.re_gg);
        Activity notice = follow();
        tap(notice, R.id.app_right); // 编辑
        Activity edit = follow();
        type((TextView) edit.findViewById(R.id.et_input), "每周六下午三点");
        tap(edit, R.id.bt_next);
        confirm("取消"); // publish without telling every member
        // Index 1 of groupInfo is the notice.
        waitFor("the notice is kept", () -> "每周六下午三点".equals(ImState.groupInfo(backend, gid)[1]));

        tap(settings, R.id.ll_nicheng);
        Activity nick = follow();
        type((TextView) nick.findViewById(R.id.et_content), "书虫");
        tap(nick, R.id.tv_sure);
        // The members map holds each member's nickname in the group.
        waitFor("my nickname in the group is kept", () -> "书虫".equals(ImState.members(backend, gid).get(me.getUserid())));
    }

    @Test
    public void inviteRemoveAndHandOverTheGroup() throws Exception {
        UserInfo me = signUp("13700137080");
        UserInfo b = account("13700137081"), c = account("13700137082"), d = account("13700137083"), e = account("13700137084");
        ImState.befriend(backend, me.getUserid(), d.getUserid());
        ImState.befriend(backend, me.getUserid(), e.getUserid());
        String gid = ImState.group(backend, me.getUserid(), b.getUserid(), c.getUserid());
        Activity settings = groupSettings(gid);
        waitDrawn(settings, c.getNickname());
        RecyclerView grid = settings.findViewById(R.id.recyclerView);
        // With three members the grid has them at positions 0 to 2 and + and - at 3 and 4;
        // position 4 drawn means both are.
        waitFor("+ and - are drawn", () -> grid.findViewHolderForAdapterPosition(4) != null);

        for (UserInfo f : new UserInfo[] {d, e}) { // two invites while the screen is open
            // + sits right after the members, at position members.size(), e.g. 3 members put + at
            // 3.
            int plus = ImState.members(backend, gid).size();
            tap(grid.findViewHolderForAdapterPosition(plus).itemView.findViewById(R.id.image)); // +
            Activity invite = follow();
            waitDrawn(invite, f.getNickname());
            tapText(invite.getWindow().getDecorView(), f.getNickname());
            confirm();
            waitFor("invited", () -> ImState.members(backend, gid).containsKey(f.getUserid()));
            resume(settings); // the invite screen closed
            // The grid holds the members plus + and -: after one more member that is plus + 1 + 2,
            // e.g. 3 → 6 items.
            waitFor("+ and - follow the members", () -> grid.getAdapter().getItemCount() == plus + 3);
        }

        // After two invites there are 5 members and + is at 5, so - is at 6; it must be laid out
        // inside the grid for the tap to land on it.
        waitFor("- is drawn below the 5 members", () -> {
            RecyclerView.ViewHolder minus = grid.findViewHolderForAdapterPosition(6);
            return minus != null && minus.itemView.getHeight() > 0 && minus.itemView.getBottom() <= grid.getHeight();
        });
        tap(grid.findViewHolderForAdapterPosition(6).itemView.findViewById(R.id.image)); // -
        Activity remove = follow();
        tapText(remove.getWindow().getDecorView(), c.getNickname());
        confirm();
        waitFor("c is removed", () -> !ImState.members(backend, gid).containsKey(c.getUserid()));

        tap(settings, R.id.btn_exit_grp_other); // 转让群主
        Activity deliver = follow();
        tapText(deliver.getWindow().getDecorView(), b.getNickname());
        confirm();
        // Index 2 of groupInfo is the owner's id.
        waitFor("b owns the group", () -> b.getUserid().equals(ImState.groupInfo(backend, gid)[2]));
    }

    @Test
    public void quitAGroupAndDismissOneAsOwner() throws Exception {
        UserInfo me = signUp("13700137090");
        UserInfo b = account("13700137091");
        String theirs = ImState.group(backend, b.getUserid(), me.getUserid());
        Activity settings = groupSettings(theirs);
        // A member who is not the owner sees 删除并退出 on btn_exit_grp; the owner sees 解散群聊 on the
        // same button.
        waitDrawn(settings, "删除并退出");
        tap(settings, R.id.btn_exit_grp);
        confirm();
        waitFor("I left", () -> !ImState.members(backend, theirs).containsKey(me.getUserid()));

        String mine = ImState.group(backend, me.getUserid(), b.getUserid());
        Activity own = groupSettings(mine);
        waitDrawn(own, "解散群聊");
        tap(own, R.id.btn_exit_grp);
        confirm();
        // A dismissed group has no members map at all.
        waitFor("the group is gone", () -> ImState.members(backend, mine) == null);
    }
}
