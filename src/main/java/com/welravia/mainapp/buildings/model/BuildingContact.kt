package com.welravia.mainapp.buildings.model

import java.util.UUID

/**
 * A contact of the current building as the contacts screen shows it.
 */
data class BuildingContact(var localId: String = UUID.randomUUID().toString()) {

    constructor(contact: BLBuildingContactOld) : this(contact.localId)
}
