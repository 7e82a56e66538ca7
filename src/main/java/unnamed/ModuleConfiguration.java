package unnamed;

import com.welravia.mainapp.modules.model.Module;

import java.util.List;

/**
 * What the main screen's navigation offers for the current building: its modules in navigation
 * order, and those whose screens the quick-action button can open straight at a new item.
 */
public final class ModuleConfiguration {
    private final List<Module> modules;
    private final List<Module> quickActionModules;

    public ModuleConfiguration(List<Module> modules, List<Module> quickActionModules) {
        this.modules = modules;
        this.quickActionModules = quickActionModules;
    }

    public final List<Module> getModules() {
        return this.modules;
    }

    public final List<Module> getQuickActionModules() {
        return this.quickActionModules;
    }
}
