package com.dalsalin.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import com.dalsalin.AppTest;
import com.dalsalin.basic.activity.CommonScanActivity;
import com.dalsalin.find.ui.ChineseCultureActvity;
import com.dalsalin.find.ui.DetailsCultureActvity;
import com.dalsalin.home.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The 发现 tab: the culture video library with a video's details, and a scanned link in the web screen. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest extends AppTest {

    private View discover(MainActivity main) throws InterruptedException {
        tap(main, com.dalsalin.home.R.id.tv_faxiang);
        // The 发现 tab's fragment is found by the tag at index 1 of paths.
        return main.getSupportFragmentManager().findFragmentByTag(main.paths.get(1)).getView();
    }

    @Test
    public void aCultureVideoFromTheLibraryShowsItsDetails() throws Exception {
        // Seeded before the main screen starts, so the library's first load lists it.
        backend.addCulture("京剧的脸谱", "红脸忠勇，白脸奸诈", backend.baseUrl() + "culture/1.mp4", "");
        MainActivity main = startMain();
        tapText(discover(main), "中国文化");
        Activity library = follow();
        assertEquals(ChineseCultureActvity.class, library.getClass());
        waitDrawn(library, "京剧的脸谱");
        tapText(library.getWindow().getDecorView(), "京剧的脸谱");
        Activity details = follow();
        assertEquals(DetailsCultureActvity.class, details.getClass());
        waitDrawn(details, "红脸忠勇，白脸奸诈");
    }

    @Test
    public void aScannedLinkOpensInTheWebScreenWhichHandsAppLinksOn() throws Exception {
        MainActivity main = startMain();
        tapText(discover(main), "扫一扫");
        Activity scanHost = follow();
        // The scan screen is started from scanHost. The result below is delivered back to
        // scanHost, as the camera screen would return it.
        Intent scan = nextStarted();
        assertEquals(CommonScanActivity.class.getName(), scan.getComponent().getClassName());
        String url = "https://www.shop.example/front/p/1.html"; // what the camera read
        inst.runOnMainSync(() -> shadowOf(scanHost).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra(CommonScanActivity.RESULT_KEY, url)));
        Activity web = follow();
        // Waits for the web screen's title before reading the WebView.
        waitDrawn(web, "二维码内容");
        WebView page = web.findViewById(com.dalsalin.basic.R.id.web_view);
        assertEquals(url, shadowOf(page).getLastLoadedUrl());

        String appLink = "weixin://dl/chat"; // a link in the page to another app
        boolean[] kept = new boolean[1];
        // A true return means the WebView does not load the link itself. The next assertion shows
        // it was handed on as an intent's data.
        inst.runOnMainSync(() -> kept[0] = shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, appLink));
        assertTrue("the web view doesn't load it", kept[0]);
        assertEquals(appLink, nextStarted().getDataString());
    }
}
