// Stand-in for the RongCloud IM SDK (io.rong.imkit.RongExtensionManager), not served by any registry: only the members this app calls.
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

/** Registry of extension modules and of the quick-reply phrases shown in the input bar. */
public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private final List<IExtensionModule> modules = new ArrayList<>();
    private final List<String> phrases = new ArrayList<>();

    private RongExtensionManager() {
    }

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void registerExtensionModule(IExtensionModule module) {
        if (module != null && !modules.contains(module)) {
            modules.add(module);
        }
    }

    public void unregisterExtensionModule(IExtensionModule module) {
        modules.remove(module);
    }

    /** The registered modules (the live list). */
    public List<IExtensionModule> getExtensionModules() {
        return modules;
    }

    /** The live phrase list (callers clear it). */
    public List<String> getPhrasesList() {
        return phrases;
    }

    public void addPhraseList(List<String> list) {
        if (list != null) {
            phrases.addAll(list);
        }
    }
}
