package com.dalsalin.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import com.dalsalin.AppTest;
import com.dalsalin.basic.bean.CollectionSounBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.home.MainActivity;
import com.dalsalin.sound.Gallery;
import com.dalsalin.sound.ShareOutTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Collecting a post from its share sheet (J37); browsing, opening, reposting and deleting my collections (J38). */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest extends AppTest {

    private View shown(Activity a, int id) throws InterruptedException {
        waitFor("view " + id + " is shown", () -> Gallery.shown(a.getWindow().getDecorView(), id) != null);
        return Gallery.shown(a.getWindow().getDecorView(), id);
    }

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
        ShareOutTest.call("sounds/user/addStore", me, "storetype", "0", "contentid", GsonUtilss.toJsons(new CollectionSounBean(
                "旧楼加装电梯", "1", "旧楼加装电梯的内容", "", "", id, author.getNickname())));
        Activity list = myCollections(startMain());
        waitDrawn(list, "旧楼加装电梯");
        tapText(list.getWindow().getDecorView(), "旧楼加装电梯");
        waitDrawn(follow(), "旧楼加装电梯的内容");

        View item = waitDrawn(list, "旧楼加装电梯");
        inst.runOnMainSync(() -> {
            View v = item;
            while (!v.isLongClickable()) v = (View) v.getParent();
            v.performLongClick();
        });
        tap(Gallery.exact(dialog().getWindow().getDecorView(), "转发"));
        waitFor("the forward sheet", () -> dialog() != null && Gallery.exact(dialog().getWindow().getDecorView(), "转发") != null);
        tap(Gallery.exact(dialog().getWindow().getDecorView(), "转发"));
        waitFor("reposted", () -> "转发成功".equals(ShadowToast.getTextOfLatestToast()));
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
}
