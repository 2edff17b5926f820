/*
 * Static helpers that send the app's requests through OkHttpUtils and hand each reply to a
 * DalsalinCallBack, which parses it. Server calls are built on BaseApi.BASE_URL, and every call
 * that takes a UserInfo sends its user id and token, so that argument must not be null.
 * getSearchResult instead queries the map place service, choosing its keyword search or its nearby
 * explore endpoint.
 */
package com.dalsalin.basic.net;

import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.retrofit.BaseApi;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * 公用的网络请求（OkHttpUtils）
 */
public class NetDalsalinUtils {

    /**
     * 腾讯地图 WebService key
     */
    private static final String TENCENT_MAP_KEY = "YOUR_TENCENT_MAP_KEY";
    /**
     * Base address of the place service, which the map.url system property can replace; it must
     * end in / because the endpoint names are appended directly.
     */
    private static final String TENCENT_PLACE_URL = System.getProperty("map.url", "https://apis.map.qq.com/ws/place/v1/");

    /**
     * 查询用户信息
     */
    public static void findUser(String frienduserid, DalsalinCallBack<?> callBack) {
        // GET with the friend id as a query parameter; the parsed reply goes to callBack.
        OkHttpUtils.get()
                .url(BaseApi.BASE_URL + "sounds/im/findUser")
                .addParams("frienduserid", frienduserid)
                .build()
                .execute(callBack);
    }

    /**
     * 取消收藏
     */
    public static void delStore(String storeid, UserInfo login, DalsalinCallBack<?> callBack) {
        // POST with the parameters as form fields, followed by the user's id and token from login.
        OkHttpUtils.post()
                .url(BaseApi.BASE_URL + "sounds/user/delStore")
                .addParams("storeid", storeid)
                .addParams("userid", login.getUserid())
                .addParams("token", login.getToken())
                .build()
                .execute(callBack);
    }

    /**
     * 解散群组
     */
    public static void dismissGroup(String groupid, UserInfo login, DalsalinCallBack<?> callBack) {
        OkHttpUtils.post()
                .url(BaseApi.BASE_URL + "sounds/im/dismissGroup")
                .addParams("groupid", groupid)
                .addParams("userid", login.getUserid())
                .addParams("token", login.getToken())
                .build()
                .execute(callBack);
    }

    /**
     * 修改我在本群的昵称
     */
    public static void modifyGroupNickName(String groupid, String nickname, UserInfo login, DalsalinCallBack<?> callBack) {
        OkHttpUtils.post()
                .url(BaseApi.BASE_URL + "sounds/im/modifyGroupNickName")
                .addParams("groupid", groupid)
                .addParams("nickname", nickname)
                .addParams("userid", login.getUserid())
                .addParams("token", login.getToken())
                .build()
                .execute(callBack);
    }

    /**
     * 和好友共同所在的群
     */
    public static void sameGroup(String frienduserid, UserInfo login, DalsalinCallBack<?> callBack) {
        // GET, unlike the other calls that take a UserInfo, so the user id and token travel as
        // query parameters.
        OkHttpUtils.get()
                .url(BaseApi.BASE_URL + "sounds/im/sameGroup")
                .addParams("frienduserid", frienduserid)
                .addParams("userid", login.getUserid())
                .addParams("token", login.getToken())
                .build()
                .execute(callBack);
    }

    /**
     * 腾讯地图：附近地点，有关键字时按关键字搜索
     */
    public static void getSearchResult(double latitude, double longitude, String keyWord, DalsalinCallBack<?> callBack) {
        // Built by plain string concatenation: latitude 39.9 and longitude 116.4 give
        // "nearby(39.9,116.4,1000)".
        String boundary = "nearby(" + latitude + "," + longitude + ",1000)";
        // A keyword that is null, empty or only spaces switches to explore, which sends no
        // keyword; both branches ask for 20 results per page.
        if (keyWord != null && keyWord.trim().length() > 0) {
            OkHttpUtils.get()
                    .url(TENCENT_PLACE_URL + "search")
                    .addParams("keyword", keyWord)
                    .addParams("boundary", boundary)
                    .addParams("page_size", "20")
                    .addParams("key", TENCENT_MAP_KEY)
                    .build()
                    .execute(callBack);
        } else {
            OkHttpUtils.get()
                    .url(TENCENT_PLACE_URL + "explore")
                    .addParams("boundary", boundary)
                    .addParams("page_size", "20")
                    .addParams("key", TENCENT_MAP_KEY)
                    .build()
                    .execute(callBack);
        }
    }
}
