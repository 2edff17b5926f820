/*
 * Initializes the Rong IM SDK with the application context, registers the sight-video and
 * contact-card message types, and installs the chat-with-others input extension; the three
 * register methods later switch which extension module the conversation input bar uses. Each
 * switch goes through one helper that removes registered default-type modules before adding the
 * new one.
 */
package com.dalsalin.appeal.friend.utils;

import android.content.Context;

import com.dalsalin.appeal.friend.module.ExtensionModule;
import com.dalsalin.appeal.friend.module.MeExtensionModule;
import com.dalsalin.appeal.friend.module.QunExtensionModule;

import io.rong.contactcard.message.ContactMessage;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.message.SightMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 融云 IM 初始化与会话输入栏扩展（插件）的切换
 */
public class IMUtils {
    /**
     * 融云 appKey（占位，发布时替换）
     */
    public static final String RONG_APP_KEY = "YOUR_RONG_APP_KEY";

    /**
     * Stays null until initIM runs; getInstance returns this value.
     */
    public static Context mContext;

    public static void initIM(Context context) {
        // The application context outlives any Activity passed in, so keeping it in a static field
        // does not hold a screen in memory.
        mContext = context.getApplicationContext();
        RongIM.init(mContext, RONG_APP_KEY);
        //小视频消息
        RongIM.registerMessageType(SightMessage.class);
        //名片消息
        RongIM.registerMessageType(ContactMessage.class);
        // Chatting with others is the starting layout, so initIM installs that module.
        registerExtensionPlugin();
    }

    public static Context getInstance() {
        return mContext;
    }

    /**
     * 和别人聊天：图片、视频、小视频、位置、语音、音视频通话、收藏、文件
     */
    public static void registerExtensionPlugin() {
        replaceExtensionModule(new ExtensionModule());
    }

    /**
     * 和自己（或客服）聊天：没有语音/视频通话
     */
    public static void registerMeExtensionPlugin() {
        replaceExtensionModule(new MeExtensionModule());
    }

    /**
     * 群发
     */
    public static void registerQunExtensionPlugin() {
        replaceExtensionModule(new QunExtensionModule());
    }

    /**
     * 去掉已注册的默认扩展（以及本类先前注册的扩展），换成 module
     */
    private static void replaceExtensionModule(IExtensionModule module) {
        RongExtensionManager manager = RongExtensionManager.getInstance();
        List<IExtensionModule> moduleList = manager.getExtensionModules();
        if (moduleList != null) {
            // Loops over a copy so unregistering cannot disturb the traversal; only instances of
            // DefaultExtensionModule or its subclasses are removed, and other modules stay
            // registered.
            for (IExtensionModule old : new ArrayList<>(moduleList)) {
                if (old instanceof DefaultExtensionModule) {
                    manager.unregisterExtensionModule(old);
                }
            }
        }
        manager.registerExtensionModule(module);
    }
}
