package unnamed;

/**
 * Joins MvpView and BaseScreenView and adds a refresh call.
 */
public interface RefreshableScreen extends MvpView, BaseScreenView {
   void refresh();
}
