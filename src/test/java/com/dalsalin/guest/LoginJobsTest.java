/*
 * Signs in from the login screen in several ways and checks each one on screen and against the
 * backend. The flows are a wrong and then a right password, a QQ login that creates an account
 * whose profile is then completed, an SMS password reset, registration, and a phoneless account
 * that binds a phone. found reads the backend's copy of a user synchronously. passwordLogin fills
 * the password form, switching to it only when it is hidden. Accounts made outside the UI come
 * from registered or thirdLogin.
 */
package com.dalsalin.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.guest.api.Api;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.google.gson.Gson;
import java.util.ArrayList;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Signing in from the login screen: password, QQ with a new account's profile, reset, register, phone. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest extends AccountJobs {

    /**
     * Executes findUser synchronously through the basic Api, so tests check what the backend kept
     * rather than the locally stored login.
     */
    private static UserInfo found(String userid) throws Exception {
        return com.dalsalin.basic.api.Api.getInstance().findUser(userid).execute().body().getReturnData();
    }

    private void passwordLogin(Activity login, String account, String password) throws InterruptedException {
        // The switch is tapped only when ll_password is not VISIBLE, so a second call on the same
        // screen does not tap it again.
        if (login.findViewById(R.id.ll_password).getVisibility() != android.view.View.VISIBLE) tapText(root(login), "切换密码登录");
        type(login, R.id.et_zh, account);
        type(login, R.id.et_password, password);
        tap(login, R.id.bt_login);
    }

    @Test
    public void passwordLoginRefusesAWrongPasswordThenSignsIn() throws Exception {
        UserInfo user = registered("13700137001", "secret01");
        Activity login = loginScreen();

        passwordLogin(login, "13700137001", "wrong999");
        waitFor("the backend's refusal is shown", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(loggedIn());
        // The wrong password must not appear in the query string the backend recorded for the v2
        // login.
        assertFalse("the password stays out of the address", backend.lastQuery("sounds/user/v2/login").contains("wrong999"));

        passwordLogin(login, "13700137001", "secret01");
        // Order matters here: first the stored login, then its userid, then the screen closing and
        // the success toast.
        waitFor("signed in", AccountJobs::loggedIn);
        assertEquals(user.getUserid(), SharePreUtil.getLogin().getUserid());
        waitFor("the login screen closes", login::isFinishing);
        waitFor("登录成功 is shown", () -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void qqLoginMakesAnAccountWhoseProfileIsCompleted() throws Exception {
        // The QQ package is registered with a device identity, so tapping QQ signs in as that QQ
        // user without a phone.
        installed("com.tencent.mobileqq", "device-qq");
        Activity login = loginScreen();
        tapText(root(login), "QQ");
        waitFor("signed in with QQ", AccountJobs::loggedIn);
        UserInfo user = SharePreUtil.getLogin();
        assertFalse("the account is bound to the QQ openid", user.getQq().isEmpty());
        assertTrue("a new account has no phone", user.getPhone().isEmpty());
        assertTrue(user.getNickname().startsWith("QQ用户"));

        Activity improve = followTo("/improves/fragment"); // complete the profile
        type(improve, R.id.et_nike, "晨风");
        tap(improve, R.id.ll_header);
        // The header tap starts a gallery intent; it is answered with RESULT_OK and a one-item
        // selection list under EXTRA_RESULT_SELECTION.
        Intent gallery = nextStarted();
        LocalMedia picked = new LocalMedia();
        picked.setPath(photo("me.png").getPath());
        picked.setRealPath(picked.getPath());
        picked.setMimeType("image/png");
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(picked);
        // receiveResult runs on the main thread so the improve screen handles the result as it
        // would a real picker's.
        inst.runOnMainSync(() -> shadowOf(improve).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, result)));
        tapText(root(improve), "保存");
        waitFor("the profile screen closes", improve::isFinishing);
        assertTrue("the main screen opens", opened("MainActivity"));

        // The backend must keep the typed nickname and a non-empty avatar URL.
        UserInfo kept = found(user.getUserid());
        assertEquals("晨风", kept.getNickname());
        assertFalse("the avatar is kept", kept.getHsurl().isEmpty());
        // Calling thirdLogin again with the same openid must return the same userid. Its return
        // data is untyped here, so it is read as a Map.
        Object again = Api.getInstance().thirdLogin("QQ", user.getQq(), "QQ用户", MultipartBody.Part.createFormData("hs", "xxx",
                RequestBody.create(MediaType.parse("image/png"), "xxx"))).blockingFirst().getReturnData();
        assertEquals("the QQ user's next sign-in finds the account", user.getUserid(), ((java.util.Map<?, ?>) again).get("userid"));
    }

    @Test
    public void aForgottenPasswordIsResetBySmsThenLogsIn() throws Exception {
        UserInfo user = registered("13700137005", "oldpass5");
        Activity login = loginScreen();
        tapText(root(login), "收不到验证码？");
        // The reset screen takes the number, the backend's code and the new password twice; 下一步
        // must close it.
        Activity reset = followTo("/security/fragment");
        type(reset, R.id.et_mobile, "13700137005");
        tap(reset, R.id.tv_getCode);
        waitFor("the backend sent a code", () -> backend.lastCode("13700137005") != null);
        type(reset, R.id.et_code, backend.lastCode("13700137005"));
        type(reset, R.id.et_password, "newpass5");
        type(reset, R.id.et_password_r, "newpass5");
        tapText(root(reset), "下一步");
        waitFor("the reset screen closes", reset::isFinishing);

        // The login route opens again after the reset, and passwordLogin switches it to password
        // mode before typing.
        Activity again = followTo("/login/fragment");
        passwordLogin(again, "13700137005", "newpass5");
        waitFor("signed in with the new password", AccountJobs::loggedIn);
        assertEquals(user.getUserid(), SharePreUtil.getLogin().getUserid());
        assertTrue("the main screen opens", opened("MainActivity"));
    }

    @Test
    public void registeringLogsIn() throws Exception {
        Activity login = loginScreen();
        tapText(root(login), "注册");
        Activity reg = followTo("/reg/fragment");
        type(reg, R.id.et_mobile, "13700137007");
        tap(reg, R.id.tv_getCode);
        waitFor("the backend sent a code", () -> backend.lastCode("13700137007") != null);
        type(reg, R.id.et_code, backend.lastCode("13700137007"));
        type(reg, R.id.et_password, "regpass7");
        type(reg, R.id.et_password_sure, "regpass7");
        // The checkbox is set on the main thread before 注册 is tapped.
        inst.runOnMainSync(() -> ((android.widget.CheckBox) reg.findViewById(R.id.checkbox)).setChecked(true));
        tapText(root(reg), "注册");
        waitFor("signed in", AccountJobs::loggedIn);
        assertEquals("13700137007", SharePreUtil.getLogin().getPhone());
        waitFor("the register screen closes", reg::isFinishing);
        assertTrue("the main screen opens", opened("MainActivity"));
        // The registration password must work for a type "2" login, not just the automatic
        // sign-in.
        assertTrue("the password logs in", Api.getInstance().login("13700137007", "", "2", "regpass7").blockingFirst().isOk());
    }

    @Test
    public void anAccountWithoutPhoneBindsOneAndSetsAPassword() throws Exception {
        // A WeChat thirdLogin makes an account with no phone. A Gson round trip turns the untyped
        // return data into a UserInfo for signedIn.
        Object account = Api.getInstance().thirdLogin("WECHAT", "o-wechat-phone", "微信用户", MultipartBody.Part.createFormData("hs",
                "xxx", RequestBody.create(MediaType.parse("image/png"), "xxx"))).blockingFirst().getReturnData();
        UserInfo third = new Gson().fromJson(new Gson().toJson(account), UserInfo.class);
        signedIn(third);
        com.dalsalin.home.MainActivity main = main();
        tap(main, R.id.iv_add);
        // For this phoneless account, 发布发声 leads to the perfect route first; after binding, the
        // same entry opens AddSoundsActivity.
        tap(dialog().findViewById(R.id.tv_add_sound));
        Activity perfect = followTo("/perfect/fragment");
        type(perfect, R.id.et_phone, "13700137009");
        tap(perfect, R.id.tv_getCode);
        waitFor("the backend sent a code", () -> backend.lastCode("13700137009") != null);
        type(perfect, R.id.et_code, backend.lastCode("13700137009"));
        type(perfect, R.id.et_password, "perfect9");
        type(perfect, R.id.et_password_sure, "perfect9");
        tap(perfect, R.id.bt_finish);
        waitFor("the screen closes", perfect::isFinishing);
        assertEquals("13700137009", SharePreUtil.getLogin().getPhone());

        // A password login with the bound phone must return the third-party account's userid.
        UserInfo byPassword = Api.getInstance().login("13700137009", "", "2", "perfect9").blockingFirst().getReturnData();
        assertEquals(third.getUserid(), byPassword.getUserid());
        tap(main, R.id.iv_add);
        tap(dialog().findViewById(R.id.tv_add_sound));
        assertTrue("now 发布发声 opens the publishing screen", opened("AddSoundsActivity"));
    }
}
