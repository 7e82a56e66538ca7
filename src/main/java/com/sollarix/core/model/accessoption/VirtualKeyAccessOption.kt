/*
 * Links an access option to a virtual key; the secondary constructor stores the response's id as
 * accessOptionId, not as id.
 */
package com.sollarix.core.model.accessoption

import com.sollarix.core.service.response.AccessOptionResponse

data class VirtualKeyAccessOption(
    val accessOptionId: Long,
    val virtualKeyId: Long,
    val name: String,
    val description: String,
    val buildingId: Long
) {
    /**
     * Outside the primary constructor, so equals, hashCode and copy ignore it.
     */
    var id: Long = 0

    constructor(virtualKeyId: Long, accessOptionResponse: AccessOptionResponse) : this(
        accessOptionId = accessOptionResponse.id,
        virtualKeyId = virtualKeyId,
        name = accessOptionResponse.name,
        description = accessOptionResponse.description,
        buildingId = accessOptionResponse.buildingId
    )
}
