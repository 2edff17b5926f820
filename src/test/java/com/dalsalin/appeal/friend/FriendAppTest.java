package com.dalsalin.appeal.friend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import com.dalsalin.AppTest;
import com.dalsalin.home.MainActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.io.File;
import java.nio.file.Files;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.json.JSONObject;

/** What the friend and group tests share: the 道友 tab's add-friends hub, QR pictures, the scanner, backend calls. */
public abstract class FriendAppTest extends AppTest {

    private MainActivity main;

    /** The main screen, started once a test. */
    protected MainActivity main() {
        if (main == null) main = startMain();
        return main;
    }

    /** 道友 tab → "+" (the add-friends hub). */
    protected Activity openHub() throws InterruptedException {
        tap(main(), com.dalsalin.home.R.id.tv_daoyou);
        tap(main(), R.id.iv_add_friend);
        return follow();
    }

    /** The QR card of some content as the backend draws it, saved as a picture in the phone's album. */
    protected Uri qrPicture(String content) throws Exception {
        String body = new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("base.url") + "sounds/sys/getQrcodeInfo?content=" + content).build())
                .execute().body().string();
        File f = new File(app().getCacheDir(), "qr.png");
        Files.write(f.toPath(), Base64.decode(new JSONObject(body).getString("returnData"), Base64.DEFAULT));
        return Uri.fromFile(f);
    }

    /** 发现 tab → 扫一扫 (/scan/fragment): the scanner takes the picture from the album; the app goes where its code says. */
    protected Activity scan(Uri picture) throws Exception {
        tap(main(), com.dalsalin.home.R.id.tv_faxiang);
        tap(main(), R.id.ll_saoyisao);
        Activity host = follow();
        Intent scanIntent = nextStarted();
        Activity scanner = start(scanIntent);
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        inst.runOnMainSync(() -> shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture)));
        inst.runOnMainSync(() -> shadowOf(host).receiveResult(scanIntent, shadowOf(scanner).getResultCode(),
                shadowOf(scanner).getResultIntent()));
        return follow();
    }

    /** The text of the QR code drawn in a picture. */
    protected static String decode(Bitmap b) throws Exception {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
    }

    /** A form POST to the backend as another user's app sends it (kv = name, value, ...); the reply's JSON. */
    protected static JSONObject post(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        return new JSONObject(new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("base.url") + path).post(form.build()).build()).execute().body().string());
    }

    /** Taps the button of the popup shown last that reads exactly this (确定 or 取消). */
    protected void confirm(String button) throws InterruptedException {
        waitFor("a popup is shown", () -> dialog() != null && exactly(dialog().getWindow().getDecorView(), button) != null);
        tap(exactly(dialog().getWindow().getDecorView(), button));
    }

    protected void confirm() throws InterruptedException {
        confirm("确定");
    }

    private static View exactly(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = exactly(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The list row (the parent with an item view of this id) that draws this text. */
    protected static View row(Activity a, String text, int id) {
        View row = drawn(a.getWindow().getDecorView(), text);
        while (row.findViewById(id) == null) row = (View) row.getParent();
        return row.findViewById(id);
    }
}
