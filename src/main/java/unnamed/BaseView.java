package unnamed;

import com.arellomobile.mvp.MvpView;

/**
 * Common supertype of the app's screen views.
 */
public interface BaseView extends MvpView {
}
