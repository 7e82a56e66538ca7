package unnamed;

import com.arellomobile.mvp.MvpView;

/**
 * View to interact with Module.
 */
public interface ModuleView extends MvpView {
    /**
     * Opens a module.
     *
     * @param user     the user
     * @param module   Module object
     * @param deepLink deep link to open
     */
    void openModule(UserProfile user, com.welravia.mainapp.modules.model.Module module, String deepLink);

    /**
     * Presents an error message to a user.
     *
     * @param message Error message
     */
    void showError(String message);

    /**
     * Hide loading view.
     */
    void hideLoading();
}
