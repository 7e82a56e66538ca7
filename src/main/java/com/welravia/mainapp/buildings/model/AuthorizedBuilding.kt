package com.welravia.mainapp.buildings.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import unnamed.LocalIdentifiable

/**
 * A building the signed-in user may choose, with their unit there (occupancy) and whether it is the
 * current one.
 */
@Parcelize
data class AuthorizedBuilding(override var localId: String = UUID.randomUUID().toString(),
                              var remoteId: String? = null,
                              var loginId: String? = null,
                              var name: String? = null,
                              var occupancy: String? = null,
                              var address: String? = null,
                              var isCurrent: Boolean = false) : LocalIdentifiable, Parcelable {

    constructor(property: BLAuthorizedProperty) : this(property.localId, property.remoteId, property.loginId,
            property.name, property.occupancy, listOfNotNull(property.streetAddress, property.city).joinToString(", "),
            property.isCurrent)

    /** The signed-in user, whose building this is. */
    val userId: String?
        get() = unnamed.AppStorageHolder.userStorage().get()
}
