/*
 * Keeps a singleton that holds the user list for the Rong contact-card extension, along with the
 * module registered for it. initUserInfoList unregisters the current module and replaces the
 * list's contents. initContactCard builds a new module and registers it, so the two are called in
 * that order to swap the list. The provider answers list requests from the singleton's list, and
 * the appointed-contact request only logs. Tapping a card routes through ARouter to
 * "/native/activity" with the card's user id.
 */
package com.dalsalin.basic.util;

import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import io.rong.contactcard.ContactCardExtensionModule;
import io.rong.contactcard.IContactCardInfoProvider;
import io.rong.imkit.RongExtensionManager;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class MyContactCard {
    private static final String TAG = "MyContactCard";

    /**
     * The holder class is loaded on the first getInstance call, and JVM class initialisation makes
     * the single instance creation thread-safe.
     */
    private static class SingletonHolder
    {
        static MyContactCard sInstance = new MyContactCard();
    }
    /**
     * 获取单例
     * */
    public static MyContactCard getInstance()
    {
        return MyContactCard.SingletonHolder.sInstance;
    }
    /**
     * Field initialisers run in textual order, so this list exists before the module field below
     * is built.
     */
    private List<UserInfo> userInfoList=new ArrayList<>();

    /**
     * 设置UserInfo集合 由于List引用的单例模式
     * */
    public MyContactCard  initUserInfoList(List<UserInfo> userInfoList){
        //先注销当前的名片模块
        RongExtensionManager.getInstance().unregisterExtensionModule(contactCardExtensionModule);
        // The entries are copied into the singleton's own list, so later changes to the caller's
        // list are not seen. A null argument throws at addAll after the list has already been
        // cleared.
        this.userInfoList.clear();
        this.userInfoList.addAll(userInfoList);
        return this;
    }

    /**
     * 初始化名片
     * */
    public void initContactCard(){
        // Replaces the field, so the next initUserInfoList unregisters this instance.
        contactCardExtensionModule = new ContactCardExtensionModule(
                // 自定义名片消息补充提供者-实现IContactCardInfoProvider接口
                // 实现getContactAllInfoProvider 去自定义联系人列表
                // 实现getContactAppointedInfoProvider去自定义全部指定联系人信息
                new IContactCardInfoProvider() {
                    @Override
                    public void getContactAllInfoProvider(IContactCardInfoCallback contactInfoCallback) {
                        Log.d(TAG, "getContactAllInfoProvider: 呵呵");
                        // Reads the singleton's list on each request, so the contents from the
                        // latest initUserInfoList are returned.
                        contactInfoCallback.getContactCardInfoCallback(getInstance().userInfoList);
                       }
                    @Override
                    public void getContactAppointedInfoProvider(String userId, String name, String
                            portraitUri, IContactCardInfoCallback contactInfoCallback) {
                        // The callback is never invoked, so any caller waiting on it gets no
                        // answer.
                        Log.d(TAG, "getContactAppointedInfoProvider: 哈哈");
                    }

                },

                // 自定义名片消息监听器-实现IContactCardClickListener接口
                (v, content) -> {
                    Bundle bundle = new Bundle();
                    // The receiving route reads "type", "userid" and "url", with the card's id as
                    // the user.
                    bundle.putString("type", "1");
                    bundle.putString("userid", content.getId());
                    bundle.putString("url", "/userge/fragment");
                    ARouter.getInstance().build("/native/activity").with(bundle).navigation();
        });
        // Registering after the field assignment keeps the registered module the same one that
        // initUserInfoList later unregisters.
        RongExtensionManager.getInstance().registerExtensionModule(contactCardExtensionModule);
        }
    /**
     * Built when the singleton is created. Until initContactCard replaces it, this is the module
     * that initUserInfoList unregisters.
     */
    public ContactCardExtensionModule contactCardExtensionModule=new ContactCardExtensionModule(
            // 自定义名片消息补充提供者-实现IContactCardInfoProvider接口
            // 实现getContactAllInfoProvider 去自定义联系人列表
            // 实现getContactAppointedInfoProvider去自定义全部指定联系人信息
            new IContactCardInfoProvider() {
                @Override
                public void getContactAllInfoProvider(IContactCardInfoCallback contactInfoCallback) {
                    Log.d(TAG, "getContactAllInfoProvider: 呵呵");
                    contactInfoCallback.getContactCardInfoCallback(getInstance().userInfoList);
                     }

                @Override
                public void getContactAppointedInfoProvider(String userId, String name, String
                        portraitUri, IContactCardInfoCallback contactInfoCallback) {
                    Log.d(TAG, "getContactAppointedInfoProvider: 哈哈");
                    }

            },

            // 自定义名片消息监听器-实现IContactCardClickListener接口
            (v, content) -> {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                // Same bundle and route as the module built in initContactCard, taking the user id
                // from the tapped card.
                bundle.putString("userid", content.getId());
                bundle.putString("url", "/userge/fragment");
                ARouter.getInstance().build("/native/activity").with(bundle).navigation();
            });
}
