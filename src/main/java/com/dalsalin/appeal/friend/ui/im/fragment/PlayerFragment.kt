/*
 * Plays the video of an IM sight message and offers share and chat-history actions for it.
 * initView resolves the video location into paths, either from mediaUrl or, when that is null,
 * from localPath. It then shows the thumbnail, wires the buttons, picks the playback source and
 * starts the player. A loading dialog opened at the start stays up until the player reports
 * STATE_PLAYING. While the message is still sending, share and history show a blocking popup
 * instead of acting. The lifecycle callbacks pause, resume and release the same video view.
 */
package com.dalsalin.appeal.friend.ui.im.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dalsalin.appeal.friend.R
import com.dalsalin.appeal.friend.databinding.FragmentPlayerBinding
import com.dalsalin.appeal.video.cache.ProxyVideoCacheManager
import com.dalsalin.basic.base.BaseNoModelFragment
import com.dalsalin.basic.bean.action.PlayerBean
import com.dalsalin.basic.dialog.ShareVideoViewDialog
import com.dalsalin.basic.utils.LiveDataBus
import com.dalsalin.basic.utils.NetUtils
import com.dalsalin.basic.utils.ToastUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.OnConfirmListener
import io.rong.imlib.model.Message
import io.rong.message.SightMessage
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class PlayerFragment(
    val content: SightMessage,
    val targetId: String?,
    val message: Message,
    val isGroup: Boolean,
) : BaseNoModelFragment<FragmentPlayerBinding>() {

    override fun onCreate(): Int {
        return  R.layout.fragment_player
    }

    override fun initData() {
        dismissDialog100()
    }

    /**
     * Resolved video location, shared by playback, the share dialog and history navigation; it
     * stays empty when neither mediaUrl nor localPath yields one.
     */
    var paths:String=""

    override fun initView() {
        // The toast is only a warning; setup and playback go on regardless of connectivity.
        if (!NetUtils.isMobileConnected(getContext())){
            ToastUtil.showShortToast("网络异常")
        }
        // This dialog is dismissed in onPlayStateChanged once the player reaches STATE_PLAYING.
        showDialog("")
        if (content.mediaUrl != null) {
            paths = content.mediaUrl.toString()
            if (!TextUtils.isEmpty(paths)) {
                // Every double-quote character is removed, so a URL stored with surrounding quotes
                // becomes usable.
                paths = paths.replace("\"".toRegex(), "")
            }
        } else {
            val sourcePath = content.localPath
            if (sourcePath != null) {
                // Only the file-provider prefix is cut from the local URI string, and the
                // remainder is used as the path.
                paths = sourcePath.toString().replace("content://com.dalsalin.appeal.fileProvider/camera_photos", "")
            }
        }


        //1.获取VideoCache单例对象
        val cache = ProxyVideoCacheManager.getProxy(requireContext())
        //2.姜url地址包裹成一个可缓存的url
        cache.getProxyUrl(paths)
        val localPath = content.localPath
        val thumbUri = content.thumbUri



        // The thumbnail is shown only when a path was resolved; it is hidden again when playback
        // reaches the playing state.
        if (!TextUtils.isEmpty(paths)) {
            Glide.with(this).load(thumbUri)
                .placeholder(R.mipmap.icon_video_show).priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(dataBinding.ivIcon)
        }

        dataBinding.back.setOnClickListener { v: View? ->
            val activity = getActivity()
            activity?.finish()
        }
        dataBinding.share.setOnClickListener { v: View? ->
            if (message.sentStatus == Message.SentStatus.SENDING) {
                XPopup.Builder(getActivity()).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm("提示", "消息发送中，请稍后再试！！", object : OnConfirmListener {
                        override fun onConfirm() {

                        }
                    }).show()
            } else {
                val dialog = ShareVideoViewDialog(context)
                // The resolved path is passed for both of the first two arguments, together with
                // the message duration.
                dialog.setBean(paths, paths, content.duration)
                XPopup.Builder(activity).asCustom(dialog).show()
            }
        }
        dataBinding.history.setOnClickListener { v: View? ->
            if (message.sentStatus == Message.SentStatus.SENDING) {
                XPopup.Builder(getActivity()).dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm("提示", "消息发送中，请稍后再试！！", object : OnConfirmListener {
                        override fun onConfirm() {

                        }
                    }).show()
            } else {
                // The history route receives the path, the conversation target, the message id and
                // the group flag in this bundle.
                val bundle = Bundle()
                bundle.putString("paths",paths)
                bundle.putString("targetId", targetId)
                bundle.putInt("messageId", message.messageId)
                bundle.putBoolean("isGroup", isGroup)
                ARouter.getInstance().build("/history/activity").with(bundle).navigation()
            }
        }

        // The fragment is the lifecycle owner, so beans posted on the play_bean channel are
        // forwarded to MessageEventBus only while the fragment is active.
        LiveDataBus.get().getChannel("play_bean", PlayerBean::class.java).observe(this, {bean->
            MessageEventBus(bean)
        })

        // Source choice: an existing cache file comes first. Otherwise the remote path is used
        // when the message is neither SENDING nor FAILED. Otherwise the path is used only if a
        // localPath exists, and if not, a popup is shown and no URL is set.
        val videoCacheFile = cache.getCacheFile(paths)
        if (videoCacheFile != null && videoCacheFile.exists()) {
            dataBinding.videoView.setUrl(videoCacheFile.absolutePath)
        } else {
            if (message.sentStatus != Message.SentStatus.SENDING && message.sentStatus != Message.SentStatus.FAILED) {
                dataBinding.videoView.setUrl(paths)
            } else {
                if (localPath != null) {
                    dataBinding.videoView.setUrl(paths)
                } else {
                    XPopup.Builder(getActivity()).dismissOnBackPressed(false)
                        .dismissOnTouchOutside(false)
                        .asConfirm("提示", "消息发送中，请稍后再试！！", object : OnConfirmListener {
                            override fun onConfirm() {

                            }
                        }).show()
                }
            }
        }

        // The controller is attached before start() so its default components are in place when
        // playback begins.
        val controller = StandardVideoController(requireContext())
        controller.addDefaultControlComponent("视频", false)
        dataBinding.videoView.setVideoController(controller)
        dataBinding.videoView.start()
        dataBinding.videoView.setOnStateChangeListener(object :BaseVideoView.SimpleOnStateChangeListener(){
            override fun onPlayStateChanged(playState: Int) {
                if (playState==VideoView.STATE_PLAYING){
                    dataBinding.ivIcon.visibility=View.GONE
                    dismissDialog()
                }
            }

        })

    }

    fun MessageEventBus(playerBean: PlayerBean){
        val path = playerBean.path
    }



    override fun onResume() {
        super.onResume()
        // The player follows the fragment lifecycle: it resumes here, pauses in onPause and is
        // released in onDestroy.
        dataBinding.videoView?.let {
            it.resume()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding.videoView.release()
    }

    override fun onPause() {
        super.onPause()
        dataBinding.videoView.pause()
    }
}
