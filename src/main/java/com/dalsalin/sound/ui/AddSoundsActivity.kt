/*
 * Lets a signed-in user write a post with a title, body text, pictures and at most one video, then
 * publish it inside network scopes. Pictures and videos come back through onActivityResult, which
 * fills list, picList and videoPath. A gallery video over 50 MB, or a camera recording that
 * returns data, goes to the compress route first and comes back under result code 103. EventBus
 * delivers department choices into relacom and relacomname, and picture deletions into list and
 * picList. Publishing, back handling and the network callback share netLife and job, so leaving
 * the screen or losing the network can cancel an upload.
 */
package com.dalsalin.sound.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalsalin.basic.api.fs.FsRepository
import com.dalsalin.basic.base.BaseApp
import com.dalsalin.basic.base.BaseNoModelActivity
import com.dalsalin.basic.bean.AddressBean
import com.dalsalin.basic.bean.ImageUp
import com.dalsalin.basic.bean.UserInfo
import com.dalsalin.basic.dialog.BottomMenuDialog
import com.dalsalin.basic.util.glide.GlideEngine
import com.dalsalin.basic.utils.ImageUtils
import com.dalsalin.basic.utils.KeyBoardUtils
import com.dalsalin.basic.utils.NetUtils
import com.dalsalin.basic.utils.OnekeyUtils
import com.dalsalin.basic.utils.PhotoUtils
import com.dalsalin.basic.utils.SharePreUtil
import com.dalsalin.basic.utils.ToastUtil
import com.dalsalin.basic.utils.Utils
import com.dalsalin.sound.R
import com.dalsalin.sound.databinding.ActivityAddSoundNewBinding
import com.dalsalin.sound.utils.PathUtil
import com.dalsalin.sound.utils.VideoTrimmerUtil
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeNetLife
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.iflytek.cloud.ErrorCode
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.ui.RecognizerDialog
import com.iflytek.cloud.ui.RecognizerDialogListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.lxj.xpopup.XPopup

import java.io.File
import java.util.ArrayList

