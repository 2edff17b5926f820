/*
 * Returns true only when a user is logged in, userid is non-empty and differs from that user's id,
 * and follow is anything other than "N", including null.
 */
package com.dalsalin.basic.utils;

import android.text.TextUtils;

import com.dalsalin.basic.bean.UserInfo;

public class DataUtils {

    public static boolean isShow(String userid,String follow){
        UserInfo info = SharePreUtil.getLogin(ApplicationController.getInstance());
        if (info==null){
            return false;
        }
        if (TextUtils.isEmpty(userid)){
            return false;
        }
        if (userid.equals(info.getUserid())){
            return false;
        }
        if ("N".equals(follow)){
            return false;
        }
        return true;
    }
}
