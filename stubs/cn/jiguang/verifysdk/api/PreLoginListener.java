// Stand-in for JPush one-click login (cn.jiguang.verifysdk.api), not served by any registry: only the members this app calls.
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {
    void onResult(int code, String content);
}
