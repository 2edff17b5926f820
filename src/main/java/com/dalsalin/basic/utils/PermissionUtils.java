/*
 * Runs a runtime permission request as a chain. permission gathers the names and removes
 * duplicates, rationale and callback set optional listeners, and request finds the missing ones,
 * may consult the rationale listener, then adds a headless RequestFragment that calls
 * requestPermissions. When the system answers, the fragment removes itself and onResult rechecks
 * the whole original list for the callback.
 */
package com.dalsalin.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 运行时权限申请：permission(...).rationale(...).callback(...).request()
 */
public final class PermissionUtils {
    /**
     * This group name is expanded into the read and write external storage permissions instead of
     * being requested literally.
     */
    private static final String GROUP_STORAGE = "android.permission-group.STORAGE";
    private static final String FRAGMENT_TAG = "dalsalin_permission";

    private final Context context;
    private final List<String> permissions;
    private OnRationaleListener rationaleListener;
    private FullCallback callback;

    private PermissionUtils(Context context, List<String> permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    public static PermissionUtils permission(Context context, String... permissions) {
        // LinkedHashSet drops duplicates and keeps the given order; e.g. the storage group plus
        // READ_EXTERNAL_STORAGE yields just READ and WRITE.
        Set<String> set = new LinkedHashSet<>();
        for (String permission : permissions) {
            if (GROUP_STORAGE.equals(permission)) {
                set.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                set.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                set.add(permission);
            }
        }
        return new PermissionUtils(context, new ArrayList<>(set));
    }

    public PermissionUtils rationale(OnRationaleListener listener) {
        this.rationaleListener = listener;
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        // When nothing is missing, the callback gets a copy of the full list and no dialog or
        // fragment is used.
        if (denied.isEmpty()) {
            if (callback != null) {
                callback.onGranted(new ArrayList<>(permissions));
            }
            return;
        }
        // Without an Activity, or below API 23 where there is no runtime request, the missing ones
        // are reported as denied and none as denied forever.
        if (!(context instanceof Activity) || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (callback != null) {
                callback.onDenied(new ArrayList<>(), denied);
            }
            return;
        }
        Activity activity = (Activity) context;
        // The first missing permission the system advises a rationale for lets the listener
        // decide; again(true) continues with the request and again(false) reports denial without
        // asking.
        if (rationaleListener != null) {
            for (String permission : denied) {
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    rationaleListener.rationale(again -> {
                        if (again) {
                            startRequest(activity, denied);
                        } else if (callback != null) {
                            callback.onDenied(new ArrayList<>(), denied);
                        }
                    });
                    // Returning here leaves the outcome to the ShouldRequest answer, so if the
                    // listener never calls again, no callback follows.
                    return;
                }
            }
        }
        startRequest(activity, denied);
    }

    private void startRequest(Activity activity, List<String> denied) {
        FragmentManager manager = activity.getFragmentManager();
        RequestFragment fragment = new RequestFragment();
        // Fields are set directly on the fragment before it is added; a fragment the system
        // recreates has them null, and onCreate then just removes it.
        fragment.utils = this;
        fragment.request = denied.toArray(new String[0]);
        // commitAllowingStateLoss lets the transaction go ahead even after the activity's state
        // was saved.
        manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    /**
     * Rechecks every originally requested permission, not only those just asked for, so ones
     * granted earlier appear in the granted list.
     */
    private void onResult(Activity activity) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> deniedForever = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // A denied permission for which shouldShowRequestPermissionRationale is false is
                // listed as denied forever as well as denied.
                if (!activity.shouldShowRequestPermissionRationale(permission)) {
                    deniedForever.add(permission);
                }
            }
        }
        if (callback == null) {
            return;
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted);
        } else {
            // onDenied receives the forever list first and the full denied list second.
            callback.onDenied(deniedForever, denied);
        }
    }

    /**
     * 打开本应用的设置页
     */
    public static void launchAppDetailsSettings() {
        // Uses the context from ToastUtil.appContext and returns without doing anything when it is
        // null.
        Context context = ToastUtil.appContext();
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package:<name> data points the details screen at this app, and NEW_TASK lets a
        // non-activity context start it.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 无界面的 Fragment，用来接收申请结果
     */
    public static class RequestFragment extends Fragment {
        /**
         * Package-private fields filled by startRequest.
         */
        PermissionUtils utils;
        String[] request;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (utils == null || request == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            // Request code 1 is fixed, and the result handler does not check it because the
            // fragment makes only this one request.
            requestPermissions(request, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // The activity is read before the removal, since a detached fragment returns null from
            // getActivity.
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (utils != null && activity != null) {
                utils.onResult(activity);
            }
        }
    }

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    public interface OnRationaleListener {
        void rationale(ShouldRequest shouldRequest);

        /**
         * The rationale listener calls this with the user's choice; true requests the permissions
         * and false ends with onDenied.
         */
        interface ShouldRequest {
            void again(boolean again);
        }
    }
}
