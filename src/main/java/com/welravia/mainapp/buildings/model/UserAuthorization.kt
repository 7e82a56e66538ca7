/*
 * A parcelable model of a signed-in user's authorization, built from a stored
 * BLUserAuthorizedProperties, with each authorized property converted to an AuthorizedBuilding.
 */
package com.welravia.mainapp.buildings.model

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import unnamed.LocalIdentifiable

@Parcelize
data class UserAuthorization(override var localId: String = UUID.randomUUID().toString(),
                             var firstName: String? = null,
                             var lastName: String? = null,
                             var parentUserId: String? = null,
                             var buildings: List<AuthorizedBuilding>? = null) : LocalIdentifiable, Parcelable {

    /**
     * Any non-null parentUserId counts as multi-building.
     */
    val isMultiBuilding: Boolean
        get() = parentUserId != null

    /**
     * The stored localId is reused, so the default random UUID applies only when other
     * constructors omit it.
     */
    constructor(blUserAuthorization: BLUserAuthorizedProperties) : this(blUserAuthorization.localId,
            blUserAuthorization.firstName, blUserAuthorization.lastName,
            blUserAuthorization.parentUserId, blUserAuthorization.authorizedProperties?.map { AuthorizedBuilding(it) })
}
