/*
 * Builds the plugin list for a conversation's input panel. It takes the default module's list and
 * removes every file, audio, video and image plugin from it. It then appends image,
 * DalsalinVideoPlugin, SightDalsaLinPlugin, location, collection and file plugins in that order.
 * Each append is skipped if the list's contains check finds an equal plugin already present.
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

public class MeExtensionModule extends DefaultExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType);
        // The list iterator's own remove is used because calling List.remove while looping would
        // make a standard list iterator throw ConcurrentModificationException.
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
        if (!pluginModules.contains(imagePlugin)){
            pluginModules.add(imagePlugin);
        }

        DalsalinVideoPlugin videoPlugin=new DalsalinVideoPlugin();
        if (!pluginModules.contains(videoPlugin)){
            pluginModules.add(videoPlugin);
        }

        SightDalsaLinPlugin sightDalsaLinPlugin=new SightDalsaLinPlugin();
        if (!pluginModules.contains(sightDalsaLinPlugin)){
            pluginModules.add(sightDalsaLinPlugin);
        }


        //位置
        LocationPlugin locationPlugin = new LocationPlugin();
        if (!pluginModules.contains(locationPlugin)){
            pluginModules.add(locationPlugin);
        }

        CollectionPlugin collectionPlugin = new CollectionPlugin();
        if (!pluginModules.contains(collectionPlugin)){
            pluginModules.add(collectionPlugin);
        }

        // The file plugin removed in the loop is added back here, so it ends up last, after
        // collection.
        FilePlugin filePlugin = new FilePlugin();
        if (!pluginModules.contains(filePlugin)) {
            pluginModules.add(filePlugin);
        }
        return pluginModules;
    }
}
