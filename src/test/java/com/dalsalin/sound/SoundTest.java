package com.dalsalin.sound;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.dalsalin.AppTest;
import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.sound.api.Api;
import com.dalsalin.sound.ui.DetialsActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalsalin.home.MainActivity;
import java.io.IOException;
import java.util.List;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** What the post tests share: posts published by other users (test setup), the feed item that opens a post. */
public abstract class SoundTest extends AppTest {

    /** Publishes a post as the publishing screens send it (contenttype 1 发声, 2 反映 to a department); its id. */
    protected static String publish(UserInfo u, String type, String title) throws IOException {
        FormBody form = new FormBody.Builder().add("contenttype", type).add("title", title).add("content", title + "的内容")
                .add("relacomname", type.equals("2") ? "市政-路灯管理处" : "").add("rnflag", "N").add("sourcefrom", "道来")
                .add("userid", u.getUserid()).add("token", u.getToken()).build();
        Request req = new Request.Builder().url(System.getProperty("base.url") + "sounds/user/userContent").post(form).build();
        JsonObject answer = JsonParser.parseString(new OkHttpClient().newCall(req).execute().body().string()).getAsJsonObject();
        assertEquals(answer.toString(), "200", answer.get("returnCode").getAsString());
        return answer.getAsJsonObject("returnData").get("contentid").getAsString();
    }

    /** The post as the backend shows it to a viewer. */
    protected static SoundInfoBean post(String id, String viewer) {
        return Api.getInstance().getContents("1", "10", id, "", "", viewer, "", "A").blockingFirst().getReturnData().getList().get(0);
    }

    /** The main screen's 发声 feed: taps the post's item and starts the details screen it opens. */
    protected DetialsActivity openFromFeed(String title) throws InterruptedException {
        Activity main = startMain();
        tapText(waitDrawn(main, title), title);
        DetialsActivity details = (DetialsActivity) follow();
        waitDrawn(details, title + "的内容");
        return details;
    }

    /** A view of one of the feeds inside the main screen's first tab. */
    protected static <T extends View> T in(MainActivity main, Class<?> feed, int id) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            for (Fragment c : f.isAdded() ? f.getChildFragmentManager().getFragments() : List.<Fragment>of())
                if (feed.isInstance(c)) return c.requireView().findViewById(id);
        return null;
    }

    /** Brings the list's items to its top one after another until the text is drawn. */
    protected void scrollUntilDrawn(Activity a, RecyclerView list, String text) throws InterruptedException {
        int[] next = {0};
        waitFor("\"" + text + "\" is drawn", () -> {
            if (drawn(a.getWindow().getDecorView(), text) != null) return true;
            inst.runOnMainSync(() -> ((LinearLayoutManager) list.getLayoutManager())
                    .scrollToPositionWithOffset(next[0]++ % Math.max(1, list.getAdapter().getItemCount()), 0));
            inst.waitForIdleSync();
            return drawn(a.getWindow().getDecorView(), text) != null;
        });
    }
}
