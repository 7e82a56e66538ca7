package unnamed;

import com.arellomobile.mvp.MvpView;

/**
 * The services screen as its presenter sees it: told once a request is sent.
 */
public interface ServicesView extends MvpView {
    void showRequestConfirmation();

    /** A stored selection was submitted; the services screen shows nothing for it. */
    default void onSelectionSubmitted() {
    }
}
