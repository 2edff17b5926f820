/*
 * Builds the plugin list shown in the conversation input panel for a given conversation type. It
 * starts from the default list, removes any file, audio call, video call and image plugins, and
 * then appends, in this fixed order: image, the custom video picker, sight, location, audio call,
 * video call, collection and file. Removing and re-adding puts those plugins after whatever
 * default items remain, in the order written here.
 */
package com.dalsalin.appeal.friend.module;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imkit.widget.provider.FilePlugin;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.ListIterator;

public class ExtensionModule extends DefaultExtensionModule {
    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType);

        // A ListIterator is used so items can be removed while walking the list without a
        // ConcurrentModificationException.
        ListIterator<IPluginModule> i = pluginModules.listIterator();
        while (i.hasNext()) {
            IPluginModule module = i.next();
            if (module instanceof FilePlugin) {
                i.remove();
            }
            if (module instanceof AudioPlugin) {
                i.remove();
            }
            if (module instanceof VideoPlugin) {
                i.remove();
            }
            if (module instanceof ImagePlugin) {
                i.remove();
            }
        }

        // 需要添加图片模块吗？
        ImagePlugin imagePlugin = new ImagePlugin();
        // contains() relies on each plugin class's equals; the check skips the add only if an
        // equal instance is already present.
        if (!pluginModules.contains(imagePlugin))
            pluginModules.add(imagePlugin);

        //视频
        DalsalinVideoPlugin videoPlugin = new DalsalinVideoPlugin();
        // DalsalinVideoPlugin, LocationPlugin and CollectionPlugin do not override equals, so a
        // new instance never matches and these are always appended.
        if (!pluginModules.contains(videoPlugin))
            pluginModules.add(videoPlugin);

        SightDalsaLinPlugin sightPlugin = new SightDalsaLinPlugin();
        if (!pluginModules.contains(sightPlugin))
            pluginModules.add(sightPlugin);

        // 需要添加位置模块吗？
        LocationPlugin locationPlugin = new LocationPlugin();
        if (!pluginModules.contains(locationPlugin))
            pluginModules.add(locationPlugin);

        // 需要添加语音模块吗？
        AudioPlugin audioPlugin = new AudioPlugin();
        if (!pluginModules.contains(audioPlugin))
            pluginModules.add(audioPlugin);

        // 需要添加音视频模块吗？
        VideoPlugin callPlugin = new VideoPlugin();
        if (!pluginModules.contains(callPlugin))
            pluginModules.add(callPlugin);

        // 需要添加收藏模块吗？
        CollectionPlugin collectionPlugin = new CollectionPlugin();
        if (!pluginModules.contains(collectionPlugin))
            pluginModules.add(collectionPlugin);

        // 需要添加文件模块吗？
        FilePlugin filePlugin = new FilePlugin();
        if (!pluginModules.contains(filePlugin))
            pluginModules.add(filePlugin);
        // Example for any type: remaining defaults, then image, video picker, sight, location,
        // audio, video call, collection, file.
        return pluginModules;
    }
}
