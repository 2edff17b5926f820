// Stand-in for JPush one-click login (cn.jiguang.verifysdk.api), not served by any registry: only the members this app calls.
package cn.jiguang.verifysdk.api;

/** Options for loginAuth; the login page never opens in this build, the values are only kept. */
public class LoginSettings {
    boolean autoFinish;
    int timeout;
    AuthPageEventListener authPageEventListener;

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setAuthPageEventListener(AuthPageEventListener listener) {
        this.authPageEventListener = listener;
    }
}
