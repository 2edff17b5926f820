// Stand-in for the RongCloud IM SDK (io.rong.contactcard.ContactCardExtensionModule), not served by any registry: only the members this app calls.
package io.rong.contactcard;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

/** Contact-card extension: keeps the app's provider and click listener; adds no panel item here. */
public class ContactCardExtensionModule implements IExtensionModule {
    private final IContactCardInfoProvider infoProvider;
    private final IContactCardClickListener clickListener;

    public ContactCardExtensionModule(IContactCardInfoProvider infoProvider, IContactCardClickListener clickListener) {
        this.infoProvider = infoProvider;
        this.clickListener = clickListener;
    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        return new ArrayList<>();
    }
}
