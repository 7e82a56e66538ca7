package unnamed

import com.welravia.mainapp.buildings.model.AuthorizedBuilding
import com.welravia.mainapp.buildings.model.BuildingRepository

internal object AuthorizedBuildingsFallback : (Throwable) -> BuildingsResult<List<AuthorizedBuilding>> {
    override fun invoke(cause: Throwable): BuildingsResult<List<AuthorizedBuilding>> {
        // The cause is never inspected; any failure falls back to the repository's observed
        // buildings.
        return BuildingRepository.observeAuthorizedBuildings().asResult()
    }
}
