// Stand-in for the RongCloud IM SDK (io.rong.imkit.utilities.PermissionCheckUtil), not served by any registry: only the members this app calls.
package io.rong.imkit.utilities;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionCheckUtil {

    /** True when every permission is granted. */
    public static boolean checkPermissions(Context context, String[] permissions) {
        if (context == null) {
            return false;
        }
        if (permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** A message naming the permissions whose result is not "granted". */
    public static String getNotGrantedPermissionMsg(Context context, String[] permissions, int[] grantResults) {
        PackageManager pm = context.getPackageManager();
        List<String> names = new ArrayList<>();
        for (int i = 0; permissions != null && i < permissions.length; i++) {
            boolean granted = grantResults != null && i < grantResults.length
                    && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                continue;
            }
            String name = permissions[i];
            try {
                name = pm.getPermissionInfo(permissions[i], 0).loadLabel(pm).toString();
            } catch (PackageManager.NameNotFoundException ignored) {
                // keep the permission's own name
            }
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return "请在设置中开启以下权限：" + String.join("、", names);
    }
}
