package com.dalsalin.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import com.dalsalin.AppTest;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The main screen checks for an update on start: only a newer build brings up the dialog, which downloads and installs it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest extends AppTest {

    @Test
    public void aNewerBuildIsOfferedDownloadedAndInstalled() throws Exception {
        // A release matching this build's version must not bring up the dialog.
        backend.release("ANDROID", "1.0.0+1", "", "", "this build".getBytes(StandardCharsets.UTF_8));
        List<ActivityController<MainActivity>> first = new ArrayList<>();
        inst.runOnMainSync(() -> first.add(Robolectric.buildActivity(MainActivity.class).setup().visible()));
        // The absence of a dialog can't be waited for, so the update check gets a fixed 2 s to
        // answer.
        Thread.sleep(2000);
        inst.waitForIdleSync();
        assertNull("the same build: no dialog", dialog());
        // The first main screen is ended so that only the next start's dialog is seen.
        inst.runOnMainSync(() -> first.get(0).pause().stop().destroy()); // the user leaves the app

        byte[] apk = "the 1.1.0 package".getBytes(StandardCharsets.UTF_8);
        backend.release("ANDROID", "1.1.0+2", "", "", apk);
        startMain();
        waitFor("the update dialog", () -> dialog() != null && drawn(dialog().getWindow().getDecorView(), "发现新版本：v1.1.0") != null);
        // Storage permissions are granted before 立即更新, so the download goes ahead without a
        // prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tapText(dialog().getWindow().getDecorView(), "立即更新");
        Intent install = nextStarted();
        // Up to 5 more tries for the install intent after the first.
        for (int i = 0; i < 5 && install == null; i++) install = nextStarted(); // the download takes its time
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file handed to the installer holds exactly the released bytes.
        assertArrayEquals(apk, Files.readAllBytes(new File(install.getData().getPath()).toPath()));
    }
}
