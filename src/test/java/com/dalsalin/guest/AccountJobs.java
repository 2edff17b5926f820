package com.dalsalin.guest;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.dalsalin.AppTest;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.guest.api.Api;
import com.dalsalin.home.MainActivity;
import com.google.gson.Gson;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Where the account jobs start: the login screen opened from the main screen, or 设置 and 账号与安全 while signed in. */
abstract class AccountJobs extends AppTest {
    private MainActivity main;

    /** The main screen: the one open, else a new one (two at once would share the app-wide LiveDataBus observers). */
    protected MainActivity main() {
        // Reused while it is open and replaced once it finishes.
        if (main == null || main.isFinishing()) main = startMain();
        return main;
    }

    /** Signed out, "+" → 发布发声 opens the login screen. */
    protected Activity loginScreen() throws InterruptedException {
        MainActivity main = main();
        tap(main, R.id.iv_add);
        tap(dialog().findViewById(R.id.tv_add_sound));
        return followTo("/login/fragment");
    }

    /** Me → settings: the 设置 screen. */
    protected Activity settings() throws InterruptedException {
        MainActivity main = main();
        tap(main, R.id.tv_me);
        tap(main, R.id.iv_setting);
        return followTo("/setting/fragment");
    }

    /** Me → settings → 账号与安全. */
    protected Activity accountSecurity() throws InterruptedException {
        tapText(settings().getWindow().getDecorView(), "账号与安全");
        return followTo("/account/framgent");
    }

    /** Starts the screen the app started last whose class or route contains this name, skipping others. */
    protected Activity followTo(String name) throws InterruptedException {
        // Consumes started intents in order until one matches by class-name substring or exact
        // "url" extra. Those skipped are lost. Throws when none matches.
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            if (next.getComponent().getClassName().contains(name) || name.equals(next.getStringExtra("url"))) return start(next);
        }
        throw new AssertionError("the app opened " + name);
    }

    /** Whether the app started a screen of this class or route (consumes the screens it started). */
    protected boolean opened(String name) throws InterruptedException {
        // Same matching as followTo, but starts nothing. A false result still has consumed every
        // pending intent.
        for (Intent next = nextStarted(); next != null; next = nextStarted()) {
            if (next.getComponent().getClassName().contains(name) || name.equals(next.getStringExtra("url"))) return true;
        }
        return false;
    }

    protected void type(Activity a, int id, String text) {
        type((TextView) a.findViewById(id), text);
    }

    protected View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** Taps the button of the dialog shown last (its text exactly: the message may contain the same word). */
    protected void confirm(String button) throws InterruptedException {
        assertNotNull("a dialog is shown", dialog());
        tap(exactly(dialog().getWindow().getDecorView(), button));
    }

    private static View exactly(View v, String text) {
        // contentEquals compares any CharSequence, such as a Spanned label. The search is
        // depth-first and returns the first match in child order.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = exactly(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** An account registered with a password, not signed in. */
    protected UserInfo registered(String phone, String password) {
        // Registering needs the code the backend just issued for this phone.
        assertTrue(Api.getInstance().getVcode(phone).blockingFirst().isOk());
        assertTrue(Api.getInstance().register(phone, backend.lastCode(phone), password).blockingFirst().isOk());
        // Type "2" is the password login and needs no code.
        return Api.getInstance().login(phone, "", "2", password).blockingFirst().getReturnData();
    }

    protected UserInfo signedIn(UserInfo user) {
        // Saves the user as JSON, the form the app keeps for a login.
        SharePreUtil.login(app(), new Gson().toJson(user));
        return user;
    }

    /** The device as a user has it: this client app installed, signed in as the device's user. */
    protected void installed(String packageName, String device) {
        // Registers the package so the app finds the client installed. ANDROID_ID identifies the
        // device.
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app().getPackageManager()).installPackage(info);
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, device);
    }

    /** A photo on the device, as the gallery hands it back. */
    protected File photo(String name) throws IOException {
        File f = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Only the 8-byte PNG signature, with no image data after it.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        return f;
    }

    protected static boolean loggedIn() {
        return SharePreUtil.getLogin() != null;
    }
}
