package unnamed;

import com.welravia.mainapp.buildings.model.AuthorizedBuilding;

/**
 * What the building list tells its owner: a building tapped, or the search text changed.
 */
public interface BuildingSearchListener {
    void onBuildingSelected(AuthorizedBuilding selectedBuilding);

    void onSearchTextChanged(String searchText);
}
