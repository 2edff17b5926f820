package com.dalsalin.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.dalsalin.backend.DalsalinBackend;
import com.dalsalin.basic.LoginRouteTest;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.sound.api.Api;
import com.dalsalin.sound.ui.AddSoundsActivity;
import com.google.gson.Gson;
import java.net.URI;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Publishing a 发声 post: title and text go to the backend, which then lists the post in the public feed. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    private final Instrumentation inst = InstrumentationRegistry.getInstrumentation();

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
        DalsalinBackend backend = DalsalinBackend.start(URI.create(System.getProperty("base.url")).getPort());
        try {
            LoginRouteTest.pointStaticsAtThisApplication();
            Application app = RuntimeEnvironment.getApplication();
            String phone = "13600136000";
            com.dalsalin.guest.api.Api.getInstance().getVcode(phone).blockingFirst();
            UserInfo user = com.dalsalin.guest.api.Api.getInstance()
                    .login(phone, backend.lastCode(phone), "1", "").blockingFirst().getReturnData();
            SharePreUtil.login(app, new Gson().toJson(user));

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
        } finally {
            backend.stop();
        }
    }
}
