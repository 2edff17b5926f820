/*
 * Lets the user trim a chosen video, re-encodes it and returns the saved file's path to the
 * caller. The call method starts it for result with the source path, and initView hands that path
 * to trimmerView. trimmerView reports back through the VideoTrimListener callbacks. onFinishTrim
 * runs VideoProcessor on a new thread and posts progress, errors and the result to the main
 * thread. The volatile isCanceled flag, set by the progress dialog's cancel button, keeps a
 * finished job from delivering a result after cancellation.
 */
package com.dalsalin.appeal.friend.ui.video

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import com.dalsalin.appeal.friend.R
import com.dalsalin.appeal.friend.databinding.ActivityVideoTrimBinding
import com.dalsalin.appeal.friend.task.ImVideoTaskKotlin
import com.dalsalin.basic.base.BaseNoModelActivity
import com.dalsalin.basic.bean.action.SendVideo
import com.dalsalin.basic.utils.ThreadUtils
import com.dalsalin.basic.utils.ToastUtil
import com.hw.videoprocessor.VideoProcessor
import com.hw.videoprocessor.VideoUtil
import com.lxj.xpopup.XPopup

class VideoCompressActivity : BaseNoModelActivity<ActivityVideoTrimBinding>() , VideoTrimListener {

    private var path:String=""
    /**
     * Replaced by a new dialog on each onStartTrim, and set to null when the user confirms
     * stopping.
     */
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Written on the main thread by the cancel button and read before the output is saved, so a
     * cancelled job returns no result.
     */
    @Volatile
    private var isCanceled = false

    companion object {
        val VIDEO_TRIM_REQUEST_CODE = 1
        val VIDEO_PATH_KEY = "path"

        /**
         * A null or empty path starts nothing. Otherwise the caller receives the outcome in
         * onActivityResult under VIDEO_TRIM_REQUEST_CODE.
         */
        fun call(from: Activity, videoPath: String?) {

            if (!TextUtils.isEmpty(videoPath)) {
                val bundle = Bundle().apply {
                    putString(VIDEO_PATH_KEY, videoPath)
                }
                val intent = Intent(from, VideoCompressActivity::class.java)
                intent.putExtras(bundle)
                from.startActivityForResult(intent, VIDEO_TRIM_REQUEST_CODE)
            }
        }

    }

    override fun onCreate(): Int {
        return R.layout.activity_video_trim
    }

    override fun initData() {

    }

    override fun initView() {
        isOpen=false
        intent.extras?.let {
           // A missing key makes getString return null, which toString turns into the string
           // "null".
           path= it.getString(VIDEO_PATH_KEY).toString()
        }
        dataBinding.trimmerView.setOnTrimVideoListener(this)
        dataBinding.trimmerView.initVideoByURI(path)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing the progress dialog here keeps it from outliving the activity.
        dataBinding.trimmerView?.onDestroy()
        onHideTrim()
    }


    /**
     * txt is ignored; each call builds and shows a fresh progress dialog.
     */
    override fun onStartTrim(txt: String) {
        buildDialog()
    }

    override fun onHideTrim() {
        mProgressDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }

    }

    override fun onFinishTrim(param: SendVideo?,isCut:Boolean) {
       sendVideoByProcessor(param,isCut)
    }

    override fun onCancel() {
        dataBinding.trimmerView.onDestroy()
        finish()
    }

    override fun onPause() {
        super.onPause()
        dataBinding.trimmerView.onVideoPause()
        dataBinding.trimmerView.setRestoreState(true)
    }

    private fun buildDialog() {
        mProgressDialog = openProgressDialog(this)

        // The first callback stops the work by dismissing the dialog, dropping the progress dialog
        // and finishing. The second callback shows the progress dialog again.
        val dialog = XPopup.Builder(this)
            .asConfirm(
                "提示", "您压缩中，确定是否终止？", "取消", "确定",
                {
                    dismissDialog()
                    mProgressDialog = null
                    finish()
                },
                {
                    mProgressDialog?.run {
                        show()
                    }
                }, false
            )


        // On back, an open confirm popup is dismissed; returning false leaves the key event
        // unconsumed.
        mProgressDialog!!.setOnKeyListener { p0, p1, p2 ->
            if (p1 == KeyEvent.KEYCODE_BACK) {
                if (dialog.isShow) {
                    dialog.dismiss()
                }
            }
            false
        }


    }


    /**
     * The dialog is shown at once and cannot be cancelled by the user. max of 100 matches the
     * progress*100 scaling, and the empty number format hides the count text.
     */
    fun openProgressDialog(context : Context):ProgressDialog {
        val spinner: ProgressDialog = ProgressDialog(context)
        spinner.run {
            setMessage("正在转换视频，请稍后...")
            setButton("取消",
                DialogInterface.OnClickListener { dialog, which ->
                    isCanceled = true
                    cancelProgressDialog()
                    finish()
                })
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            setProgressNumberFormat("")
            setCancelable(false)
            max = 100
            show()

        }
       return spinner
    }

    private fun cancelProgressDialog() {
        mProgressDialog?.cancel()
    }

    private fun setProgressDialog(progress:Int){
        mProgressDialog?.progress = progress
    }


    /**
     * Work order: show the dialog, process on this thread, then save and return the result or
     * report failure, with all UI work posted to the main thread.
     */
    private fun sendVideoByProcessor(param: SendVideo?,isCut:Boolean) {
       Thread{
           ThreadUtils.runOnMainThread {
               this.onStartTrim("处理中0%...")
           }

           var video = false

           val dstMediaPath = ImVideoTaskKotlin.getVideoName(context)
           // The trim bounds come from the trimmer in milliseconds and are applied only when isCut
           // is true.
           val startTimeMs=param?.leftProgressPos!!.toInt()
           val endTimeMs=param?.rightProgressPos!!.toInt()

           try {
               val videoProcessor= VideoProcessor
                   .processor(context)
                   .input(Uri.parse(path))
                   .output(dstMediaPath)
                   .progressListener { progress ->
                       ThreadUtils.runOnMainThread {
                           // The listener's progress fraction is scaled to the 0–100 dialog range,
                           // so 0.37 becomes 37.
                           setProgressDialog((progress * 100).toInt())
                       }
                   }
               // Without isCut, the whole input is re-encoded without trimming.
               if (isCut){
                   videoProcessor.startTimeMs(startTimeMs)
                   videoProcessor.endTimeMs(endTimeMs)
               }
               videoProcessor.process()
               // Reached only if process() returns without throwing; any exception shows its
               // message and takes the failure branch.
               video=true
           }catch (e:Exception){
               e.printStackTrace()
               ThreadUtils.runOnMainThread {
                   ToastUtil.showShortToast(e.message)
               }
               video=false
           }
           if (video){
               ThreadUtils.runOnMainThread {
                   if (isCanceled) return@runOnMainThread
                   val savaVideoToMediaStoreMy4 = VideoUtil.savaVideoToMediaStoreMy4(context, dstMediaPath)
                   this.run {
                       val resultIntent = Intent()
                       resultIntent.putExtra("path", savaVideoToMediaStoreMy4)
                       // Result code 103 carries the path returned by savaVideoToMediaStoreMy4
                       // under the "path" extra.
                       setResult(103,resultIntent)
                       finish()

                   }
               }
           }else{
               ThreadUtils.runOnMainThread {
                   // On failure, both the base loading dialog and the progress dialog are closed
                   // before the toast and finish.
                   dismissDialog()
                   onHideTrim()
                   ToastUtil.showShortToast("处理失败")
                   finish()
               }
           }

       }.start()
    }

}
