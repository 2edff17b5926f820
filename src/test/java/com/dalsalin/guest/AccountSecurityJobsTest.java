/*
 * Covers the account and security screens reached from settings. Each test registers or signs in
 * its own phone number, then moves between screens by route with followTo. Results are checked
 * twice: on the device, through toasts, drawn text, finishing activities and the stored login, and
 * on the backend. The backend checks go through the guest and basic Api singletons, the test
 * backend's recorded codes and parameters, or a raw OkHttp post. The tests cover password change,
 * phone change, real-name verification, third-party binding, logging out, and account
 * cancellation, including a refused one.
 */
package com.dalsalin.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.guest.api.Api;
import com.dalsalin.home.MainActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import java.util.Collections;
import io.rong.imlib.RongIMClient;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Me → settings → 账号与安全 and 注销账号: password, phone, real name, binding, log out, cancel. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityJobsTest extends AccountJobs {

    @Test
    public void changingThePasswordLetsTheNewOneLogIn() throws Exception {
        // Registered with a known password and then signed in, so the old password can be tried
        // after the change.
        UserInfo user = signedIn(registered("13500135010", "before10"));
        Activity security = accountSecurity();
        tapText(root(security), "修改密码");
        Activity change = followTo("/repass/fragment");
        // Waiting for the user id on the screen makes sure it loaded the signed-in account before
        // anything is typed.
        waitDrawn(change, "道来号:" + user.getUserid());
        type(change, R.id.et_password, "after010");
        type(change, R.id.ret_password, "after010");
        tapText(root(change), "保存");
        waitFor("the screen closes", change::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // With type "2" and an empty code, login checks the password: the old one must now fail
        // and the new one succeed.
        assertFalse(Api.getInstance().login("13500135010", "", "2", "before10").blockingFirst().isOk());
        assertTrue(Api.getInstance().login("13500135010", "", "2", "after010").blockingFirst().isOk());
    }

    @Test
    public void changingThePhoneAsksToLogInAgain() throws Exception {
        UserInfo user = signUp("13500135011");
        Activity security = accountSecurity();
        tapText(root(security), "更换手机号");
        Activity current = followTo("/editphone/fragment");
        type(current, R.id.et_mobile, "13500135011");
        tap(current, R.id.tv_getCode);
        // The code is read from the backend's record for that number and waited for, because the
        // request finishes asynchronously.
        waitFor("a code went to the current phone", () -> backend.lastCode("13500135011") != null);
        type(current, R.id.et_code, backend.lastCode("13500135011"));
        tapText(root(current), "下一步");
        Activity next = followTo("/newseditphone/fragment");
        type(next, R.id.et_mobile, "13500135111");
        tap(next, R.id.tv_getCode);
        waitFor("a code went to the new phone", () -> backend.lastCode("13500135111") != null);
        type(next, R.id.et_code, backend.lastCode("13500135111"));
        tapText(root(next), "下一步");
        // Changing the phone must end the session; only after loggedIn() turns false is the login
        // route expected.
        waitFor("signed out", () -> !loggedIn());
        followTo("/login/fragment");

        // A fresh code for the new number allows a code login (type "1"); the same userid shows
        // the account moved instead of a new one being made.
        assertTrue(Api.getInstance().getVcode("13500135111").blockingFirst().isOk());
        UserInfo again = Api.getInstance().login("13500135111", backend.lastCode("13500135111"), "1", "").blockingFirst().getReturnData();
        assertEquals("the new phone logs in to the same account", user.getUserid(), again.getUserid());
    }

    /**
     * Builds a LocalMedia for a test photo, with path and real path set to the same file and an
     * image/png type. It hands the LocalMedia on the main thread to
     * PictureSelectionConfig.listener, as a picker result for whichever slot was tapped last.
     */
    private void pick(String name) throws Exception {
        LocalMedia m = new LocalMedia();
        m.setPath(photo(name).getPath());
        m.setRealPath(m.getPath());
        m.setMimeType("image/png");
        inst.runOnMainSync(() -> PictureSelectionConfig.listener.onResult(Collections.singletonList(m)));
    }

    @Test
    public void realNameVerificationOpensReflectPublishing() throws Exception {
        UserInfo user = signUp("13500135012");
        Activity security = accountSecurity();
        tapText(root(security), "实名认证");
        Activity auth = followTo("/authentication/fragment");
        waitDrawn(auth, "尚未认证");
        // Front and back are filled in order, each tap followed right away by its pick.
        tap(auth, R.id.ll_front);
        pick("front.png");
        tap(auth, R.id.ll_back);
        pick("back.png");
        // The choice made in the sex dialog is checked later as "F" on the backend's copy of the
        // user.
        tap(auth, R.id.tv_sex);
        tapText(dialog().getWindow().getDecorView(), "女");
        tapText(root(auth), "保存");
        waitFor("submitted", () -> dialog() != null && drawn(dialog().getWindow().getDecorView(), "提交成功") != null);
        confirm("确定");
        waitFor("the screen closes", auth::isFinishing);

        MainActivity main = main();
        // After verification, the 发布反映 entry under iv_add must open AddReflectActivity.
        tap(main, R.id.iv_add);
        tap(dialog().findViewById(R.id.tv_add_fy));
        assertTrue("发布反映 opens its publishing screen", opened("AddReflectActivity"));
        // findUser is executed synchronously, and its kept user must show audit status "P" and the
        // chosen sex.
        UserInfo kept = com.dalsalin.basic.api.Api.getInstance().findUser(user.getUserid()).execute().body().getReturnData();
        assertEquals("P", kept.getAuditstatus());
        assertEquals("F", kept.getSex());
    }

    @Test
    public void weChatAndWeiboBindButWeChatToOneAccountOnly() throws Exception {
        // The WeChat package is registered with a device identity, so both accounts below sign in
        // as the same WeChat user.
        installed("com.tencent.mm", "device-wechat");
        signUp("13500135013");
        Activity bind = bindScreen();
        waitDrawn(bind, "未绑定");
        tapText(root(bind), "微信");
        TextView name = waitDrawn(bind, "微信用户");
        assertEquals(name, bind.findViewById(R.id.tv_wx_name));
        // No second package is installed for Weibo; its name must still be drawn in tv_weibo_nam.
        tapText(root(bind), "微博"); // Weibo answers through the same listener
        assertEquals(waitDrawn(bind, "微博用户"), bind.findViewById(R.id.tv_weibo_nam));

        // A second account on the same device tries the same WeChat user: the toast must refuse it
        // and its label must stay 未绑定.
        signUp("13500135113"); // another account on the same device and WeChat user
        Activity other = bindScreen();
        tapText(root(other), "微信");
        waitFor("refused", () -> "已经绑定其他账号了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("未绑定", ((TextView) other.findViewById(R.id.tv_wx_name)).getText().toString());
    }

    /**
     * Opens 账号与安全, then 绑定账户, and returns the screen reached at the binding route; it is called
     * once per signed-in account.
     */
    private Activity bindScreen() throws InterruptedException {
        tapText(root(accountSecurity()), "绑定账户");
        return followTo("/bindthree/fragment");
    }

    @Test
    public void loggingOutClearsTheLoginAndGoesToTheMainScreen() throws Exception {
        UserInfo user = signUp("13500135014");
        // Waiting until the IM reports this user as current makes sure the logout below has a
        // connection to end.
        tap(main(), R.id.tv_daoyou); // the 道友 tab connects the IM
        waitFor("the IM is connected", () -> user.getUserid().equals(RongIMClient.getInstance().getCurrentUserId()));
        Activity security = accountSecurity();
        tapText(root(security), "退出");
        confirm("确定");
        waitFor("signed out", () -> !loggedIn());
        // After logout the IM has no current user, the main screen opens and the security screen
        // is finishing.
        assertNull("the IM client is logged out", RongIMClient.getInstance().getCurrentUserId());
        assertTrue("the main screen opens", opened("MainActivity"));
        assertTrue(security.isFinishing());
    }

    @Test
    public void aCancelledAccountCannotLogIn() throws Exception {
        // Registered with a password so a password login can be attempted after cancellation.
        signedIn(registered("13500135015", "cancel15"));
        Activity settings = settings();
        tapText(root(settings), "注销账号");
        confirm("确定");
        Activity cancel = followTo("CancellationActivity");
        type(cancel, R.id.et_input, "user@mail.example");
        type(cancel, R.id.et_phone, "13500135015");
        tapText(root(cancel), "保存");
        waitFor("signed out", () -> !loggedIn());
        // The typed email and phone must reach the backend as the sounds/user/cancel parameters of
        // those names.
        assertEquals("user@mail.example", backend.lastParams("sounds/user/cancel").get("email"));
        assertEquals("13500135015", backend.lastParams("sounds/user/cancel").get("phone"));
        Activity login = followTo("/login/fragment");

        // Password mode is chosen before typing; after cancellation the login must be refused and
        // no login stored.
        tapText(root(login), "切换密码登录");
        type(login, R.id.et_zh, "13500135015");
        type(login, R.id.et_password, "cancel15");
        tap(login, R.id.bt_login);
        waitFor("the login is refused", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(SharePreUtil.getLogin());
    }

    @Test
    public void aRefusedCancellationIsShownAndKeepsTheAccount() throws Exception {
        signedIn(registered("13500135016", "cancel16"));
        tapText(root(settings()), "注销账号");
        confirm("确定");
        Activity cancel = followTo("CancellationActivity");
        // A code is requested and forgetPassword is posted directly to the base.url backend,
        // changing the password outside the app. The cancellation then shows "token失效", and the
        // account still logs in with the new password.
        Api.getInstance().getVcode("13500135016").blockingFirst(); // the password is reset on another phone: this session ends
        FormBody reset = new FormBody.Builder().add("phone", "13500135016").add("vcode", backend.lastCode("13500135016"))
                .add("newpassword", "other016").build();
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("base.url") + "sounds/user/forgetPassword")
                .post(reset).build()).execute().close();
        type(cancel, R.id.et_input, "user@mail.example");
        type(cancel, R.id.et_phone, "13500135016");
        tapText(root(cancel), "保存");
        waitFor("the refusal is shown", () -> "token失效".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Api.getInstance().login("13500135016", "", "2", "other016").blockingFirst().isOk());
    }
}
