// Stand-in for the RongCloud IM SDK (io.rong.imkit.plugin.IPluginRequestPermissionResultCallback), not served by any registry: only the members this app calls.
package io.rong.imkit.plugin;

import androidx.fragment.app.Fragment;

import io.rong.imkit.RongExtension;

public interface IPluginRequestPermissionResultCallback {
    boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode,
                                      String[] permissions, int[] grantResults);
}
