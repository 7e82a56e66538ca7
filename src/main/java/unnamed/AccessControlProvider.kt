package unnamed

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * The building's door-unlock provider, stored per building (localId is the building's id); a null
 * type id means the building has none.
 */
open class AccessControlProvider(
    @SerializedName("propertyId") var localId: String? = null,
    var providerTypeId: Int? = null
) : RealmObject()
