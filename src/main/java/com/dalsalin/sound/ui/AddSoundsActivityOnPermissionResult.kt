/*
 * Handles the result of a permission request for the activity. On grant it starts a scopeNetLife
 * coroutine that loads listCity from the current location's province; on denial it shows a dialog
 * whose positive button opens this app's details page in system settings.
 */
package com.dalsalin.sound.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import com.dalsalin.basic.util.LocationUtilKT
import com.drake.net.utils.scopeNetLife
import com.hjq.permissions.OnPermissionCallback

class AddSoundsActivityOnPermissionResult internal constructor(private val activity: AddSoundsActivity) : OnPermissionCallback{
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        activity.scopeNetLife {
            val localtion = LocationUtilKT.getLocaltion()
            activity.listCity = LocationUtilKT.getDataAll(localtion?.province ?: "")
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        // The dialog is not cancelable, so a back press or an outside tap cannot dismiss it; the
        // user must pick one of the two buttons.
        AlertDialog.Builder(activity)
                .setCancelable(false)
                .setTitle("提示")
                .setMessage("定位和存储权限被拒绝，开启权限需要去设置里面进行开启使用")
                .setPositiveButton(
                    "去设置"
                ) { dialog, _ ->
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    val uri: Uri = Uri.fromParts("package", activity.packageName, null)
                    intent.data = uri
                    activity.startActivity(intent)
                }.setNegativeButton("知道了") { dialog, _ -> }
                .show()
    }
}
