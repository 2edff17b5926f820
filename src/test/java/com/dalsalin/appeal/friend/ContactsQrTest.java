package com.dalsalin.appeal.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.backend.ImState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Friends from phone contacts (and invite by SMS); my QR card (add-friends hub) and scanning a friend's card (发现 → 扫一扫). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactsQrTest extends FriendAppTest {

    /** The phone's address book, as the contacts provider answers a phone query. */
    public static class PhoneBook extends ContentProvider {
        static final String[][] ROWS = {{"老王", "137 0013 7021"}, {"Lily", "13700137022"}, {"张三", "13900000000"}};

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{"display_name", "data1"});
            for (String[] row : ROWS) c.addRow(row);
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void phoneContactsShowWhoIsAFriendAUserOrToInvite() throws Exception {
        UserInfo me = signUp("13700137020");
        UserInfo wang = account("13700137021");
        account("13700137022");
        ImState.befriend(backend, me.getUserid(), wang.getUserid());
        Robolectric.setupContentProvider(PhoneBook.class, "com.android.contacts");
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.SEND_SMS);
        Activity hub = openHub();
        tap(hub, R.id.ll_sjlxr);
        Activity contacts = follow();
        waitDrawn(contacts, "张三");
        assertEquals("查看", ((TextView) row(contacts, "老王", R.id.tv_not_guanzhu)).getText().toString());
        assertEquals("添加", ((TextView) row(contacts, "Lily", R.id.tv_not_guanzhu)).getText().toString());
        assertEquals("邀请", ((TextView) row(contacts, "张三", R.id.tv_not_guanzhu)).getText().toString());

        tap(row(contacts, "张三", R.id.tv_not_guanzhu)); // 邀请
        Intent sms = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13900000000", sms.getData().toString());
    }

    @Test
    public void myQrCardAndScanningAFriendsCard() throws Exception {
        UserInfo me = signUp("13700137030");
        UserInfo other = account("13700137031");
        Activity hub = openHub();
        tap(hub, R.id.ll_ewm);
        Activity card = follow();
        ImageView code = card.findViewById(R.id.img_code);
        waitFor("the QR card is drawn", () -> code.getDrawable() instanceof BitmapDrawable);
        assertEquals("userid:" + me.getUserid(), decode(((BitmapDrawable) code.getDrawable()).getBitmap()));

        Activity page = scan(qrPicture("userid:" + other.getUserid()));
        assertNotNull(waitDrawn(page, other.getNickname()));
    }
}
