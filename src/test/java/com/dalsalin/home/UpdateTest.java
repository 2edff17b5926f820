package com.dalsalin.home;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalsalin.AppTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen checks for an update on start: only a newer build on the server brings up the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends AppTest {

    @Test
    public void onlyANewerBuildBringsUpTheUpdateDialog() throws Exception {
        backend.release("ANDROID", "1.0.0+1", "", "", backend.baseUrl() + "app-1.apk"); // this build
        startMain();
        Thread.sleep(2000);
        inst.waitForIdleSync();
        assertNull("the same build: no dialog", dialog());

        backend.release("ANDROID", "1.1.0+2", "", "", backend.baseUrl() + "app-2.apk");
        startMain();
        waitFor("the update dialog", () -> dialog() != null && drawn(dialog().getWindow().getDecorView(), "发现新版本：v1.1.0") != null);
        assertTrue(drawn(dialog().getWindow().getDecorView(), "立即更新") != null);
    }
}
