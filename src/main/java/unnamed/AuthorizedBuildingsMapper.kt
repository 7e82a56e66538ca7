/*
 * Maps a user authorization to its building list, giving an empty list when that list is null.
 */
package unnamed

import com.welravia.mainapp.buildings.model.AuthorizedBuilding
import com.welravia.mainapp.buildings.model.UserAuthorization

internal object AuthorizedBuildingsMapper : (UserAuthorization) -> List<AuthorizedBuilding> {
    override fun invoke(authorization: UserAuthorization): List<AuthorizedBuilding> {
        return authorization.buildings.orEmpty()
    }
}
