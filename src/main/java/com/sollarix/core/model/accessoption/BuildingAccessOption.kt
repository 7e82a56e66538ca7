/*
 * Models a building's access option; the secondary constructor copies id, name, description and
 * buildingId field by field from an AccessOptionResponse.
 */
package com.sollarix.core.model.accessoption

import com.sollarix.core.service.response.AccessOptionResponse

data class BuildingAccessOption(
    val id: Long,
    val name: String,
    val description: String,
    val buildingId: Long
) {
    constructor (accessOptionResponse: AccessOptionResponse) : this(
        accessOptionResponse.id,
        accessOptionResponse.name,
        accessOptionResponse.description,
        accessOptionResponse.buildingId
    )
}
