/*
 * Groups chat constants with a set of boolean privacy and contact toggles that are stored through
 * SharePreUtil under fixed keys. Each toggle getter returns true when no value is stored. Every
 * accessor gets its Context from ApplicationController.getInstance, so ApplicationController.init
 * must have run first. upUserInfo rebuilds a user's id, nickname and avatar URI as a RongIM user
 * object and hands it to RongIM's cache.
 */
package com.dalsalin.basic.utils;

import android.net.Uri;

import com.dalsalin.basic.bean.UserInfo;

import io.rong.imkit.RongIM;

public class IMsUtils {

    /**
     * Callers reach these values as IMsUtils.Constants. The string tags are matched by exact
     * value, so the upper-case and lower-case groups are distinct.
     */
    public static class  Constants{

        /**
         * debug的TAG
         */
        public final static String TAG = "rance";

        /**
         * 聊天是播放本地视频
         */
        public final static String CHAT_FILE_TYPE_LOCAL = "LOCAL";

        /**
         * 聊天链接
         */
        public final static String CHAT_FILE_TYPE_LINK = "LINK";
        /**
         * 聊天动态表情
         */
        public final static String CHAT_FILE_TYPE_GIF = "GIF";

        /**
         * 聊天名片
         */
        public final static String CHAT_FILE_TYPE_CARD = "CARD";

        /**
         * The int constants fall into two separate ranges: 1 and 2 for item sides, and 3 to 5 for
         * send states.
         */
        public final static int CHAT_ITEM_TYPE_LEFT = 1;
        public final static int CHAT_ITEM_TYPE_RIGHT = 2;

        public final static int CHAT_ITEM_SENDING = 3;
        public final static int CHAT_ITEM_SEND_ERROR = 4;
        public final static int CHAT_ITEM_SEND_SUCCESS = 5;

        public final static String CHAT_FILE_TYPE_IMAGE = "image";
        public final static String CHAT_FILE_TYPE_VOICE = "voice";
        public final static String CHAT_FILE_TYPE_VIDEO = "video";
        public final static String CHAT_FILE_TYPE_TEG = "teg";
        public final static String CHAT_FILE_TYPE_TEXT = "text";

        public final static String CHAT_FILE_TYPE_FILE = "file";
        public final static String CHAT_FILE_TYPE_CONTACT = "contact";
        public final static String  CHAT_FINISH= "finish";//退出群后 返回刷新列表

        /**
         * These ids are public static but not final, so any code can reassign them at runtime, and
         * every later reader sees the new value.
         */
        public static String shopkefu="kefu00001";
        public static String keefu="kefu00002";
        public static String helpKefu="kefu00003";
        public static String renKefu="kefu00004";
        public static String dalsalin="57142062";
        public static String Kefudaolai="kefudaolai";


        /**
         * Content URIs built with this authority resolve only if a FileProvider is declared with
         * the same authority string.
         */
        public static final String  AUTHORITY="com.dalsalin.appeal.fileProvider";
    }

    /**
     * Each get/set pair shares one preference key. Changing a key string here leaves values
     * already stored under the old key unread.
     */
    public  static Boolean getImSearchPhone(){//手机号查找到我开关 默认打开的
        // true is the fallback only when nothing is stored under the key; a stored false is
        // returned as false.
        return SharePreUtil.getBoolean(ApplicationController.getInstance(),"im_phone",true);
    }
    public static void setImSearchPhone(Boolean bo){
        SharePreUtil.putBoolean(ApplicationController.getInstance(),"im_phone",bo);
    }

    public  static Boolean getImSearchDalsaLin(){//账号查找到我开关
        return SharePreUtil.getBoolean(ApplicationController.getInstance(),"im_dalsalin",true);
    }
    public static void setImSearchDalsaLin(Boolean bo){
        SharePreUtil.putBoolean(ApplicationController.getInstance(),"im_dalsalin",bo);
    }

    public  static Boolean getImAddQun(){//允许通过群聊添加到你的好友
        return SharePreUtil.getBoolean(ApplicationController.getInstance(),"im_qun",true);
    }
    public static void setImAddQun(Boolean bo){
        SharePreUtil.putBoolean(ApplicationController.getInstance(),"im_qun",bo);
    }

    public  static Boolean getImAddCode(){//允许通过二维码给你的好友
        return SharePreUtil.getBoolean(ApplicationController.getInstance(),"im_code",true);
    }
    public static void setImAddCode(Boolean bo){
        SharePreUtil.putBoolean(ApplicationController.getInstance(),"im_code",bo);
    }

    public  static Boolean getImAddCard(){//允许通过名片给你的好友
        return SharePreUtil.getBoolean(ApplicationController.getInstance(),"im_card",true);
    }
    public static void setImAddCard(Boolean bo){
        SharePreUtil.putBoolean(ApplicationController.getInstance(),"im_card",bo);
    }

    public  static Boolean getImAddYanz(){//加好友认证
        return SharePreUtil.getBoolean(ApplicationController.getInstance(),"im_add_yan",true);
    }
    public static void setImAddYanz(Boolean bo){
        SharePreUtil.putBoolean(ApplicationController.getInstance(),"im_add_yan",bo);
    }


    public  static Boolean getImAddHei(){//加入黑名单
        return SharePreUtil.getBoolean(ApplicationController.getInstance(),"im_add_hei",true);
    }
    public static void setImAddHei(Boolean bo){
        SharePreUtil.putBoolean(ApplicationController.getInstance(),"im_add_hei",bo);
    }

    /**
     * This key has no im_ prefix, unlike the pairs above, and is matched by that exact string.
     */
    public  static Boolean getAllowLookMe(){//谁可以看我的朋友圈权限
        return SharePreUtil.getBoolean(ApplicationController.getInstance(),"AllowLookMe",true);
    }
    public static void setAllowLookMe(Boolean bo){
        SharePreUtil.putBoolean(ApplicationController.getInstance(),"AllowLookMe",bo);
    }

    public static void upUserInfo(UserInfo userInfo) {
        // userInfo and its avatar URL must be non-null, since Uri.parse rejects null.
        io.rong.imlib.model.UserInfo imuser = new io.rong.imlib.model.UserInfo(userInfo.getUserid(),userInfo.getNickname(), Uri.parse(userInfo.getHsurl()));
        // Passes the rebuilt profile to RongIM's user info cache under this user id.
        RongIM.getInstance().refreshUserInfoCache(imuser);
    }
}
