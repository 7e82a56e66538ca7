/*
 * View contract, extending MvpView, for screens that a presenter can dismiss.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public interface Dismissible extends MvpView {
    void dismiss();
}
