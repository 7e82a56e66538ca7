package unnamed;

import com.arellomobile.mvp.MvpView;
import com.welravia.mainapp.buildings.model.AuthorizedBuilding;

import java.util.List;

/**
 * The building choice: the signed-in user's buildings, filtered by the search text.
 */
public interface BuildingListView extends MvpView {
    void showProgress(boolean show);

    void showBuildings(List<AuthorizedBuilding> buildings);

    void onSelectionFinished();

    void showError(String text);
}
