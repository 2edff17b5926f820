/*
 * Drives the private-letter feature end to end under Robolectric. One test signs up and opens 私信
 * from the 发现 tab. It writes a letter with a title, a body and a gallery picture, returns to the
 * reloaded list, opens the letter and adds a supplement. It then checks through the sound Api that
 * the supplement was kept, and that the same query with the user ids left blank returns no
 * letters. The other test cuts the network and pulls to refresh. Screens are chained with
 * follow(), so each step acts on the activity that the previous tap started.
 */
package com.dalsalin.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import com.dalsalin.AppTest;
import com.dalsalin.sound.Gallery;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.home.MainActivity;
import com.dalsalin.sound.api.Api;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Private letters: 发现 → 私信 → write one with a picture → open it → add a supplement. */
@RunWith(RobolectricTestRunner.class)
public class FlyzTest extends AppTest {

    @Test
    public void aLetterIsWrittenOpenedAndSupplemented() throws Exception {
        // The returned user supplies the userid that the final backend queries filter on.
        UserInfo me = signUp("13630000001");
        MainActivity main = startMain();
        tap(main, com.dalsalin.home.R.id.tv_faxiang);
        tapText(main.getWindow().getDecorView(), "私信");
        Activity letters = follow();
        tapText(letters.getWindow().getDecorView(), "保存");
        Activity add = follow();
        type(add.findViewById(com.dalsalin.sound.R.id.et_title), "关于小区停车");
        type(add.findViewById(com.dalsalin.sound.R.id.et_content), "车位不够");
        // Storage, location and camera permissions are granted before the picture slot is tapped;
        // the next started intent is then answered with one image through Gallery.answer.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        // Child 0 of the picture recycler is the slot tapped to add a picture.
        tap(((ViewGroup) add.findViewById(com.dalsalin.sound.R.id.recyclerView)).getChildAt(0)); // a picture
        Gallery.answer(add, nextStarted(), Gallery.image("车位.png"));
        tapText(add.getWindow().getDecorView(), "保存");
        waitFor("published", () -> dialog() != null && drawn(dialog().getWindow().getDecorView(), "发布成功") != null);
        tap(Gallery.exact(dialog().getWindow().getDecorView(), "确定"));

        // The list is reloaded by calling getListData on the main thread; the cast needs the
        // letters screen to be a FlyzActivity.
        inst.runOnMainSync(((com.dalsalin.sound.flyz.FlyzActivity) letters)::getListData); // back on the list: it reloads
        // A positive height is required, so a picture view that exists but has not been laid out
        // does not count.
        waitFor("its picture is drawn", () -> {
            View picture = Gallery.shown(letters.getWindow().getDecorView(), com.dalsalin.sound.R.id.iv_one);
            return picture != null && picture.getHeight() > 0;
        });
        waitDrawn(letters, "关于小区停车");
        tapText(letters.getWindow().getDecorView(), "关于小区停车");
        Activity details = follow();
        waitDrawn(details, "车位不够");
        tapText(details.getWindow().getDecorView(), "补充");
        type(dialog().findViewById(com.dalsalin.sound.R.id.et_content), "地下车库也满了");
        tap(Gallery.exact(dialog().getWindow().getDecorView(), "确定"));
        waitDrawn(details, "地下车库也满了");

        // With the user's id in both id positions, the first letter returned must carry the typed
        // text as its first supply.
        SoundInfoBean letter = Api.getInstance().getContents("1", "10", "", me.getUserid(), "0", me.getUserid(), "", "A")
                .blockingFirst().getReturnData().getList().get(0);
        assertEquals("地下车库也满了", letter.getSupplys().get(0).getContent());
        // The same query with those id arguments blank must return an empty list.
        assertEquals("others don't see it", 0, Api.getInstance().getContents("1", "10", "", "", "0", "", "", "A")
                .blockingFirst().getReturnData().getList().size());
    }

    @Test
    public void aPullWithoutNetworkSaysSoAndEnds() throws Exception {
        signUp("13630000002");
        MainActivity main = startMain();
        tap(main, com.dalsalin.home.R.id.tv_faxiang);
        tapText(main.getWindow().getDecorView(), "私信");
        Activity letters = follow();
        SmartRefreshLayout pull = letters.findViewById(com.dalsalin.sound.R.id.refreshLayout);
        // A null active network makes the connectivity shadow report no connection before the pull
        // starts.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        inst.runOnMainSync(pull::autoRefresh);
        waitFor("no network is shown", () -> "网络暂不可用，请重新连接网络。".equals(ShadowToast.getTextOfLatestToast()));
        // Seeing the toast is not enough: the refresh must also stop, so a failed pull does not
        // leave the spinner running.
        waitFor("the pull ends", () -> !pull.isRefreshing());
    }
}
