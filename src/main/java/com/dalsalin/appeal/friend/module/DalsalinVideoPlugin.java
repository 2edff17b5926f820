/*
 * Conversation panel item that picks a local video and sends it into the current conversation. A
 * click stores the context, fragment, target id and conversation type, then either opens
 * ChooseVideoActivity at once or first requests storage and camera permissions. The request result
 * comes back through onRequestPermissionResult. The picked video comes back through
 * onActivityResult, which uses the stored fields. That method turns the URI into a file path,
 * rejects files over 150 MiB with a popup, reads the duration, shows a loading dialog and uploads
 * through ImVideoTaskKotlin with a group flag.
 */
package com.dalsalin.appeal.friend.module;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dalsalin.appeal.friend.R;
import com.dalsalin.appeal.friend.bean.SendVideoData;
import com.dalsalin.appeal.friend.task.ImVideoTaskKotlin;
import com.dalsalin.appeal.friend.ui.im.player.ChooseVideoActivity;
import com.dalsalin.appeal.video.utils.Utils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.UriUtils;
import com.lxj.xpopup.XPopup;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imlib.model.Conversation;

import java.io.File;

public class DalsalinVideoPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {
    String targetId;
    Context context;
    Conversation.ConversationType conversationType;

    Fragment fragment;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.icon_video_select);
    }

    @Override
    public String obtainTitle(Context context) {
        return context.getString(R.string.rc_picsel_toolbar_video);
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        context = currentFragment.getContext();
        fragment = currentFragment;
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        // All three permissions must be granted before the picker opens.
        String[] PERMISSIONS = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (PermissionCheckUtil.checkPermissions(currentFragment.getContext(), PERMISSIONS)) {
            chooseVideo(extension);
        } else {
            // Request code 255 routes the outcome back to onRequestPermissionResult on this
            // plugin.
            extension.requestPermissionForPluginResult(PERMISSIONS, 255, this);
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Neither requestCode nor resultCode is checked; a null intent or a null URI, as when the
        // picker is left without a choice, simply ends here.
        if (data == null) {
            return;
        }
        Uri uri = data.getData();
        if (uri == null) {
            return;
        }
        // The document URI is converted to a filesystem path because both the size check and the
        // duration lookup work on a path.
        String videoPath = UriUtils.getPath(context, uri);
        File file = new File(videoPath);
        long length = file.length();
        MyLogger.d("文件size = " + length);
        // The limit is 150 * 1024 * 1024 = 157,286,400 bytes, which fits in an int. For example, a
        // 160,000,000-byte file is rejected, while a 150,000,000-byte file goes on.
        if (length > 150 * 1024 * 1024) {
            new XPopup.Builder(fragment.getActivity())
                    .asConfirm("提示", "此选择视频超过150Mb，请将视频压缩后重新上传/发送", "", "知道了",
                            () -> {

                            }, null, true)
                    .show();
            return;
        }

        Long duration = Utils.getDuration(videoPath);
        SendVideoData sendVideoData = new SendVideoData(videoPath, duration, targetId, conversationType);
        // The loading dialog is shown before the upload starts, using the context stored at click
        // time.
        ImVideoTaskKotlin.INSTANCE.loadingDialog(context);
        // Only GROUP conversations send true; private and every other type send false.
        if (conversationType == Conversation.ConversationType.GROUP) {
            ImVideoTaskKotlin.INSTANCE.sendVideoUpRong(context, sendVideoData, true);
        } else {
            ImVideoTaskKotlin.INSTANCE.sendVideoUpRong(context, sendVideoData, false);
        }
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode, String[] permissions, int[] grantResults) {
        // Every requested permission is checked again. If any one is missing, a failure alert
        // listing the denied ones is shown, but only while the fragment still has an activity.
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            chooseVideo(extension);
        } else {
            if (fragment.getActivity() != null) {
                extension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(fragment.getActivity(), permissions, grantResults));
            }
        }
        // Always returns true, marking the permission result as handled by this plugin.
        return true;
    }

    private void chooseVideo(RongExtension extension) {
        chooseVideoActivity(extension);
    }

    private void chooseVideoActivity(RongExtension extension) {
        Intent intent = new Intent(extension.getContext(), ChooseVideoActivity.class);
        // Request code 23 through the extension delivers the picked video to onActivityResult
        // above.
        extension.startActivityForPluginResult(intent, 23, this);
    }

}
