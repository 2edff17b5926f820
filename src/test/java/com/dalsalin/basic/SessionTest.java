package com.dalsalin.basic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import androidx.test.platform.app.InstrumentationRegistry;
import com.dalsalin.backend.DalsalinBackend;
import com.dalsalin.basic.api.Api;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.StoreResultBean;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.SharePreUtil;
import java.net.URI;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The saved login and the session-loss rule every authenticated call rests on, against the backend on loopback. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private static DalsalinBackend backend;

    @BeforeClass
    public static void startBackend() {
        // Same port rule as in LoginRouteTest.
        backend = DalsalinBackend.start(URI.create(System.getProperty("base.url")).getPort());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void before() throws Exception {
        LoginRouteTest.pointStaticsAtThisApplication();
    }

    /**
     * Saves only userid and token, enough for the calls below, in the JSON form the app stores at
     * login.
     */
    private static UserInfo saveLogin(String userid, String token) {
        SharePreUtil.login(RuntimeEnvironment.getApplication(),
                "{\"userid\":\"" + userid + "\",\"token\":\"" + token + "\"}");
        return SharePreUtil.getLogin();
    }

    /**
     * isOk() can clear the login and open the login screen, so it runs on the main thread as it
     * would in the app.
     */
    private static boolean isOkOnMainThread(BodyBean<?> bean) {
        boolean[] ok = new boolean[1];
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> ok[0] = bean.isOk());
        return ok[0];
    }

    @Test
    public void savedLoginIsReadBackAndCleared() {
        Application app = RuntimeEnvironment.getApplication();
        assertNull(SharePreUtil.getLogin(app));
        saveLogin("10000001", "abc");
        assertTrue(SharePreUtil.isLogin(app));
        assertEquals("abc", SharePreUtil.getLogin().getToken());
        SharePreUtil.clearLogin();
        assertNull(SharePreUtil.getLogin(app));
    }

    @Test
    public void expiredTokenReplyClearsTheSavedLogin() throws Exception {
        // The backend does not know this token, so it answers as for an expired session.
        UserInfo user = saveLogin("10000001", "stale-token");
        BodyBean<StoreResultBean> reply = Api.getInstance()
                .saveCollection("1", "{}", user.getUserid(), user.getToken()).execute().body();
        assertNotNull(reply);
        // The backend answers an unknown token with code 501.
        assertEquals("501", reply.getReturnCode());
        assertFalse(isOkOnMainThread(reply));
        // isOk() alone cleared the login. The call itself did not.
        assertNull("the session is gone", SharePreUtil.getLogin(RuntimeEnvironment.getApplication()));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("and the user is sent to log in", "/login/fragment", next.getStringExtra("url"));
    }

    @Test
    public void otherRefusalsKeepTheLogin() {
        saveLogin("10000001", "abc");
        // Neither code 501 with another message nor a token-sounding message under another code
        // signs the user out.
        assertFalse(isOkOnMainThread(new BodyBean<>("501", "参数错误")));
        assertFalse(isOkOnMainThread(new BodyBean<>("201", "token失效")));
        assertNotNull(SharePreUtil.getLogin(RuntimeEnvironment.getApplication()));
    }
}
