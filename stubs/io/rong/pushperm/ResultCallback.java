// Stand-in for the RongCloud push-permission helper (io.rong.pushperm.ResultCallback), not served by any registry: only the members this app calls.
package io.rong.pushperm;

/** Outcome of asking the user to allow notifications / auto-start. */
public interface ResultCallback {

    enum FailedType { NO_PERMISSION_SETTING, OPEN_SETTING_FAILED }

    void onAreadlyOpened(String value);

    boolean onBeforeShowDialog(String value);

    void onGoToSetting(String value);

    void onFailed(String value, FailedType type);
}