import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CompletableJob

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddSoundsActivity : BaseNoModelActivity<ActivityAddSoundNewBinding>() {
    /**
     * Sent as the serializable extra "t" when the department bar is tapped; a null value is passed
     * through as it is.
     */
    var listCity: ArrayList<AddressBean>? = null
    private var mIatDialog: RecognizerDialog? = null
    /**
     * Only ever dismissed and cleared here, by dismissProgressDialog on the back key.
     */
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Assigned only when a publish with a video starts. While it is null, back navigation finishes
     * without asking; otherwise it asks for confirmation first.
     */
    var netLife: AndroidScope? = null
    /**
     * Loaded from SharePreUtil in initData. While it is null, the save button starts the login
     * flow instead of publishing.
     */
    internal var userInfo: UserInfo? = null
    /**
     * Picture entries shown by the adapter. Album picks are added with the tag "1", and
     * DelEventBus removes entries by equality.
     */
    internal val list = ArrayList<ImageUp>()
    /**
     * Set by MessageEventBus to the code of the last bean in the map it iterates.
     */
    internal var relacom = ""
    internal var relacomname = ""
    private val adapter by lazy(AddSoundsActivityCreateAdapter(this))
    internal var videoPath = ""
    /**
     * Raw picture paths kept alongside list. Both lists are added to together and removed from
     * together.
     */
    internal val picList = ArrayList<String>()
    /**
     * Records which field last got a click or a focus change: 1 for the title, 2 for the content.
     * The focus listeners set it whether the field gains or loses focus.
     */
    internal var printTitle = 1
    /**
     * Only reports failure with a toast. On success nothing happens, and the dialog is still shown
     * later by the speak button.
     */
    private val mInitListener =
        InitListener { code ->
            if (code != ErrorCode.SUCCESS) {
                ToastUtil.showShortToast(
                    "初始化失败,语音输入暂不可用"
                )
            }
        }

    private val mRecognizerDialogListener: RecognizerDialogListener =
        AddSoundsActivityAppendDictatedText(this)
    /**
     * Created on first use. It is cancelled by both back paths and by the network-loss callback.
     */
    private val job: CompletableJob by lazy(AddSoundsActivityCreateJob)
    internal val fsRepository: FsRepository by lazy(AddSoundsActivityCreateFsRepository)
    /**
     * Upload ids and info strings. clearVideo resets the three video-related ones but leaves
     * picattid alone.
     */
    var picattid = ""
    var videoattid = ""
    var osspicinfo = ""
    var ossvideoinfo = ""
    /**
     * Returns the layout resource id instead of doing setup; the views are wired in initView.
     */
    override fun onCreate(): Int {
        return R.layout.activity_add_sound_new
    }

    override fun initView() {
        if (Build.VERSION.SDK_INT > 9) {
            val builder = StrictMode.ThreadPolicy.Builder()
            builder.permitAll()
            StrictMode.setThreadPolicy(builder.build())
        }

        // Three cases. If tvVideoUp shows "完成", the handler closes and cancels netLife and the
        // job, then finishes. If netLife is null, no video publish was started, so it just
        // finishes. Otherwise it asks before cancelling and finishing.
        dataBinding.ivBack.setOnClickListener {
            dismissDialog()
            if (dataBinding.tvVideoUp.text == "完成") {
                netLife?.close()
                netLife?.cancel()
                job.cancel()
                dismissDialog()
                finish()
            } else if (netLife == null) {
                finish()
            } else {
                XPopup.Builder(this)
                    .asConfirm("提示", "您正在发布中，确定是否终止？", "取消", "确定", {
                        netLife?.close()
                        netLife?.cancel()
                        job.cancel()
                        finish()
                    }, null, false).show()
            }
        }
        // Checks run in order: non-empty title, title length, mobile connection, login. Only then
        // is the keyboard hidden and the double-click guard applied. Example: a trimmed title of
        // 121 characters is rejected with a toast, while 120 passes. The content may be empty.
        dataBinding.tvSave.setOnClickListener {
            val title = dataBinding.etTitle.text.toString().trim()

            if (TextUtils.isEmpty(title)) {
                ToastUtil.showShortToast("请输入标题")
                return@setOnClickListener
            }
            if (title.length > 120) {
                ToastUtil.showShortToast("标题不可以超过120个字")
                return@setOnClickListener
            }
            val content = dataBinding.etContent.text.toString().trim()

            if (!NetUtils.isMobileConnected(this)) {
                ToastUtil.showShortToast("网络异常，请稍后再试")
                return@setOnClickListener
            }
            if (null == userInfo) {
                ToastUtil.showShortToast("请登录，请再试")
                OnekeyUtils.loginAuth();
                return@setOnClickListener
            }
            KeyBoardUtils.hideSoftInput(dataBinding.llItem)

            // Placed after validation, so a quick second tap still sees the validation toasts but
            // cannot start a second publish.
            if (Utils.isFastDoubleClick())
                return@setOnClickListener
            showDialog("发布中...")
            // The video branch keeps its scope in netLife and adds a finally handler. The
            // picture-only branch is not stored, so back navigation during it finishes without
            // asking.
            if (!TextUtils.isEmpty(videoPath)) {
                netLife = scopeNetLife(block = AddSoundsActivityPublishWithVideo(this, title, content))
                    .catch(AddSoundsActivityOnPublishErrorWithVideo(this))
                    .finally(AddSoundsActivityOnPublishFinished(this))
            } else {
                scopeNetLife(block = AddSoundsActivityPublishWithoutVideo(this, title, content))
                    .catch(AddSoundsActivityOnPublishErrorWithoutVideo(this))
            }
        }
        // The delete icon stays hidden until a video is shown in onActivityResult.
        dataBinding.ivDels.visibility = View.GONE
        // The video icon, the delete icon and the picture tile all open the same delete
        // confirmation when a video is set.
        dataBinding.ivVideo.setOnClickListener {
            if (!TextUtils.isEmpty(videoPath)) {
                XPopup.Builder(this)
                    .asConfirm("提示", "确定是否删除", {
                        clearVideo()
                    }).show()
            }
        }
        dataBinding.ivDels.setOnClickListener {
            if (!TextUtils.isEmpty(videoPath)) {
                XPopup.Builder(this)
                    .asConfirm("提示", "确定是否删除", {
                        clearVideo()
                    }).show()
            }
        }
        dataBinding.imageItem.setOnClickListener {
            if (!TextUtils.isEmpty(videoPath)) {
                XPopup.Builder(this)
                    .asConfirm("提示", "确定是否删除", {
                        clearVideo()
                    }).show()
            } else {
                // This check covers four permissions. The same check in initView also includes
                // coarse location.
                if (!XXPermissions.isGranted(
                        this@AddSoundsActivity,
                        Permission.READ_EXTERNAL_STORAGE,
                        Permission.WRITE_EXTERNAL_STORAGE,
                        Permission.ACCESS_FINE_LOCATION,
                        Permission.CAMERA
                    )
                ) {
                    XPopup.Builder(this).asConfirm("提示", "发布发声需要读取手机里面权限", "取消", "确定", {
                        initPermissions()
                    }, null, false).show()
                    return@setOnClickListener
                }
                BottomMenuDialog.BottomMenuBuilder()
                    .addItem("录像") {
                        PhotoUtils.cameraVideo(this)
                    }
                    .addItem("手机中选择") {
                        // Opens the gallery for a single video under request code 909, which
                        // onActivityResult handles by checking the file size.
                        PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofVideo())
                            .theme(R.style.picture_WeChat_style)
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .imageSpanCount(4)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            .previewImage(true)
                            .previewVideo(true)
                            .enablePreviewAudio(false)
                            .isCamera(false)
                            .previewVideo(true)
                            .enablePreviewAudio(false)
                            .isZoomAnim(false)
                            .setOutputCameraPath(
                                ImageUtils.createCustomCameraOutPath(this, PictureMimeType.ofVideo())
                            )
                            .compress(true)
                            .isGif(false)
                            .openClickSound(false)
                            .minimumCompressSize(500)
                            .forResult(909)
                    }
                    .addItem("取消", null)
                    .build().show(supportFragmentManager)
            }
        }
        // The department bar is hidden here, but its click listener is still attached below.
        dataBinding.tvBar.visibility = View.GONE
        dataBinding.tvBar.setOnClickListener {
            // Routes to "/native/activity", passing the page path, an isOpenBack flag of 1 and the
            // current listCity.
            val bundle = Bundle()
            bundle.putString("url", "/selectdepart/fragment")
            bundle.putInt("isOpenBack", 1)
            bundle.putSerializable("t", listCity)
            ARouter.getInstance().build("/native/activity").with(bundle).navigation()
        }
        dataBinding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener(AddSoundsActivityOnPictureItemClick(this))
        dataBinding.etTitle.setOnClickListener {
            printTitle = 1
        }
        dataBinding.etContent.setOnClickListener {
            printTitle = 2
        }
        dataBinding.etTitle.setOnFocusChangeListener { _, _ -> printTitle = 1 }
        dataBinding.etContent.setOnFocusChangeListener { _, _ -> printTitle = 2 }
        // Requires a mobile connection. It attaches the dictation listener and shows the dialog,
        // then blanks the text of any view tagged "textlink" inside the dialog window.
        dataBinding.ivSpeak.setOnClickListener {
            if (!NetUtils.isMobileConnected(this)) {
                ToastUtil.showShortToast("网络异常，请稍后再试")
                return@setOnClickListener
            }
            if (null != mIatDialog) {
                mIatDialog!!.setListener(mRecognizerDialogListener)
                mIatDialog!!.show()
                val window = mIatDialog!!.window
                if (null != window) {
                    val decorView = window.decorView
                    val showTip = decorView.findViewWithTag<TextView>("textlink")
                    showTip?.text = ""
                }
                ToastUtil.showShortToast("请开始说话…")
            }
        }

        // Created before the permission check below, so the early return on missing permissions
        // does not leave the speak button without a dialog.
        mIatDialog = RecognizerDialog(this, mInitListener)
        // If any of these five permissions is missing, initView returns before loading
        // departments. Loading then happens through initPermissions once the user confirms and
        // grants.
        if (!XXPermissions.isGranted(
                this@AddSoundsActivity,
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.ACCESS_COARSE_LOCATION,
                Permission.ACCESS_FINE_LOCATION,
                Permission.CAMERA
            )
        ) {
            XPopup.Builder(this).asConfirm("提示", "发布发送需要读取手机里面权限", "取消", "确定", {
                initPermissions()
            }, null, false).show()
            return
        }
        scopeNetLife(block = AddSoundsActivityLoadDepartmentsOnOpen(this))
    }

    /**
     * Resets the video UI and clears videoPath, which sends the next save down the picture-only
     * branch. Pictures in list and picList are left as they are.
     */
    private fun clearVideo() {
        dataBinding.ivDels.visibility = View.GONE
        dataBinding.ivVideo.visibility = View.GONE
        dataBinding.tvVideoUp.visibility = View.GONE
        dataBinding.tvVideoUp.text = ""
        dataBinding.imageItem.setImageResource(R.mipmap.add_pic)
        videoPath = ""
        videoattid = ""
        osspicinfo = ""
        ossvideoinfo = ""
    }

    /**
     * If the four permissions are already granted, it loads departments directly. Otherwise it
     * requests five, adding RECORD_AUDIO, and lets the result callback object act on the result.
     */
    fun initPermissions() {
        if (XXPermissions.isGranted(
                this@AddSoundsActivity,
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.ACCESS_FINE_LOCATION,
                Permission.CAMERA
            )
        ) {
            scopeNetLife(block = AddSoundsActivityLoadDepartmentsWhenGranted(this))
        } else {
            XXPermissions.with(this@AddSoundsActivity)
                .permission(
                    Permission.READ_EXTERNAL_STORAGE,
                    Permission.WRITE_EXTERNAL_STORAGE,
                    Permission.ACCESS_FINE_LOCATION,
                    Permission.RECORD_AUDIO,
                    Permission.CAMERA
                )
                .request(AddSoundsActivityOnPermissionResult(this))
        }
    }

    /**
     * The callback acts only when the network is gone and isShow() reports true. It then cancels
     * the job and the video publish scope, closes the dialog and shows a toast.
     */
    override fun initData() {
        if (null != netWorkChangReceiver) {
            netWorkChangReceiver.setmDataCallBack { network, state ->
                if (!network && isShow()) {
                    job.cancel()
                    netLife?.cancel()
                    dismissDialog()
                    ToastUtil.showShortToast("网络异常，上传失败")
                }
            }
        }
        userInfo = SharePreUtil.getLogin()
        if (null == userInfo) {
            OnekeyUtils.loginAuth();
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The outer match is on the result code. The compress page's result is recognized by its
        // result code 103, not by a request code.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                // album picture selection
                1 -> {
                    // Album picks are appended, so repeated picks add up and do not replace
                    // earlier pictures.
                    val result = PictureSelector.obtainMultipleResult(data)
                    val list = ArrayList<ImageUp>()
                    for (i in result.indices) {
                        picList.add(result.get(i).realPath)
                        list.add(ImageUp(result.get(i).realPath, "1"))
                    }

                    this.list.addAll(list)
                    adapter.notifyDataSetChanged()
                }
                // video picked from the gallery
                909 -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    if (selectList.isNotEmpty()) {
                        videoPath = selectList[0].realPath
                        val l: Long = File(videoPath).length()

                        // The limit is 500 × 1024 × 1024 = 524,288,000 bytes. A larger file clears
                        // videoPath and shows a notice.
                        if (l > 500 * 1024 * 1024) {
                            //選擇視頻的大小不能超過500mb，請重新挑選
                            videoPath = ""
                            XPopup.Builder(this)
                                .asConfirm("提示", "选择文件不能超过500MB，请重新选择", "知道了", "确定", {

                                }, null, true).show()
                            return
                        }
                        // Above 52,428,800 bytes the file goes to the compress route under request
                        // 103, and videoPath is cleared until that result arrives. Example: an 80
                        // MB file is compressed first, while a 30 MB file is previewed right away.
                        if (l > 50 * 1024 * 1024) {
                            val bundle = Bundle()
                            bundle.putString("path", videoPath)
                            ARouter.getInstance().build("/compress/activity").with(bundle)
                                .navigation(this, 103)
                            videoPath = ""
                        } else {
                            dataBinding.tvVideoUp.visibility = View.GONE
                            // Loads the video path into the picture tile as a thumbnail and
                            // reveals the play and delete icons.
                            Glide.with(BaseApp.getApp()).load(videoPath)
                                .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL).into(dataBinding.imageItem)
                            dataBinding.imageItem.visibility = View.VISIBLE
                            dataBinding.ivVideo.visibility = View.VISIBLE
                            dataBinding.ivDels.visibility = View.VISIBLE
                        }
                    }
                }
                // video recorded with the camera
                104 -> {
                    if (data == null) {
                        return
                    }
                    // Default path built from PhotoUtils. It is replaced when the returned intent
                    // carries a URI that PathUtil can resolve.
                    videoPath =
                        PhotoUtils.ROOT_DIRECTORY + "/" + PhotoUtils.videoName
                    val videoUri = data.data

                    if (videoUri != null) {
                        val realPathFromURI = PathUtil.getPath(this, videoUri)
                        videoPath = realPathFromURI
                    }
                    val bundle = Bundle()
                    bundle.putString("path", videoPath)
                    ARouter.getInstance().build("/compress/activity").with(bundle)
                        .navigation(this, 103)
                    // Cleared because the compressed result replaces it under result code 103.
                    videoPath = ""
                }
            }
            // result code returned by the compress page
            103 -> {
                // A missing intent leaves no video selected.
                if (data == null) {
                    videoPath = ""
                    return
                }
                val bundle = data.extras
                if (bundle != null) {
                    val string = bundle.getString("path")
                    // If the path extra is empty, videoPath keeps its current value, which is
                    // empty after the navigations above, yet the tile and icons are still shown.
                    if (!TextUtils.isEmpty(string)) {
                        videoPath = string!!
                    }
                }
                dataBinding.tvVideoUp.visibility = View.GONE
                Glide.with(context).load(videoPath)
                    .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(dataBinding.imageItem)
                dataBinding.imageItem.visibility = View.VISIBLE
                dataBinding.ivVideo.visibility = View.VISIBLE
                dataBinding.ivDels.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Safe to call repeatedly, because the field is nulled after the first dismissal.
     */
    private fun dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
            mProgressDialog = null
        }
    }

    /**
     * Joins the code names with "-" and removes the trailing dash. Example: two beans A and B give
     * "A-B" in relacomname and the bar, while relacom keeps only B's code. An empty map clears
     * both fields and shows the bare prefix.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun MessageEventBus(beanMap: Map<Int, AddressBean>) {
        relacom = ""
        relacomname = ""
        val stringBuffer = StringBuffer()
        for (key in beanMap.keys) {
            val bean = beanMap[key]
            stringBuffer.append(bean!!.codename + "-")
            relacom = bean.code
            relacomname = bean.codename
        }
        var s = stringBuffer.toString()
        if (!TextUtils.isEmpty(s)) {
            s = s.substring(0, s.length - 1)
            relacomname = s
            dataBinding.tvBar.text = "相关部门：$s"
        } else {
            dataBinding.tvBar.text = "相关部门：$stringBuffer"
        }
    }

    /**
     * Removes the matching entry from list and its path from picList. Only the first equal entry
     * is removed from each.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun DelEventBus(imageUp: ImageUp) {
        val path = imageUp.path
        this.list.remove(imageUp)
        adapter.notifyDataSetChanged()
        picList.remove(path)
    }

    /**
     * Guarded because onResume runs on every return to the screen, and EventBus does not allow
     * registering the same subscriber twice.
     */
    override fun onResume() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onResume()
    }


    /**
     * Unregisters here, so events keep arriving while the screen is paused.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().removeStickyEvent(this)
        EventBus.getDefault().unregister(this)
    }


    /**
     * Mirrors the back icon, except that it does not call close on netLife. Its confirmation popup
     * cannot be dismissed by the back key or by touching outside it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismissDialog()
            dismissProgressDialog()

            if (dataBinding.tvVideoUp.text == "完成") {
                netLife?.cancel()
                job.cancel()
                dismissDialog()
                finish()
            } else if (netLife == null) {
                finish()
            } else {
                XPopup.Builder(this).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm("提示", "您正在发布中，确定是否终止？", "取消", "确定", {
                        netLife?.cancel()
                        job.cancel()
                        finish()
                    }, null, false).show()
            }
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Suspends until the callback object given to the thumbnail helper resumes the continuation
     * with a string. That object must resume it exactly once, because suspendCoroutine throws
     * IllegalStateException on a second resume.
     */
    suspend fun getVideoImage(
        context: Context,
        path: String
    ): String {
        return suspendCoroutine { coroutine ->
            VideoTrimmerUtil.shootVideoThumbInBackgroundOne(
                context,
                Uri.fromFile(File(path)),
                AddSoundsActivitySaveVideoThumb(coroutine, context)
            )
        }

    }

}
