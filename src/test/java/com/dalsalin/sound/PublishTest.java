package com.dalsalin.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dalsalin.AppTest;
import com.dalsalin.home.MainActivity;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.sound.api.Api;
import com.dalsalin.sound.ui.AddSoundsActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Publishing a 发声 post: title and text go to the backend, which then lists the post in the public feed. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest extends AppTest {

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void aPublishedPostReachesTheFeed() throws Exception {
        signUp("13600136000");

        AddSoundsActivity[] a = new AddSoundsActivity[1];
        inst.runOnMainSync(() -> a[0] = Robolectric.buildActivity(AddSoundsActivity.class).setup().get());
        AddSoundsActivity add = a[0];
        inst.runOnMainSync(() -> {
            add.dataBinding.etTitle.setText("路灯坏了");
            add.dataBinding.etContent.setText("小区门口的路灯坏了一周");
            add.dataBinding.tvSave.performClick();
        });
        View ok = null;
        for (int i = 0; i < 100 && ok == null; i++) {
            Thread.sleep(50);
            inst.waitForIdleSync();
            Dialog d = ShadowDialog.getLatestDialog();
            ok = d == null || find(d.getWindow().getDecorView(), "发布成功!!") == null ? null : find(d.getWindow().getDecorView(), "确定");
        }
        assertTrue("the backend accepted the post", ok != null);
        inst.runOnMainSync(ok::performClick);
        assertTrue(add.isFinishing());

        List<SoundInfoBean> feed = Api.getInstance().getContents("1", "10", "", "", "1", "", "", "")
                .blockingFirst().getReturnData().getList();
        assertEquals(1, feed.size());
        assertEquals("路灯坏了", feed.get(0).getTitle());

        MainActivity main = startMain();
        waitDrawn(main, "路灯坏了"); // the 发声 tab draws the post among its list's item views
    }
}
