/*
 * Sets a TextView to "来自 " followed by a source name. With flag "P" or "Y", it uses the author's
 * real name. Otherwise it uses the nickname, or fromStr when the nickname is empty or there is no
 * author.
 */
package com.dalsalin.basic.utils;

import android.text.TextUtils;
import android.widget.TextView;

import com.dalsalin.basic.bean.SoundInfoBean;

public class SoundUtils {
    /**
     * 来自哪里
     *
     * @param fromStr    播放来源
     * @param tvUserName 显示文本
     */
    public static void  setFromSound(String fromStr, SoundInfoBean.OauthorBean oauthor, TextView tvUserName,String ornflag) {
        if (oauthor == null) {
            tvUserName.setText("来自 "+fromStr);
        } else {
            if("P".equals(ornflag)||"Y".equals(ornflag)){
                tvUserName.setText("来自 "+oauthor.getRealname());
            }else {
                if (TextUtils.isEmpty(oauthor.getNickname())) {
                    tvUserName.setText("来自 "+fromStr);
                } else {
                    tvUserName.setText("来自 "+oauthor.getNickname());
                }
            }
        }
    }
}
