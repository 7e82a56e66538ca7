/*
 * Supplies a fallback single for a failed fetch: the error is ignored and the repository's
 * authorized buildings are used instead.
 */
package unnamed

import com.welravia.mainapp.buildings.model.AuthorizedBuilding
import com.welravia.mainapp.buildings.model.BuildingRepository
import io.reactivex.SingleSource

internal object AuthorizedBuildingsFallback : (Throwable) -> SingleSource<List<AuthorizedBuilding>> {
    override fun invoke(cause: Throwable): SingleSource<List<AuthorizedBuilding>> {
        // firstOrError takes only the first list emitted, and an empty stream becomes an error.
        return BuildingRepository.observeAuthorizedBuildings().firstOrError()
    }
}
