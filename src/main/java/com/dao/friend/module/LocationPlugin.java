/*
 * Adds a location entry to the chat extension panel. On tap it checks coarse location, fine
 * location and network state permissions. If all are held it goes on at once; otherwise it asks
 * the extension to request them, with this object as the callback, and onRequestPermissionResult
 * re-checks them and either goes on or shows the refusal message. Going on means asking
 * RxPermissions for external storage write access. If that is granted it routes to
 * "/native/activity" with "url" set to "/selectmap/fragment"; if not, it shows a toast.
 */
package com.dao.friend.module;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dao.friend.R;
import com.dalsalin.basic.utils.ActivityUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.luck.picture.lib.permissions.RxPermissions;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.utilities.PermissionCheckUtil;

public class LocationPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {
    @Override
    public Drawable obtainDrawable(Context context) {
         return context.getResources().getDrawable(R.drawable.rc_ext_plugin_location_selector);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.rc_plugin_location);
    }

    public void onClick(Fragment currentFragment, RongExtension extension) {
        final String[] permissions = new String[] { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE};
        if(PermissionCheckUtil.checkPermissions(currentFragment.getActivity(), permissions)) {
            startLocationActivity(currentFragment,extension);
        } else {
            // 255 is the request code handed to the extension. The outcome arrives in
            // onRequestPermissionResult below, not in onActivityResult.
            extension.requestPermissionForPluginResult(permissions, 255 , this);
        }

    }

    private void startLocationActivity(Fragment currentFragment, RongExtension extension){

        // Uses the activity reported by ActivityUtil rather than currentFragment's, and neither
        // parameter is read. Only one permission is requested, so the single Boolean emitted is
        // true only when that permission is granted.
        new RxPermissions(ActivityUtil.getInstance().getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean){
                            ARouter.getInstance().build("/native/activity").withString("url","/selectmap/fragment").navigation();
                        }else {
                            ToastUtil.showShortToast("sd卡读取失败，请先允许权限");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors from the permission stream are shown as a toast of the
                        // throwable's message instead of opening the map.
                        ToastUtil.showShortToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Left empty because the map screen is opened by ARouter navigation without a request code, so
     * there is no result to handle here.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean onRequestPermissionResult(Fragment currentFragment, RongExtension extension, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Re-checks the requested permissions directly rather than reading grantResults. The
        // failure dialog is only shown while the fragment still has an activity.
        if(PermissionCheckUtil.checkPermissions(currentFragment.getActivity(), permissions)) {
            startLocationActivity(currentFragment,extension);
        } else if(currentFragment.getActivity() != null) {
            extension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(currentFragment.getActivity(), permissions, grantResults));
        }

        // Returns true on every path, whether or not the permissions were granted.
        return true;
    }
}
