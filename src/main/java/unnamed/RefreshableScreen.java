/*
 * Screen contract that combines the MVP view and the base screen view and adds a data-refreshed
 * callback.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public interface RefreshableScreen extends MvpView, BaseScreenView {
   void onDataRefreshed();
}
