package unnamed;

import com.welravia.mainapp.modules.model.Module;

/**
 * Opens a module for the signed-in user (ModuleView.openModule) and reports how a web module's page
 * loads; ModuleRouter is its view state.
 */
public final class ModulePresenter extends BasePresenter<ModuleView> {
    public final void openModule(Module module, String deepLink) {
        getViewState().openModule(new UserProfile(AppStorageHolder.userStorage().get()), module, deepLink);
    }

    public final void onPageLoaded() {
        getViewState().hideLoading();
    }

    public final void onPageFailed(String description) {
        getViewState().hideLoading();
        getViewState().showError(description);
    }
}
