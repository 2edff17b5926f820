/*
 * Conversation panel item that sends a location by opening a map selection screen. A click first
 * needs fine location permission, checked through PermissionCheckUtil. If it is missing, the
 * extension requests it and the result returns through onRequestPermissionResult, which retries or
 * shows a failure alert. startLocationActivity also needs the storage permission group, handled
 * through XXPermissions. When it is granted, the map screen opens through ARouter with the target
 * id and a group flag. When it is denied, an alert offers to open the app's system settings.
 * onActivityResult does nothing, because the routed screen sends the location itself.
 */
package com.dalsalin.appeal.friend.module;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dalsalin.appeal.friend.R;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class LocationPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {
    @Override
    public Drawable obtainDrawable(Context context) {
        // The selector drawable lets the icon change with its pressed state.
        return context.getResources().getDrawable(R.drawable.rc_ext_plugin_location_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.rc_plugin_location);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        // Only fine location is checked here; storage is checked later, in startLocationActivity.
        String[] PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        if (PermissionCheckUtil.checkPermissions(currentFragment.getActivity(), PERMISSIONS)) {
            startLocationActivity(currentFragment, extension);
        } else {
            // Request code 255 with this as the callback sends the outcome to
            // onRequestPermissionResult below.
            extension.requestPermissionForPluginResult(PERMISSIONS, 255, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void startLocationActivity(Fragment fragment, RongExtension extension) {
        // Made final so the anonymous permission callback can read it after the asynchronous
        // request returns.
        final Conversation.ConversationType conversationType = extension.getConversationType();
        // The whole storage group must be granted; otherwise it is requested before any
        // navigation.
        if (!XXPermissions.isGranted(fragment.getActivity(), Permission.Group.STORAGE)) {
            XXPermissions.with(fragment.getActivity())
                    .permission(Permission.Group.STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // The all flag is not consulted; any onGranted call opens the map
                            // screen with isGroup true only for GROUP conversations.
                            if (conversationType == Conversation.ConversationType.GROUP) {
                                ARouter.getInstance().build("/select_map/activity").withString("targetId", extension.getTargetId()).withBoolean("isGroup", true).navigation();
                            } else {
                                ARouter.getInstance().build("/select_map/activity").withString("targetId", extension.getTargetId()).withBoolean("isGroup", false).navigation();
                            }
                        }


                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // The never flag is not consulted, so every denial shows this alert,
                            // which cannot be dismissed by back or by tapping outside.
                            new AlertDialog.Builder(fragment.getActivity()).setCancelable(false)
                                    .setTitle("提示")
                                    .setMessage("存储权限被拒绝，请开启权限进行使用该功能")
                                    .setPositiveButton("去设置", (dialog, which) -> {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // The settings screen is aimed at this app through a
                                        // package URI built from the activity's package name.
                                        intent.setData(Uri.parse("package:" + fragment.getActivity().getPackageName()));
                                        // FLAG_ACTIVITY_NEW_TASK is added before starting the
                                        // settings screen.
                                        fragment.getActivity().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                    })
                                    .setNegativeButton("取消", (dialog, which) -> {

                                    }).show();
                        }
                    });
        } else {
            // The storage group is already granted, so the map screen opens at once with the same
            // extras as the callback path.
            if (conversationType == Conversation.ConversationType.GROUP) {
                ARouter.getInstance().build("/select_map/activity").withString("targetId", extension.getTargetId()).withBoolean("isGroup", true).navigation();
            } else {
                ARouter.getInstance().build("/select_map/activity").withString("targetId", extension.getTargetId()).withBoolean("isGroup", false).navigation();
            }
        }
    }


    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode, String[] permissions, int[] grantResults) {
        // Re-checks every permission that was requested. If any is missing, the failure alert
        // appears only while the fragment still has an activity.
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            startLocationActivity(fragment, extension);
        } else {
            if (fragment.getActivity() != null) {
                extension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(fragment.getActivity(), permissions, grantResults));
            }
        }
        // Always returns true, marking the result as handled by this plugin.
        return true;
    }
}
