package com.dalsalin.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import com.dalsalin.AppTest;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.home.MainActivity;
import com.dalsalin.sound.api.Api;
import java.util.List;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A post's share sheet in its details: sharing out to another app and reposting into my feed. */
@RunWith(RobolectricTestRunner.class)
public class ShareOutTest extends AppTest {

    /** A call to the backend as another user's app makes it: path, then parameter names and values. */
    public static String call(String path, UserInfo user, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder().add("userid", user.getUserid()).add("token", user.getToken());
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        String base = System.getProperty("base.url");
        try (okhttp3.Response r = new OkHttpClient().newCall(new Request.Builder().url(base + path).post(form.build()).build()).execute()) {
            return r.body().string();
        }
    }

    /** Another user's post, published through the backend as the app does; its id. */
    public static String publish(UserInfo author, String type, String title) throws Exception {
        call("sounds/user/userContent", author, "title", title, "content", title + "的内容", "contenttype", type, "rnflag", "N",
                "sourcefrom", "Android");
        return Api.getInstance().getContents("1", "1", "", author.getUserid(), type, "", "", "").blockingFirst().getReturnData().getList().get(0).getContentid();
    }

    static List<SoundInfoBean> feed(String viewer) {
        return Api.getInstance().getContents("1", "10", "", "", "1", viewer, "", "").blockingFirst().getReturnData().getList();
    }

    /** Main screen → the post in the 发声 feed → its details → the share sheet. */
    private MainActivity openShareSheet(String title) throws Exception {
        MainActivity main = startMain();
        waitDrawn(main, title);
        tapText(main.getWindow().getDecorView(), title);
        Activity details = follow();
        waitDrawn(details, title + "的内容");
        tap(details, R.id.app_right);
        waitFor("the share sheet is shown", () -> dialog() != null && drawn(dialog().getWindow().getDecorView(), "微博") != null);
        return main;
    }

    @Test
    public void sharingToWeiboCountsTheShare() throws Exception {
        publish(account("13610000001"), "1", "桥面裂缝");
        signUp("13610000002");
        PackageInfo weibo = new PackageInfo();
        weibo.packageName = "com.sina.weibo";
        shadowOf(app().getPackageManager()).installPackage(weibo);

        openShareSheet("桥面裂缝");
        tapText(dialog().getWindow().getDecorView(), "微博");
        waitFor("Weibo reports the share", () -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the backend counts it", () -> feed("").get(0).getSharecount() == 1);
    }

    @Test
    public void copyingTheLinkPutsThePostsAddressOnTheClipboard() throws Exception {
        publish(account("13610000005"), "1", "路灯不亮");
        signUp("13610000006");
        openShareSheet("路灯不亮");
        tapText(dialog().getWindow().getDecorView(), "复制链接");
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("汇集大家智慧，解决公众难题 欢迎下载使用道来App\n" + feed("").get(0).getWeburl(),
                clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aRepostShowsInTheFeedFromTheOriginalAuthor() throws Exception {
        UserInfo author = account("13610000003");
        publish(author, "1", "河道垃圾");
        UserInfo me = signUp("13610000004");

        MainActivity main = openShareSheet("河道垃圾");
        tapText(dialog().getWindow().getDecorView(), "转发");
        tap(Gallery.exact(dialog().getWindow().getDecorView(), "确定"));
        waitFor("reposted", () -> "转发成功".equals(ShadowToast.getTextOfLatestToast()));

        SoundInfoBean repost = feed(me.getUserid()).get(0);
        assertEquals(me.getUserid(), repost.getAuthor().getUserid());
        assertEquals(author.getUserid(), repost.getOauthor().getUserid());
        Gallery.refreshPage(main, 1, SoundHomeFragment.class);
        waitFor("the repost is in the feed", () -> drawn(main.getWindow().getDecorView(), "河道垃圾") != null);
        tapText(main.getWindow().getDecorView(), "河道垃圾"); // the newest: my repost
        assertNotNull(waitDrawn(follow(), "转自" + author.getNickname() + ":河道垃圾"));
    }
}
