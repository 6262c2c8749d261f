// Stand-in for RongCloud IMKit 2.x RongExtensionManager (not served by any registry): the registered input-bar modules.
package io.rong.imkit;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Modules in the order registered; a module registered again (a new instance of the same class) takes the earlier one's place.
 */
public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();

    private final Map<Class<?>, IExtensionModule> modules = new LinkedHashMap<>();

    public static RongExtensionManager getInstance() {
        return INSTANCE;
    }

    public void registerExtensionModule(IExtensionModule module) {
        modules.put(module.getClass(), module);
    }

    public List<IExtensionModule> getExtensionModules() {
        return new ArrayList<>(modules.values());
    }
}
