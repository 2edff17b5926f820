/*
 * Holds app-wide constants (login and share identifiers, share and report type codes, sex codes,
 * cache and notification keys) plus small helpers. The helpers cover attachment URLs, a
 * double-click guard, repost detection, HTML highlighting of a source name, string checks, the
 * clipboard, JSON normalising and count formatting. lastClickTime is the only mutable private
 * state; every caller of isFastDoubleClick shares it, so one 1-second window spans all screens.
 */
package com.dalsalin.basic.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.dalsalin.basic.bean.SoundInfoBean;
import com.dalsalin.basic.retrofit.BaseApi;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.regex.Pattern;

/**
 * 常量与常用方法
 */
public class Utils {
    /** 第三方登录/分享的 appid（正式 key 由厂商下发，这里是占位，同 BindThreeFragment.mAppid） */
    public static String qqLoginID = "YOUR_QQ_APP_ID";
    public static String sinaLoginID = "YOUR_WEIBO_APP_KEY";
    public static String sinaRedirectUrl = "";
    public static String weChatLoginID = "YOUR_WECHAT_APP_ID";
    public static String weChatLoginSecret = "YOUR_WECHAT_APP_SECRET";

    /** 分享用的 app 下载地址、默认图片 */
    public static String urlDownloadApp = "https://appsite.example/download";
    public static String urlImage = "https://appsite.example/logo.png";

    /** 是否走网易云信（否则走融云） */
    public static boolean ImsYS = false;

    /** 本地缓存好友列表的 key 前缀 */
    public static final String MYFRENDSLIST = "myfrendslist";
    /** 删除好友/退群的通知频道 */
    public static final String DELFRIEND = "delfriend";

    /** 性别 */
    public static final String SEX_MALE = "M";
    public static final String SEX_FEMALE = "F";

    /** 分享、收藏类型：0 链接(发声) 1 发声 2 反映 3 文字 4 图片 5 视频 6 语音 7 位置 */
    public static final String sharetype0 = "0";
    public static final String sharetype1 = "1";
    public static final String sharetype2 = "2";
    public static final String sharetype3 = "6";
    public static final String sharetype4 = "1";
    public static final String sharetype5 = "2";
    public static final String sharetype6 = "3";
    public static final String sharetype7 = "5";

    /** 举报来源类型 */
    public static final String jubao_wenzhang = "1";
    public static final String jubao_pinglun = "2";
    public static final String jubao_user = "3";
    public static final String jubao_image = "4";

    /**
     * Starts at 0, so the first click is always accepted.
     */
    private static long lastClickTime;

    /**
     * 弹框全局设置
     */
    public static void initPop() {
        // 弹框使用 XPopup 的默认配置
    }

    /**
     * The narrowing cast keeps the low 32 bits, so values outside the int range wrap around.
     */
    public static int long2Int(long value) {
        return (int) value;
    }

    /**
     * Truncates toward zero (2.9 gives 2, -2.9 gives -2); NaN gives 0, and out-of-range values
     * saturate at the int limits.
     */
    public static int long2Int(double value) {
        return (int) value;
    }

    /**
     * 头像等附件的完整地址
     *
     * @param attid   附件id
     * @param orderid 序号
     */
    public static String getPicFullUrl(String attid, String orderid) {
        String base = BaseApi.BASE_URL;
        // Drops one trailing slash so the path below joins with a single slash.
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        // attid and orderid are appended without URL encoding.
        return base + "/sounds/sys/getAttachments?attid=" + attid + "&orderid=" + orderid + "&thumbnail=Y";
    }

    /**
     * 防止快速重复点击
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // The window is measured from the last accepted click, which is not updated on rejection.
        // For example, clicks at 0, 600 and 1100 ms: 600 is rejected and 1100 accepted.
        if (time - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 是否为转发的内容
     */
    public static boolean isFromOther(SoundInfoBean bean) {
        // Counts as a repost only with an original author and a non-empty ornflag.
        if (bean == null || bean.getOauthor() == null || TextUtils.isEmpty(bean.getOrnflag())) {
            return false;
        }
        String oid = bean.getOauthor().getUserid();
        if (TextUtils.isEmpty(oid)) {
            return false;
        }
        // A repost when the original author's id differs from the author's, or when the author is
        // missing.
        return bean.getAuthor() == null || !oid.equals(bean.getAuthor().getUserid());
    }

    /**
     * “转自xx:内容” 的标题，把来源名字标蓝（html）
     */
    public static String isFromOther(String title) {
        if (TextUtils.isEmpty(title)) {
            return "";
        }
        // Splits at the first colon; the colon and everything after it are kept as they are.
        int index = title.indexOf(":");
        if (index < 0) {
            return title;
        }
        String name = title.substring(0, index);
        String prefix = "";
        // The 转自 prefix stays uncoloured, so "转自Tom:hi" becomes 转自 + font tag around Tom + ":hi".
        // The name is not HTML-escaped.
        if (name.startsWith("转自")) {
            prefix = "转自";
            name = name.substring(2);
        }
        return prefix + "<font color=\"#6AABFF\">" + name + "</font>" + title.substring(index);
    }

    public static boolean isHttpUrl(String url) {
        return !TextUtils.isEmpty(url) && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static boolean isNumeric(String str) {
        // Accepts only ASCII digits: no sign, decimal point or spaces.
        return !TextUtils.isEmpty(str) && Pattern.matches("[0-9]+", str);
    }

    public static boolean isMIUI() {
        // Judged by the manufacturer string, not by the ROM actually installed.
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * 底部输入框的页面：键盘弹出时调整布局
     */
    public static void setButtomDialog(Window window) {
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    public static void setClipboard(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("Label", text));
        }
    }

    /**
     * 整理成标准 json（也接受 Map.toString() 形式的宽松写法）
     */
    public static String formatJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return json;
        }
        try {
            // Parsed leniently and re-serialised in compact form; anything that fails to parse is
            // returned as given.
            JsonElement element = JsonParser.parseString(json);
            return element.toString();
        } catch (Exception e) {
            return json;
        }
    }

    /**
     * 评分/收藏数显示
     */
    public static String getCollectionNum(String num) {
        if (TextUtils.isEmpty(num)) {
            return "0";
        }
        return num;
    }

    public static String getLikeNum(int num) {
        return formatNum(num);
    }

    public static String getCommentNum(int num) {
        return formatNum(num);
    }

    private static String formatNum(int num) {
        // For example, 12345 gives 1.2345, shown as "1.2w", and 25000 gives "2.5w"; negative
        // counts show "0".
        if (num >= 10000) {
            return String.format(java.util.Locale.CHINA, "%.1fw", num / 10000f);
        }
        return String.valueOf(Math.max(num, 0));
    }
}
