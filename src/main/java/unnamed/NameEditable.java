/*
 * MVP view that can be told to display a name.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;

public interface NameEditable extends MvpView, BaseView {

    void setName(String name);
}
