package com.dalsalin.sound.ui

import android.text.TextUtils
import com.dalsalin.basic.utils.ToastUtil
import com.dalsalin.msclib.JsonParser
import com.dalsalin.sound.databinding.ActivityAddSoundNewBinding
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.ui.RecognizerDialogListener

class AddSoundsActivityAppendDictatedText(private val activity:AddSoundsActivity):RecognizerDialogListener {
    override fun onResult(results: RecognizerResult, isLast: Boolean) {
        val text = JsonParser.parseIatResult(results.resultString)
        // 识别结果追加到标题或正文输入框末尾
        if(activity.printTitle==1){
            val resultTitle =(activity.dataBinding as ActivityAddSoundNewBinding).etTitle.text.toString() + text
            if (!TextUtils.isEmpty(resultTitle) ) {
                (activity.dataBinding as ActivityAddSoundNewBinding).etTitle.setText(resultTitle)
                (activity.dataBinding as ActivityAddSoundNewBinding).etTitle.setSelection(resultTitle.length)
            }
        } else{
            val result =(activity.dataBinding as ActivityAddSoundNewBinding).etContent.text.toString() + text
            if (!TextUtils.isEmpty(result) ) {
                (activity.dataBinding as ActivityAddSoundNewBinding).etContent.setText(result)
                (activity.dataBinding as ActivityAddSoundNewBinding).etContent.setSelection(result.length)
            }
        }
    }

    override fun onError(error: SpeechError) {
        ToastUtil.showShortToast(error.getPlainDescription(true))
    }

}
