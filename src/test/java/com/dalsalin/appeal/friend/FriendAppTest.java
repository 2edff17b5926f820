package com.dalsalin.appeal.friend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;
import com.dalsalin.AppTest;
import com.dalsalin.home.MainActivity;
import java.io.File;
import java.nio.file.Files;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.json.JSONObject;

/** What the friend and group tests share: the 道友 tab's add-friends hub, QR pictures, the scanner, backend calls. */
public abstract class FriendAppTest extends AppTest {

    /** 道友 tab → "+" (the add-friends hub). */
    protected Activity openHub() throws InterruptedException {
        MainActivity main = startMain();
        tap(main, com.dalsalin.home.R.id.tv_daoyou);
        tap(main, R.id.iv_add_friend);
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

    /** 扫一扫 on the hub: the scanner takes the picture from the album and the hub goes where its code says. */
    protected Activity scan(Activity hub, Uri picture) throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        tap(hub, R.id.ll_saoyisao);
        Intent scanIntent = nextStarted();
        Activity scanner = start(scanIntent);
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        inst.runOnMainSync(() -> shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture)));
        inst.runOnMainSync(() -> shadowOf(hub).receiveResult(scanIntent, shadowOf(scanner).getResultCode(),
                shadowOf(scanner).getResultIntent()));
        return follow();
    }

    /** A form POST to the backend as another user's app sends it (kv = name, value, ...); the reply's JSON. */
    protected static JSONObject post(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        return new JSONObject(new OkHttpClient().newCall(new Request.Builder()
                .url(System.getProperty("base.url") + path).post(form.build()).build()).execute().body().string());
    }

    /** Taps the confirm button of the popup shown last. */
    protected void confirm() throws InterruptedException {
        waitFor("a popup is shown", () -> dialog() != null);
        tapText(dialog().getWindow().getDecorView(), "确定");
    }

    /** The list row (the parent with an item view of this id) that draws this text. */
    protected static View row(Activity a, String text, int id) {
        View row = drawn(a.getWindow().getDecorView(), text);
        while (row.findViewById(id) == null) row = (View) row.getParent();
        return row.findViewById(id);
    }
}
