/*
 * Handles the picture adapter's click callbacks for AddSoundsActivity. A take-photo tap first
 * checks storage, location and camera permissions. If any is missing, it shows a confirm popup
 * whose OK button calls activity.initPermissions. Otherwise it opens a multi-select image picker.
 * A long press opens a bottom menu to record a video or to pick one video from the gallery. Both
 * pickers return their results to the activity's result callback under different request codes.
 */
package com.dalsalin.sound.ui

import android.view.View
import com.dalsalin.basic.dialog.BottomMenuDialog
import com.dalsalin.basic.util.glide.GlideEngine
import com.dalsalin.basic.utils.ImageUtils
import com.dalsalin.basic.utils.PhotoUtils
import com.dalsalin.sound.R
import com.dalsalin.sound.adapter.ReflectImageAdapter
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.XPopup

class AddSoundsActivityOnPictureItemClick(private val activity: AddSoundsActivity) :
    ReflectImageAdapter.OnItemClickListener {
    override fun onTakePhotoClick() {
        // isGranted passes only when every listed permission is held, so one missing permission is
        // enough to show the popup.
        if (!XXPermissions.isGranted(
                activity,
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.ACCESS_COARSE_LOCATION,
                Permission.ACCESS_FINE_LOCATION,
                Permission.CAMERA
            )
        ) {
            XPopup.Builder(activity)
                .asConfirm("提示", "发布发送需要读取手机里面权限", "取消", "确定", {
                    activity.initPermissions()
                }, null, false)
                .show()
            // Returning here keeps the picker closed. After granting the permissions, the user has
            // to tap again to open it.
            return
        }

        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .theme(R.style.picture_WeChat_style) // 主题样式
            .maxSelectNum(9 - activity.picList.size) // 最大图片选择数量
            .minSelectNum(1) // 最小选择数量
            .imageSpanCount(4) // 每行显示个数
            .selectionMode(2) // 多选
            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
            .isCamera(true) //是否显示拍照按钮
            .isZoomAnim(true) // 图片列表点击 缩放效果
            .setOutputCameraPath(
                ImageUtils.createCustomCameraOutPath(
                    activity,
                    PictureMimeType.ofImage()
                )
            ) //自定义拍照保存路径
            .compress(true)
            .isGif(false) // 是否显示gif  true or false
            .openClickSound(false) //是否开启点击声音
            .minimumCompressSize(500) // 小于多少kb的图片不压缩
            .forResult(1) //结果回调onActivityResult代码
    }

    override fun onItemLongClick(view: View, position: Int) {
        // The view and position are not used, so the menu does the same thing whichever item was
        // long-pressed.
        BottomMenuDialog.BottomMenuBuilder()
            .addItem(
                "录像"
            ) {
                PhotoUtils.cameraVideo(activity)
            }.addItem("手机中选择") {
                // The picker is limited to exactly one video, and its camera button is turned off.
                PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll() 图片.ofImage() 视频.ofVideo() 音频.ofAudio()
                    .theme(R.style.picture_WeChat_style)//主题样式
                    .maxSelectNum(1)// 最大图片选择数量 int
                    .minSelectNum(1)// 最小选择数量 int
                    .imageSpanCount(4)// 每行显示个数 int
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .selectionMode(PictureConfig.SINGLE) // 多选 or 单选 PictureConfig.MULTIPLE or PictureConfig.SINGLE
                    .previewImage(true)// 是否可预览图片 true or false
                    .previewVideo(true)//  是否可播放视频 true or false
                    .enablePreviewAudio(false) //是否可播放音频 true or false
                    .isCamera(false)//是否显示拍照按钮 true or false
                    .previewVideo(true)// 是否预览视频 true or false
                    .enablePreviewAudio(false) // 是否播放音频 true or false
                    .isZoomAnim(false)// 图片列表点击 缩放效果
                    .setOutputCameraPath(ImageUtils.createCustomCameraOutPath(activity,PictureMimeType.ofImage()))
                    .compress(true)
                    .isGif(false)// 是否显示gif图片 true or false
                    .openClickSound(false)// 是否开启点击声音 true or false
                    .minimumCompressSize(500)// 小于500kb的图片不压缩
                    .forResult(PictureConfig.REQUEST_CAMERA)
            }.addItem("取消", null).build().show(activity.supportFragmentManager)
    }
}
