/*
 * Builds the input-panel plugin list for group conversations from the default module's list. It
 * removes every file, audio, video and image plugin, then appends only an image plugin and the
 * SDK's SightPlugin. So file and call plugins stay absent here, unlike in MeExtensionModule.
 */
package com.dalsalin.appeal.friend.module;

import io.rong.callkit.AudioPlugin;
import io.rong.callkit.VideoPlugin;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.plugin.ImagePlugin;
import io.rong.imkit.widget.provider.FilePlugin;
import io.rong.imlib.model.Conversation;
import io.rong.sight.SightPlugin;

import java.util.List;
import java.util.ListIterator;

public class QunExtensionModule extends DefaultExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType);
        ListIterator<IPluginModule> iterator = pluginModules.listIterator();
        while (iterator.hasNext()) {
            IPluginModule module = iterator.next();
            if (module instanceof FilePlugin) {
                iterator.remove();
            }
            if (module instanceof AudioPlugin) {
                iterator.remove();
            }
            if (module instanceof VideoPlugin) {
                iterator.remove();
            }

            if (module instanceof ImagePlugin) {
                iterator.remove();
            }
        }
        ImagePlugin imagePlugin = new ImagePlugin();
        if (!pluginModules.contains(imagePlugin)) {
            pluginModules.add(imagePlugin);
        }

        // The SDK's own SightPlugin is added here, whereas MeExtensionModule appends
        // SightDalsaLinPlugin instead.
        SightPlugin sightPlugin = new SightPlugin();
        if (!pluginModules.contains(sightPlugin)) {
            pluginModules.add(sightPlugin);
        }


        return pluginModules;
    }
}
