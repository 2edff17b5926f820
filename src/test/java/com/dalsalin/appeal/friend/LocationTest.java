package com.dalsalin.appeal.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import com.dalsalin.appeal.friend.ui.SelectMap2Activity;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.home.MainActivity;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.message.LocationMessage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A location sent into a chat from the map picker (the fix and the nearby places of the map host), viewed and navigated to. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the start command's mode: the map markers are decoded and scaled
public class LocationTest extends ImTest {

    @Test
    public void aNearbyPlaceIsSentViewedAndNavigatedTo() throws Exception {
        UserInfo b = account("13911000072");
        UserInfo a = signUp("13911000071");
        befriend(a, b);
        // This message gives a's conversation list an entry to open the chat from.
        call(b, "sounds/im/sendMessageToFriend", "friendid", a.getUserid(), "content", "你在哪里");
        PackageInfo tencentMap = new PackageInfo();
        tencentMap.packageName = "com.tencent.map";
        // The map app is installed so the navigation choice can hand off to its package.
        shadowOf(app().getPackageManager()).installPackage(tencentMap);
        // The picker needs a location fix, so location permissions are granted before it opens.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        MainActivity main = friendsTab(a);
        tapText(main.getWindow().getDecorView(), "你在哪里");
        Activity chat = followResolved();
        tapText(chat.getWindow().getDecorView(), "+");
        tapText(chat.getWindow().getDecorView(), "位置");
        Activity picker = follow();
        assertEquals(SelectMap2Activity.class, picker.getClass());
        waitDrawn(picker, "北京市东城区东长安街"); // 天安门, the place nearest the fix
        tap(picker, R.id.btn_send);
        waitFor("the friend got the place", () -> last(b, ConversationType.PRIVATE, a.getUserid()) instanceof LocationMessage);
        LocationMessage got = (LocationMessage) last(b, ConversationType.PRIVATE, a.getUserid());
        // The message carries the place's name as poi and its address as extra.
        assertEquals("天安门", got.getPoi());
        assertEquals("北京市东城区东长安街", got.getExtra());

        // A location message is shown in the chat as "[位置] " plus its place name.
        tapText(chat.getWindow().getDecorView(), "[位置] 天安门");
        Activity look = follow();
        waitDrawn(look, "北京市东城区东长安街");
        tap(look, R.id.iv_go_daohang);
        waitFor("the navigation choice shows", () -> dialog() != null);
        tap(dialog().findViewById(R.id.tv_dao_3));
        Intent nav = nextStarted();
        assertEquals("com.tencent.map", nav.getPackage());
        // The whole URI is the assertion message, so a mismatch shows it.
        assertTrue(nav.getDataString(), nav.getDataString().startsWith("qqmap://map/routeplan?type=drive") && nav.getDataString().contains("tocoord=39.9087,116.3975"));
    }
}
