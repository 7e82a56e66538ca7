/*
 * Gson-mapped list of BLEventLogItem entities, with the newest record version carried as a Date.
 */
package com.welravia.mainapp.eventlog.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class EventLogListDto(
    @SerializedName("lastRecordVersion")
    val lastRecordVersion: Date? = null,
    @SerializedName("entities")
    val entities: List<BLEventLogItem>
)
