/*
 * Chat-panel plugin that records a short video and sends it into the current private or group
 * conversation. onClick saves the conversation's context, type and target id in fields, then
 * either starts the recorder or asks for permissions. The permission answer comes back to
 * onRequestPermissionResult, which starts the recorder once all permissions are granted. The
 * recorder's result reaches onActivityResult, which turns the returned Uri into a file path, reads
 * its duration and hands a SendVideoData to ImVideoTaskKotlin.sendVideoUpRong. onClick must run
 * first, because onActivityResult reads the fields it sets.
 */
package com.dalsalin.appeal.friend.module;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dalsalin.appeal.friend.bean.SendVideoData;
import com.dalsalin.appeal.friend.task.ImVideoTaskKotlin;
import com.dalsalin.appeal.video.utils.Utils;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.UriUtils;

import io.rong.imkit.RongExtension;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.IPluginRequestPermissionResultCallback;
import io.rong.imkit.utilities.PermissionCheckUtil;
import io.rong.imlib.model.Conversation;
import io.rong.sight.record.SightRecordActivity;

/**
 * 小视频：拍一段视频，上传后作为小视频消息发给好友或群
 */
public class SightDalsaLinPlugin implements IPluginModule, IPluginRequestPermissionResultCallback {
    String targetId;
    Context context;
    Conversation.ConversationType conversationType;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_camera);
    }

    @Override
    public String obtainTitle(Context context) {
        return "小视频";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        context = currentFragment.getContext();
        conversationType = extension.getConversationType();
        targetId = extension.getTargetId();
        // All three permissions must be granted. Request code 255 routes the answer back to this
        // object's onRequestPermissionResult.
        String[] PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (PermissionCheckUtil.checkPermissions(currentFragment.getContext(), PERMISSIONS)) {
            startSightRecord(extension);
        } else {
            extension.requestPermissionForPluginResult(PERMISSIONS, 255, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not read. The plugin launches only the recorder (code 24), and any OK
        // result carrying data is handled as that recording.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Uri uri = data.getData();
        if (uri == null) {
            return;
        }
        // Each early return (cancelled, no data, no Uri, unresolvable path) drops the recording
        // without any message to the user.
        String videoPath = UriUtils.getPath(context, uri);
        if (videoPath == null) {
            return;
        }
        long duration = Utils.getDuration(videoPath);
        MyLogger.d("小视频：" + videoPath + "，时长 = " + duration);
        SendVideoData sendVideoData = new SendVideoData(videoPath, duration, targetId, conversationType);
        ImVideoTaskKotlin.INSTANCE.sendVideoUpRong(context, sendVideoData, conversationType == Conversation.ConversationType.GROUP);
    }

    @Override
    public boolean onRequestPermissionResult(Fragment fragment, RongExtension extension, int requestCode, String[] permissions, int[] grantResults) {
        // This rechecks the permissions themselves rather than reading grantResults, so the
        // recorder starts only when every requested permission is now held. The failure alert is
        // skipped when the fragment has no activity.
        if (PermissionCheckUtil.checkPermissions(fragment.getActivity(), permissions)) {
            startSightRecord(extension);
        } else {
            if (fragment.getActivity() != null) {
                extension.showRequestPermissionFailedAlter(PermissionCheckUtil.getNotGrantedPermissionMsg(fragment.getActivity(), permissions, grantResults));
            }
        }
        return true;
    }

    private void startSightRecord(RongExtension extension) {
        Intent intent = new Intent(extension.getContext(), SightRecordActivity.class);
        extension.startActivityForPluginResult(intent, 24, this);
    }
}
