/*
 * Receives speech-dictation results from the iFlytek recognizer dialog and appends the parsed text
 * to the title or content field of the owning AddSoundsActivity, depending on its printTitle flag.
 * Recognition errors are shown to the user as a short toast.
 */
package com.dalsalin.sound.ui

import android.text.TextUtils
import com.dalsalin.basic.utils.ToastUtil
import com.dalsalin.msclib.JsonParser
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.ui.RecognizerDialogListener

class AddSoundsActivityAppendDictatedText(private val activity:AddSoundsActivity):RecognizerDialogListener {
    override fun onResult(results: RecognizerResult, isLast: Boolean) {
        // parseIatResult turns the raw JSON result string into plain text, and every callback
        // appends its text, so the field builds up across partial and final results.
        val text = JsonParser.parseIatResult(results.resultString)
        // 识别结果追加到标题或正文输入框末尾
        if(activity.printTitle==1){
            val resultTitle = activity.dataBinding.etTitle.text.toString() + text
            if (!TextUtils.isEmpty(resultTitle) ) {
                activity.dataBinding.etTitle.setText(resultTitle)
                // setText leaves the cursor at the start, so moving it to the end keeps the next
                // dictated chunk and the user's typing after the existing text.
                activity.dataBinding.etTitle.setSelection(resultTitle.length)
            }
        } else{
            val result = activity.dataBinding.etContent.text.toString() + text
            if (!TextUtils.isEmpty(result) ) {
                activity.dataBinding.etContent.setText(result)
                activity.dataBinding.etContent.setSelection(result.length)
            }
        }
    }

    override fun onError(error: SpeechError) {
        ToastUtil.showShortToast(error.getPlainDescription(true))
    }

}
