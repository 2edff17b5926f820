/*
 * Lists the kinds of message content as constants, each paired with a numeric code. Codes run from
 * 0 to 13 in declaration order, so each code equals its constant's ordinal().
 */
package com.dalsalin.basic.bean.menu;

import java.io.Serializable;

public class ZhuanfaConstant implements Serializable{

    public enum ZhuanfaEnum {
        /**
         * 文字
         */
        ATTR_TYPE_TET(0),

        /**
         * 语音
         */
        ATTR_TYPE_SOUND(1),

        /**
         * URL
         */

        ATTR_TYPE_URL(2),

        /**
         * 图片
         */
        ATTR_TYPE_IMAGE(3),

        /**
         * 位置
         */
        ATTR_TYPE_LOCATION(4),

        /**
         * 语音
         */
        ATTR_TYPE_VOICE(5),

        /**
         * 视频
         */
        ATTR_TYPE_VIDEO(6),
        /**
         * 微名片
         */
        ATTR_TYPE_CARD(7),




        /**
         * 在线语音
         */
        ATTR_TYPE_C_SOUND(8),

        /**
         * 在线文字
         */
        ATTR_TYPE_C_TXT(9),

        /**
         * 在线图片
         */

        ATTR_TYPE_C_IMAGE(10),

        /**
         * 在线位置
         */
        ATTR_TYPE_C_LOCATION(11),

        /**
         * 在线语音
         */
        ATTR_TYPE_C_VOICE(12),

        /**
         * 在线视频
         */
        ATTR_TYPE_C_VIDEO(13),;

        /**
         * Set once by the constructor. The 0 initializer is always replaced by the constant's own
         * value.
         */
        private int code = 0;

        ZhuanfaEnum(int code) {
            this.code = code;
        }

        /**
         * Returns the fixed number for the constant, for example 6 for ATTR_TYPE_VIDEO.
         */
        public int getCode() {
            return code;
        }
    }

}
