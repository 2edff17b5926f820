/*
 * Keeps app settings and per-user data as key/value entries in one private SharedPreferences file,
 * through typed put/get helpers that the higher-level methods call. Many keys end in the logged-in
 * user's id, which is parsed from the stored "login" JSON. So the login must be saved first; with
 * no stored login, those methods do nothing or return a default. Four toggle pairs keep JSON
 * arrays of user ids, and each setter asks its own getter whether to add or remove. Font size and
 * badge counts go through SPUtils instead, and the unread badge is refreshed asynchronously from
 * the RongIM client.
 */
package com.dalsalin.basic.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dalsalin.basic.bean.MapAddressBean;
import com.dalsalin.basic.bean.MyFriendsOrGroup;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.bean.action.MessageCount;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.rong.callkit.util.SPUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class SharePreUtil {
    /** 首次进入的标记 */
    public static String FRIST = "frist_202210011123";
    /**
     * Name of the preferences file; lookSharePre also builds the XML file name from it.
     */
    private static final String SHARE_NAME = "config_dalsalin";

    /**
     * 保存一个 字符串
     */
    public static void putString(Context context, String key, String values) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // getString right after sees the new value.
        context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE)
                .edit().putString(key, values).apply();
    }

    /**
     * 取出一个 字符串
     */
    public static String getString(Context context, String key, String values) {

        // The last argument is the default returned when the key is absent.
        return context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE)
                .getString(key, values);
    }


    /**
     * 保存一个 boolean
     */
    public static void putBoolean(Context context, String key, boolean values) {
        context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE)
                .edit().putBoolean(key, values).apply();
    }

    /**
     * 取出一个 boolean
     */
    public static boolean getBoolean(Context context, String key, boolean values) {
        return context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE)
                .getBoolean(key, values);
    }

    /**
     * 保存一个 int
     */
    public static void putInt(Context context, String key, int values) {
        context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE)
                .edit().putInt(key, values).apply();
    }

    /**
     * 取出一个 int
     */
    public static int getInt(Context context, String key, int values) {
        return context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE)
                .getInt(key, values);
    }

    /**
     * 清除某个字段的数据
     */
    public static void deleShare(Context context, String key) {
        // After removal, the getters return whatever default their callers pass.
        context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE)
                .edit().remove(key).apply();
    }

    /**
     * 清除所有的数据
     */
    public static void deleShareAll(Context context) {
        // Clears every key in this file, including "login", so isLogin returns false afterwards.
        context.getSharedPreferences(SHARE_NAME, Context.MODE_PRIVATE)
                .edit().clear()
                .apply();

    }

    /**
     * 查看当前配置文件里面的内容
     */
    public static String lookSharePre(Context context) {
        FileInputStream fis;
        try {
            // Reads the raw XML from the app's shared_prefs directory rather than through the
            // preferences API, so writes still queued by apply() may not appear yet.
            fis = new FileInputStream(new File("/data/data/" + context.getPackageName() + "/shared_prefs", SHARE_NAME + ".xml"));
            //用缓冲读取
            BufferedReader reader = new BufferedReader(new InputStreamReader(fis));
            String srt = "";
            StringBuilder strBuilder = new StringBuilder();
            while ((srt = reader.readLine()) != null) {
                // Every line gets a trailing newline, including the last one.
                strBuilder.append(srt).append("\n");
            }
            return strBuilder.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned for any exception, such as the file not existing yet.
        return "未找到当前配置文件！";
    }

    public static void saveFirst(Context mContext, boolean frist) {
        // The passed context is ignored; the flag is written through the application context.
        putBoolean(ApplicationController.getInstance(), FRIST, frist);
    }


    public static boolean getFirst(Context mContext) {
        // Returns true until saveFirst has stored a value.
        return getBoolean(mContext, FRIST, true);
    }


    public static void loginLin(Context mContext, String txt) {
        putString(mContext, "login_lin", txt);
    }

    /**
     * Parses with a plain Gson instance and no try/catch, so malformed JSON throws here, unlike
     * getLogin; an empty entry gives null.
     */
    public static UserInfo getLoginLin(Context mContext) {
        String login = getString(mContext, "login_lin", "");
        if (!TextUtils.isEmpty(login)) {
            return new Gson().fromJson(login, UserInfo.class);
        }
        return null;
    }

    //保存登录用户信息的json
    public static void login(Context mContext, String txt) {
        // Dropping "login_lin" first makes getLoginLin return null once the full login is stored.
        deleShare(mContext, "login_lin");
        putString(mContext, "login", txt);
    }

    //获取用户本地信息
    public static UserInfo getLogin() {
        // Overload using the application context; the per-user methods below find the owner id
        // through it.
        return getLogin(ApplicationController.getInstance());
    }

    public static UserInfo getLogin(Context mContext) {
        String login = getString(mContext, "login", "");
        try {
            if (!TextUtils.isEmpty(login)) {
                // Parse failures are swallowed and give null. isLogin only checks for a non-empty
                // string, so it can be true while this returns null.
                return GsonUtilss.fromJson(login, UserInfo.class);
            }
        } catch (Exception e) {
        }
        return null;
    }

    //判断是否有登录
    public static boolean isLogin(Context mContext) {
        String login = getString(mContext, "login", "");
        return !TextUtils.isEmpty(login);
    }

    //清除用户信息
    public static void clearLogin() {
        clearLogin(ApplicationController.getInstance());
    }


    public static void clearLogin(Context mContext) {
        String login = getString(mContext, "login", "");
        // Only the "login" key is removed; lists, caches and counts keyed by the user id stay
        // stored.
        if (!TextUtils.isEmpty(login)) {
            deleShare(mContext, "login");


        }

    }

    //取出是否保存视频
    public static boolean getSaveVideo() {
        return getBoolean(ApplicationController.getInstance(), "SAVEVIDE", false);
    }

    //存储是否保存视频
    public static void saveVideo(boolean isSave) {
        putBoolean(ApplicationController.getInstance(), "SAVEVIDE", isSave);
    }

    //取出认证标记
    public static boolean getSaveAuthentication() {
        return getBoolean(ApplicationController.getInstance(), "SAVEAUTHENTICATION", false);
    }

    //存储认证标记

    public static void saveAuthentication(boolean isSave) {
        putBoolean(ApplicationController.getInstance(), "SAVEAUTHENTICATION", isSave);
    }

    //取出本地缓存的某个好友的信息
    public static UserInfo getLocalFriends(String userid) {
        // Looks the friend up in the cached friends JSON stored under Utils.MYFRENDSLIST plus the
        // owner id. It returns null when logged out, when nothing is cached or parsed, or when no
        // id matches.
        UserInfo login = getLogin();
        if (login == null) {
            return null;
        }
        String myfrendslist = Utils.MYFRENDSLIST + login.getUserid();
        String localFriends = getString(ApplicationController.getInstance(), myfrendslist, "");
        if (!TextUtils.isEmpty(localFriends)) {
            MyFriendsOrGroup fromGson = GsonUtilss.fromJson(localFriends, MyFriendsOrGroup.class);
            if (fromGson != null) {
                List<UserInfo> friends = fromGson.getFriends();
                for (UserInfo friend : friends) {
                    // Linear scan; userid must be non-null because equals is called on it.
                    if (userid.equals(friend.getUserid())) {
                        return friend;
                    }
                }

                return null;
            }
        }

        return null;
    }

    //切换某人的消息免打扰设置
    public static void setDontDisturb(String userid) {
        UserInfo login = getLogin();
        if (login == null) {
            return;
        }
        // Toggles userid in the JSON id list stored under "dontdisturb" plus the owner id.
        // Example: stored ["7"]; a call with "9" adds it to give ["7","9"], and a second call with
        // "9" removes it again.
        String dontdisturb = getString(ApplicationController.getInstance(), "dontdisturb" + login.getUserid(), "");
        ArrayList<String> dontdisturbs;
        if (!TextUtils.isEmpty(dontdisturb)) {
            dontdisturbs = GsonUtilss.fromJson(dontdisturb, new TypeToken<ArrayList<String>>() {
            });
            if (dontdisturbs == null) {
                dontdisturbs = new ArrayList<>();
            }
            // The getter re-reads and re-parses the same entry; its answer matches
            // dontdisturbs.contains(userid). Adding only when absent keeps duplicates out of the
            // list.
            if (!getDontDisturb(userid)) {
                //不接受
                dontdisturbs.add(userid);
            } else {
                //接受
                dontdisturbs.remove(userid);
            }
            String dontdisturbJson = GsonUtilss.toJsons(dontdisturbs);
            putString(ApplicationController.getInstance(), "dontdisturb" + login.getUserid(), dontdisturbJson);
        } else {

            // No stored list yet, so the new list holds just this id and the getter isn't
            // consulted.
            dontdisturbs = new ArrayList<>();
            dontdisturbs.add(userid);
            String dontdisturbJson = GsonUtilss.toJsons(dontdisturbs);
            putString(ApplicationController.getInstance(), "dontdisturb" + login.getUserid(), dontdisturbJson);
        }

    }

    //获取免打扰设置,true 不接受
    public static boolean getDontDisturb(String userid) {
        // True only when the parsed list contains userid; false when logged out, nothing is
        // stored, or parsing gives null.
        UserInfo login = getLogin();
        if (login == null) {
            return false;
        }
        String dontdisturb = getString(ApplicationController.getInstance(), "dontdisturb" + login.getUserid(), "");
        if (!TextUtils.isEmpty(dontdisturb)) {
            ArrayList<String> dontdisturbs = GsonUtilss.fromJson(dontdisturb, new TypeToken<ArrayList<String>>() {
            });
            if (dontdisturbs != null) {
                if (dontdisturbs.contains(userid)) {
                    return true;
                }
            }
        }

        return false;
    }


    //切换是否拉黑某人
    public static void setBlick(String userid) {
        // Same toggle pattern as setDontDisturb, on the "addblick" plus owner id list.
        UserInfo login = getLogin();
        if (login == null) {
            return;
        }
        String dontdisturb = getString(ApplicationController.getInstance(), "addblick" + login.getUserid(), "");
        ArrayList<String> addblicks;
        if (!TextUtils.isEmpty(dontdisturb)) {
            addblicks = GsonUtilss.fromJson(dontdisturb, new TypeToken<ArrayList<String>>() {
            });
            if (addblicks == null) {
                addblicks = new ArrayList<>();
            }
            if (!getBlick(userid)) {
                //拉黑
                addblicks.add(userid);
            } else {
                //不拉黑
                addblicks.remove(userid);
            }
            String dontdisturbJson = GsonUtilss.toJsons(addblicks);
            putString(ApplicationController.getInstance(), "addblick" + login.getUserid(), dontdisturbJson);
        } else {

            addblicks = new ArrayList<>();
            addblicks.add(userid);
            String dontdisturbJson = GsonUtilss.toJsons(addblicks);
            putString(ApplicationController.getInstance(), "addblick" + login.getUserid(), dontdisturbJson);
        }

    }

    //获取是否拉黑的设置,true 已拉黑
    public static boolean getBlick(String userid) {
        // True only when userid is in the "addblick" list for the current owner.
        UserInfo login = getLogin();
        if (login == null) {
            return false;
        }
        String dontdisturb = getString(ApplicationController.getInstance(), "addblick" + login.getUserid(), "");
        if (!TextUtils.isEmpty(dontdisturb)) {
            ArrayList<String> addblicks = GsonUtilss.fromJson(dontdisturb, new TypeToken<ArrayList<String>>() {
            });
            if (addblicks != null) {
                if (addblicks.contains(userid)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 保存APP字体大小
     *
     * @param fontSizeScale 字体缩放比例
     */
    public static void saveFontSize(float fontSizeScale) {
        // Stored through SPUtils, not the SHARE_NAME helpers above.
        SPUtils.put(ApplicationController.getInstance(), "dalsalin_fontSizeScale", fontSizeScale);
    }

    /**
     * 获取APP字体大小
     *
     * @return 字体缩放比例,默认 0
     */
    public static float getFontSize() {
        // The result is cast from SPUtils.get to float; 0 is the default when no scale has been
        // saved.
        return (float) SPUtils.get(ApplicationController.getInstance(), "dalsalin_fontSizeScale", 0f);
    }


    /**
     * Unlike the rest of the class, this is an instance method. It overwrites the friends cache
     * that getLocalFriends and getMyFriendsOrGroup parse as MyFriendsOrGroup.
     */
    public void setGroupPeople(String data) {
        UserInfo login = getLogin();
        if (login == null) {
            return;
        }
        String myfrendslist = Utils.MYFRENDSLIST + login.getUserid();
        putString(ApplicationController.getInstance(), myfrendslist, data);
    }

    /**
     * The owner is passed as a UserInfo; the result is null when it is null or nothing is cached
     * for its id.
     */
    public static MyFriendsOrGroup getMyFriendsOrGroup(UserInfo userid) {
        if (userid == null) {
            return null;
        }
        String myfrendslist = Utils.MYFRENDSLIST + userid.getUserid();
        String localFriends = getString(ApplicationController.getInstance(), myfrendslist, "");
        if (!TextUtils.isEmpty(localFriends)) {

            return GsonUtilss.fromJson(localFriends, MyFriendsOrGroup.class);
        }
        return null;
    }

    //切换某人是否在 dingdisturb 列表中
    public static void setDingDisturb(String userid) {
        UserInfo login = getLogin();
        if (login == null) {
            return;
        }
        // Same toggle pattern as setDontDisturb, on the "dingdisturb" plus owner id list.
        String dontdisturb = getString(ApplicationController.getInstance(), "dingdisturb" + login.getUserid(), "");
        ArrayList<String> dontdisturbs;
        if (!TextUtils.isEmpty(dontdisturb)) {
            dontdisturbs = GsonUtilss.fromJson(dontdisturb, new TypeToken<ArrayList<String>>() {
            });
            if (dontdisturbs == null) {
                dontdisturbs = new ArrayList<>();
            }
            if (!getDingDisturb(userid)) {
                dontdisturbs.add(userid);
            } else {
                dontdisturbs.remove(userid);
            }
            String dontdisturbJson = GsonUtilss.toJsons(dontdisturbs);
            putString(ApplicationController.getInstance(), "dingdisturb" + login.getUserid(), dontdisturbJson);
        } else {

            dontdisturbs = new ArrayList<>();
            dontdisturbs.add(userid);
            String dontdisturbJson = GsonUtilss.toJsons(dontdisturbs);
            putString(ApplicationController.getInstance(), "dingdisturb" + login.getUserid(), dontdisturbJson);
        }

    }

    //某人是否在 dingdisturb 列表中,true 在列表中
    public static boolean getDingDisturb(String userid) {
        UserInfo login = getLogin();
        if (login == null) {
            return false;
        }
        String dontdisturb = getString(ApplicationController.getInstance(), "dingdisturb" + login.getUserid(), "");
        if (!TextUtils.isEmpty(dontdisturb)) {
            ArrayList<String> dontdisturbs = GsonUtilss.fromJson(dontdisturb, new TypeToken<ArrayList<String>>() {
            });
            if (dontdisturbs != null) {
                if (dontdisturbs.contains(userid)) {
                    return true;
                }
            }
        }

        return false;
    }

    //切换是否显示某人的昵称
    public static void setShowNicheng(String userid) {
        UserInfo login = getLogin();
        if (login == null) {
            return;
        }
        // Same toggle pattern, on the "nicheng" plus owner id list; a listed id means
        // getShowNicheng returns true.
        String dontdisturb = getString(ApplicationController.getInstance(), "nicheng" + login.getUserid(), "");
        ArrayList<String> dontdisturbs;
        if (!TextUtils.isEmpty(dontdisturb)) {
            dontdisturbs = GsonUtilss.fromJson(dontdisturb, new TypeToken<ArrayList<String>>() {
            });
            if (dontdisturbs == null) {
                dontdisturbs = new ArrayList<>();
            }
            if (!getShowNicheng(userid)) {
                dontdisturbs.add(userid);
            } else {
                dontdisturbs.remove(userid);
            }
            String dontdisturbJson = GsonUtilss.toJsons(dontdisturbs);
            putString(ApplicationController.getInstance(), "nicheng" + login.getUserid(), dontdisturbJson);
        } else {

            dontdisturbs = new ArrayList<>();
            dontdisturbs.add(userid);
            String dontdisturbJson = GsonUtilss.toJsons(dontdisturbs);
            putString(ApplicationController.getInstance(), "nicheng" + login.getUserid(), dontdisturbJson);
        }

    }

    //获取是否显示某人的昵称
    public static boolean getShowNicheng(String userid) {
        UserInfo login = getLogin();
        if (login == null) {
            return false;
        }
        String dontdisturb = getString(ApplicationController.getInstance(), "nicheng" + login.getUserid(), "");
        if (!TextUtils.isEmpty(dontdisturb)) {
            ArrayList<String> dontdisturbs = GsonUtilss.fromJson(dontdisturb, new TypeToken<ArrayList<String>>() {
            });
            if (dontdisturbs != null) {
                if (dontdisturbs.contains(userid)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * 保存 badgeNumber
     *
     * @param number 查询数量
     */
    public static void saveBadgeNumber(int number) {
        // The "number" key is shared by all users, unlike "hao_number" below.
        SPUtils.put(ApplicationController.getInstance(), "number", number);
    }

    public static void saveBadgeNumber(Context mContext, int number) {
        SPUtils.put(mContext, "number", number);
    }

    /**
     * 获取 badgeNumber
     *
     * @return number 查询数量
     */
    public static Integer getBadgeNumber() {
        // The refresh is asynchronous, so the stored value is read before it finishes. Example:
        // stored 3 and server now 5, so this returns 3, then the callback saves 5 and posts
        // MessageCount(5).
        findNum();
        return (int) SPUtils.get(ApplicationController.getInstance(), "number", 0);
    }

    /**
     * 更新 badgeNumber
     */
    public static void findNum() {
        // Only private and group conversations count toward the badge.
        Conversation.ConversationType[] conversationType = new Conversation.ConversationType[2];
        conversationType[0] = Conversation.ConversationType.PRIVATE;
        conversationType[1] = Conversation.ConversationType.GROUP;
        RongIMClient.getInstance()
                .getUnreadCount(conversationType, true, new RongIMClient.ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer unReadCount) {
                        // Saves before posting, so subscribers that call getBadgeNumber see the
                        // new count.
                        SharePreUtil.saveBadgeNumber(unReadCount);
                        new MessageCount(unReadCount).post();
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                        // On error the stored count stays as it was; the failure is only printed.
                        System.out.println("xxx=" + errorCode.getMessage());

                        System.out.println("xxx=" + errorCode.getValue());
                    }
                });
    }


    /**
     * 保存 badgeNumber
     *
     * @param number 查询数量
     */
    public static void saveHaoyouBadgeNumber(int number) {
        UserInfo login = getLogin();
        if (login == null) {
            return;
        }

        // Keyed per owner; nothing is saved while logged out.
        SPUtils.put(ApplicationController.getInstance(), "hao_number" + login.getUserid(), number);
    }

    /**
     * 获取 badgeNumber
     *
     * @return number 查询数量
     */
    public static Integer getHaoBadgeNumber() {
        UserInfo login = getLogin();
        if (login == null) {
            return 0;
        }
        // Returns 0 while logged out or before a count has been saved for this owner.
        return (int) SPUtils.get(ApplicationController.getInstance(), "hao_number" + login.getUserid(), 0);
    }

    public static String getQunGgData(Context mContext, String faundid) {
        // The stored text is keyed by "gonggao" plus the given id; "暂无" is returned when nothing
        // is saved.
        return getString(mContext, "gonggao" + faundid, "暂无");
    }

    public static void putQunGgData(Context mContext, String faundid, String gonggao) {
        putString(mContext, "gonggao" + faundid, gonggao);
    }

    public static void saveResult(String joyson, Double latitude, Double longitude) {
        UserInfo login = getLogin();
        if (login == null) {
            return;
        }
        // The key concatenates the Double values with Double.toString. Example: latitude 31.2,
        // user "u1", longitude 121.5 gives "31.2result_u1121.5". A lookup must pass the same
        // values, and null coordinates become "null".
        putString(ApplicationController.getInstance(), latitude + "result_" + login.getUserid() + longitude, joyson);
    }

    public static ArrayList<MapAddressBean.DataEntity> getResult(Double latitude, Double longitude) {
        UserInfo login = getLogin();
        if (login == null) {
            return new ArrayList<>();
        }
        String json = getString(ApplicationController.getInstance(), latitude + "result_" + login.getUserid() + longitude, "");
        // A logged-out call gets an empty list. A cache miss passes "" straight to GsonUtilss, so
        // what a miss returns depends on that helper.
        return GsonUtilss.fromJson(json, new TypeToken<ArrayList<MapAddressBean.DataEntity>>() {
        });
    }

    public static void saveMainData(String joyson) {
        // A single global key that is not scoped to any user.
        putString(ApplicationController.getInstance(), "main_result", joyson);
    }

    public static String getMainData() {
        return getString(ApplicationController.getInstance(), "main_result", "");
    }
}
