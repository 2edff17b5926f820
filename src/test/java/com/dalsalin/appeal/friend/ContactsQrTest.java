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
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.Base64;
import android.widget.ImageView;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.backend.ImState;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.io.File;
import java.nio.file.Files;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** J54 friends from phone contacts (and invite by SMS); J55 my QR card, and scanning a friend's card. */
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
        assertEquals("查看", rowAction(contacts, "老王"));
        assertEquals("添加", rowAction(contacts, "Lily"));
        assertEquals("邀请", rowAction(contacts, "张三"));

        tap(((android.view.View) drawn(contacts.getWindow().getDecorView(), "张三").getParent()).findViewById(R.id.tv_not_guanzhu));
        Intent sms = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13900000000", sms.getData().toString());
    }

    private static String rowAction(Activity a, String name) {
        android.view.View row = drawn(a.getWindow().getDecorView(), name);
        while (row.findViewById(R.id.tv_not_guanzhu) == null) row = (android.view.View) row.getParent();
        return ((android.widget.TextView) row.findViewById(R.id.tv_not_guanzhu)).getText().toString();
    }

    private static String decode(Bitmap b) throws Exception {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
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

        Activity page = scan(hub, qrPicture("userid:" + other.getUserid()));
        assertNotNull(waitDrawn(page, other.getNickname()));
    }
}
