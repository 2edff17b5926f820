/*
 * Covers collections. It collects a post from its share sheet, and opens, reposts and deletes a
 * collected post. It also checks a collected image whose preview panel reads a QR code or reports
 * a failed save. Most collections are added directly through ShareOutTest.call to
 * sounds/user/addStore, with JSON content built from CollectionSounBean or CollectionImageBean.
 * The UI is then driven from the 我 tab's collection list. Outcomes are checked by toasts, drawn
 * text, and the raw getStore and getContents responses.
 */
package com.dalsalin.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.dalsalin.AppTest;
import com.dalsalin.basic.bean.CollectionImageBean;
import com.dalsalin.basic.bean.CollectionSounBean;
import com.dalsalin.basic.task.upload.manager.ALiUploadManager;
import com.dalsalin.basic.task.upload.utils.UpLoadUtils;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.home.MainActivity;
import com.dalsalin.sound.Gallery;
import com.dalsalin.sound.ShareOutTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Collecting a post from its share sheet; browsing, opening, reposting and deleting my collections;
 * a collected image's QR code recognised.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest extends AppTest {

    private View shown(Activity a, int id) throws InterruptedException {
        // Waits until Gallery.shown finds the view, then looks it up again to return it.
        waitFor("view " + id + " is shown", () -> Gallery.shown(a.getWindow().getDecorView(), id) != null);
        return Gallery.shown(a.getWindow().getDecorView(), id);
    }

    /**
     * Opens the 我 tab, taps its collections entry once shown, and returns the activity that tap
     * started.
     */
    private Activity myCollections(MainActivity main) throws Exception {
        tap(main, com.dalsalin.home.R.id.tv_me);
        tap(shown(main, R.id.ll_my_sc));
        return follow();
    }

    private String stores(UserInfo me) throws Exception {
        return ShareOutTest.call("sounds/user/getStore", me);
    }

    @Test
    public void aPostIsCollectedFromItsShareSheet() throws Exception {
        ShareOutTest.publish(account("13650000001"), "1", "社区活动");
        UserInfo me = signUp("13650000002");
        MainActivity main = startMain();
        waitDrawn(main, "社区活动");
        tapText(main.getWindow().getDecorView(), "社区活动");
        Activity details = follow();
        waitDrawn(details, "社区活动的内容");
        tap(details, com.dalsalin.sound.R.id.app_right);
        waitFor("the share sheet", () -> dialog() != null && drawn(dialog().getWindow().getDecorView(), "收藏") != null);
        tapText(dialog().getWindow().getDecorView(), "收藏");
        waitFor("collected", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(stores(me).contains("社区活动"));
        waitDrawn(myCollections(main), "社区活动");
    }

    @Test
    public void aCollectedPostOpensIsRepostedAndDeleted() throws Exception {
        UserInfo author = account("13650000003");
        String id = ShareOutTest.publish(author, "1", "旧楼加装电梯");
        UserInfo me = signUp("13650000004");
        // storetype "0" marks a collected post; its content is the bean serialised with
        // GsonUtilss, carrying the post id and author name.
        ShareOutTest.call("sounds/user/addStore", me, "storetype", "0", "contentid", GsonUtilss.toJsons(new CollectionSounBean(
                "旧楼加装电梯", "1", "旧楼加装电梯的内容", "", "", id, author.getNickname())));
        Activity list = myCollections(startMain());
        waitDrawn(list, "旧楼加装电梯");
        tapText(list.getWindow().getDecorView(), "旧楼加装电梯");
        // Opening a collected post must show its details; the list reference is kept for the steps
        // below.
        waitDrawn(follow(), "旧楼加装电梯的内容");

        // The same list item is found again after returning, to long-press it for the menu.
        View item = waitDrawn(list, "旧楼加装电梯");
        inst.runOnMainSync(() -> {
            View v = item;
            while (!v.isLongClickable()) v = (View) v.getParent();
            v.performLongClick();
        });
        // 转发 appears twice: once as the menu entry and once as the forward sheet's button;
        // Gallery.exact matches the whole text.
        tap(Gallery.exact(dialog().getWindow().getDecorView(), "转发"));
        waitFor("the forward sheet", () -> dialog() != null && Gallery.exact(dialog().getWindow().getDecorView(), "转发") != null);
        tap(Gallery.exact(dialog().getWindow().getDecorView(), "转发"));
        waitFor("reposted", () -> "转发成功".equals(ShadowToast.getTextOfLatestToast()));
        // The repost must appear among my own contents of type "1".
        assertTrue(ShareOutTest.call("sounds/user/getContents", me, "contentuserid", me.getUserid(), "contenttype", "1").contains("旧楼加装电梯"));

        inst.runOnMainSync(() -> {
            View v = item;
            while (!v.isLongClickable()) v = (View) v.getParent();
            v.performLongClick();
        });
        tap(Gallery.exact(dialog().getWindow().getDecorView(), "删除"));
        tap(Gallery.exact(dialog().getWindow().getDecorView(), "确定"));
        waitFor("gone from the list", () -> drawn(list.getWindow().getDecorView(), "旧楼加装电梯") == null);
        assertFalse(stores(me).contains("旧楼加装电梯"));
    }

    /**
     * Depth-first search that checks the view itself first, then each child in order, returning
     * the first long-clickable view or null.
     */
    private static View longClickable(View v) {
        if (v.isLongClickable()) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = longClickable(((android.view.ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** A PNG of a QR code holding this text. */
    private java.io.File qrCode(String text) throws Exception {
        // Encodes the text as a 200×200 QR matrix and paints set modules opaque black and the rest
        // opaque white. Each call writes the PNG to qr.png in the cache, replacing the previous
        // file.
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        android.graphics.Bitmap b = android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) for (int y = 0; y < 200; y++) b.setPixel(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        java.io.File f = new java.io.File(app().getCacheDir(), "qr.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(f)) {
            b.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Collects an image, opens it from my collections and long-presses it: the image's panel. */
    private Activity imagePanel(UserInfo me, String url) throws Exception {
        // storetype "1" marks a collected image. Tapping it opens a preview dialog, whose
        // long-clickable view is found by search and long-pressed to start the panel.
        ShareOutTest.call("sounds/user/addStore", me, "storetype", "1", "contentid", GsonUtilss.toJsons(new CollectionImageBean("图片", url)));
        Activity list = myCollections(startMain());
        tap(shown(list, R.id.image));
        waitFor("the image preview", () -> dialog() != null);
        View big = longClickable(dialog().getWindow().getDecorView());
        inst.runOnMainSync(big::performLongClick);
        return follow();
    }

    @Test
    public void aCollectedImagesQrCodeOpensTheProfileItNames() throws Exception {
        UserInfo author = account("13650000005");
        ShareOutTest.publish(author, "1", "我的名片");
        UserInfo me = signUp("13650000006");
        // The upload manager is initialised before upOssImage is called; the returned path URL is
        // what gets collected.
        ALiUploadManager.getInstance().init(app());
        // The QR holds "userid:" followed by the author's id; recognising it must open a screen
        // showing that author's nickname.
        String url = UpLoadUtils.INSTANCE.upImageOss(qrCode("userid:" + author.getUserid()).getPath()).getPathUrl();
        Activity panel = imagePanel(me, url);
        tapText(panel.getWindow().getDecorView(), "识别二维码");
        waitDrawn(follow(), author.getNickname());
    }

    @Test
    public void aCollectedImageThatCanNoLongerBeDownloadedSaysSoAndCloses() throws Exception {
        UserInfo me = signUp("13650000007");
        ALiUploadManager.getInstance().init(app());
        String url = UpLoadUtils.INSTANCE.upImageOss(qrCode("旧图").getPath()).getPathUrl() + ".gone"; // not in storage any more
        Activity panel = imagePanel(me, url);
        tapText(panel.getWindow().getDecorView(), "保存图片");
        // Saving must fail with a toast, and the panel must then finish by itself.
        waitFor("the failure is shown", () -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        waitFor("the panel closes", panel::isFinishing);
    }
}
