package com.dao.friend.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import cn.hadcn.keyboard.ChatKeyboardLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dao.friend.api.Api;
import com.dao.friend.module.ExtensionModule;
import com.dalsalin.basic.bean.BodyBean;
import com.dalsalin.basic.bean.MyFriendsOrGroup;
import com.dalsalin.basic.bean.UserInfo;
import com.dalsalin.basic.utils.GsonUtilss;
import com.dalsalin.basic.utils.MyLogger;
import com.dalsalin.basic.utils.SharePreUtil;
import com.dalsalin.basic.utils.ToastUtil;
import com.dalsalin.basic.utils.Utils;
import com.dalsalin.im.ImAppUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.rong.contactcard.ContactCardExtensionModule;
import io.rong.contactcard.IContactCardClickListener;
import io.rong.contactcard.IContactCardInfoProvider;
import io.rong.contactcard.message.ContactMessage;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imkit.widget.provider.SightMessageItemProvider;
import io.rong.message.SightMessage;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class IMUtils {

    public static Context mContext;

    public static void initIM(Context context) {
        mContext = context;
        RongIM.init(mContext, "YOUR_RONG_APP_KEY");
        ImAppUtils.onCreate(mContext);

        RongIM.registerMessageType(SightMessage.class);
        RongIM.registerMessageTemplate(new SightMessageItemProvider());

        //注册名片消息
        RongIM.registerMessageType(ContactMessage.class);

        if (!ChatKeyboardLayout.isEmoticonsDBInitSuccess(mContext)) {
            ChatKeyboardLayout.initEmoticonsDB(mContext, true, new ArrayList<>());
        }

         registerExtensionPlugin();
        initConversation();
    }

    public static Context getInstance() {
        return mContext;
    }


    /**
     * 自定义Extension
     **/
    private static void registerExtensionPlugin() {
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().registerExtensionModule(new ExtensionModule());

            }
        }
    }

    /**
     * 创建用户名片插件
     */
    private static ContactCardExtensionModule createContactCardExtensionModule() {

        IContactCardInfoProvider provider = new IContactCardInfoProvider() {
            @Override
            public void getContactAppointedInfoProvider(String appId, String packageName, String version,
                                                        IContactCardInfoCallback callback) {
                findUserById(appId, callback);
            }

            @Override
            public void getContactAllInfoProvider(IContactCardInfoCallback callback) {
                findUserAndGroup(callback);
            }
        };

        IContactCardClickListener listener = new IContactCardClickListener() {
            @Override
            public void onContactCardClick(View view, ContactMessage content) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putString("url", "/impeopleinfo/fragment");
                bundle.putString("otherid", content.getId());
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            }
        };

        return new ContactCardExtensionModule(provider, listener);
    }


    /**
     * 初始化会话相关的属性
     */
    private static void initConversation() {
        /**
         * 设置新消息提醒的气泡是否展示，true展示，false折叠
         */
       RongIM.getInstance().enableNewComingMessageIcon(true);//显示新消息提醒

        /**
         * 设置未读消息提醒的气泡是否展示，true展示，false折叠
         */
        RongIM.getInstance().enableUnreadMessageIcon(true);//显示未读消息数目

    }

    public static void findUserAndGroup(IContactCardInfoProvider.IContactCardInfoCallback contactInfoCallback) {
        String url = Api.BASE_URL + "/sounds/user/findUserAndGroup";
        final UserInfo userInfo = SharePreUtil.getLogin();
        if (userInfo == null) return;
        OkHttpUtils
                .get()
                .url(url)
                .addParams("userid", userInfo.getUserid())
                .addParams("token", userInfo.getToken())
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtil.showShortToast(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogger.d("xx" + response);
                        BodyBean baseBean = GsonUtilss.fromCommJson(response);
                        if (baseBean.isOk()) {
                            String saveKey = Utils.MYFRENDSLIST + userInfo.getUserid();
                            SharePreUtil.putString(mContext, saveKey, baseBean.getReturnData().toString());
                            MyFriendsOrGroup fromJson = GsonUtilss.fromJson(baseBean.getReturnData().toString(), MyFriendsOrGroup.class);
                            List<UserInfo> friends = fromJson.getFriends();
                            if (!friends.isEmpty()) {
                                List<io.rong.imlib.model.UserInfo> list = new ArrayList<>();
                                for (UserInfo friend : friends) {
                                    io.rong.imlib.model.UserInfo listDTO = new io.rong.imlib.model.UserInfo(friend.getUserid(),
                                            friend.getNickname(),
                                            Uri.parse(friend.getHsurl()));
                                    listDTO.setExtra(friend.getRemark());
                                    list.add(listDTO);
                                }
                                contactInfoCallback.getContactCardInfoCallback(list);
                            }
                        } else {
                            ToastUtil.showShortToast(baseBean.getReturnMsg());
                        }
                    }
                });

    }

    /**
     * 单个查找
     */
    public static void findUserById(final String userid, final IContactCardInfoProvider.IContactCardInfoCallback contactInfoCallback) {
        String url = Api.BASE_URL + "/sounds/im/findUser?frienduserid=" + userid;
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        MyLogger.d("xx" + response);
                        BodyBean baseBean = GsonUtilss.fromCommJson(response);
                        if (baseBean.isOk()) {
                            UserInfo bean = GsonUtilss.fromJson(baseBean.getReturnData().toString(), UserInfo.class);
                            io.rong.imlib.model.UserInfo userInfo = new io.rong.imlib.model.UserInfo(userid,
                                    bean.getNickname(),
                                    Uri.parse(bean.getHsurl()));
                            RongIM.getInstance().refreshUserInfoCache(userInfo);
                            List<io.rong.imlib.model.UserInfo> list = new ArrayList<>();
                            list.add(userInfo);
                            contactInfoCallback.getContactCardInfoCallback(list);
                        } else {
                            ToastUtil.showShortToast(baseBean.getReturnMsg());
                        }
                    }
                });

    }


}
