package com.dalsalin.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.sound.ui.DetialsActivity;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reporting a post from its details: a reason, then the report screen (/addreport/fragment). */
@RunWith(RobolectricTestRunner.class)
public class ReportTest extends SoundTest {

    @Test
    public void aPostIsReportedWithAReason() throws Exception {
        UserInfo other = account("13600136141");
        signUp("13600136140");
        String id = publish(other, "1", "转发有奖");

        DetialsActivity details = openFromFeed("转发有奖");
        tap(details, R.id.app_right);
        tap(dialog().findViewById(R.id.ll_jb)); // 举报
        tapText(dialog().getWindow().getDecorView(), "发布广告");
        Activity report = follow();
        waitDrawn(report, "发布广告");
        type(report.findViewById(R.id.et_content), "是诱导转发的广告");
        tap(report, R.id.bt_tj);
        waitFor("the report screen closes", report::isFinishing);
        Map<String, String> sent = backend.reports().get(0);
        assertEquals("1", sent.get("sourcetype"));
        assertEquals(id, sent.get("sourceid"));
        assertEquals("2", sent.get("type"));
        assertTrue(sent.get("content").contains("是诱导转发的广告"));
    }
}
