package com.dalsalin.home;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalsalin.AppTest;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen checks for an update on start: only a newer build on the server brings up the update dialog. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends AppTest {

    @Test
    public void onlyANewerBuildBringsUpTheUpdateDialog() throws Exception {
        backend.release("ANDROID", "1.0.0+1", "", "", backend.baseUrl() + "app-1.apk"); // this build
        List<ActivityController<MainActivity>> first = new ArrayList<>();
        inst.runOnMainSync(() -> first.add(Robolectric.buildActivity(MainActivity.class).setup().visible()));
        Thread.sleep(2000);
        inst.waitForIdleSync();
        assertNull("the same build: no dialog", dialog());
        inst.runOnMainSync(() -> first.get(0).pause().stop().destroy()); // the user leaves the app

        backend.release("ANDROID", "1.1.0+2", "", "", backend.baseUrl() + "app-2.apk");
        startMain();
        waitFor("the update dialog", () -> dialog() != null && drawn(dialog().getWindow().getDecorView(), "发现新版本：v1.1.0") != null);
        assertTrue(drawn(dialog().getWindow().getDecorView(), "立即更新") != null);
    }
}
