// Stand-in for PictureSelector's RxPermissions (com.luck.picture.lib.permissions), absent from v2.7.3-rc10: only the members this app calls.
package com.luck.picture.lib.permissions;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import io.reactivex.Observable;

/** Asks for permissions and emits once: true when all are granted, false otherwise. */
public class RxPermissions {
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.create(emitter -> XXPermissions.with(activity).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                if (all && !emitter.isDisposed()) {
                    emitter.onNext(true);
                    emitter.onComplete();
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                if (!emitter.isDisposed()) {
                    emitter.onNext(false);
                    emitter.onComplete();
                }
            }
        }));
    }
}
