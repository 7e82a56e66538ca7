package unnamed;

import com.arellomobile.mvp.MvpView;

import java.util.List;

/**
 * A screen that lists items to pick one from.
 */
public interface SelectionListView extends MvpView {
    void setTitle(int titleResId);

    void showItems(List<SelectionItem> items);

    void close();
}
