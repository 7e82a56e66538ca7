/*
 * Lets a presenter set the picker's title, list categories, and pass the local id of a category to
 * open or to pick.
 */
package unnamed;

import com.arellomobile.mvp.MvpView;
import com.welravia.mainapp.requests.model.MaintenanceRequestCategory;

import java.util.List;

/** A repair request category picker. */
public interface RepairCategoryView extends MvpView {
    void setTitle(String title);

    void showCategories(List<MaintenanceRequestCategory> categories);

    void openSubcategories(String categoryLocalId);

    void selectCategory(String categoryLocalId);
}
