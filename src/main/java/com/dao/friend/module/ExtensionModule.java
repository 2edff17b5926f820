/*
 * Extends the default extension module so that every conversation type gets the default plugins
 * followed by sight video, audio call, video call, location and collection entries. They appear in
 * the order they are appended to the list the superclass returns.
 */
package com.dao.friend.module;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.sight.SightPlugin;

import java.util.List;

public class ExtensionModule extends DefaultExtensionModule {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType);

        pluginModules.listIterator();

        pluginModules.add(new SightPlugin());
        /**
         * 添加扩展功能模块--------------------------对方语音通话
         */
        pluginModules.add(new AudioPlugin());
        pluginModules.add(new VideoPlugin());

        // These two are this package's own plugins, so they come after the call kit and sight
        // entries.
        pluginModules.add(new LocationPlugin());
        pluginModules.add(new CollectionPlugin());

        return pluginModules;
    }


}
