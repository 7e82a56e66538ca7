/*
 * Gson-mapped pair of an event log id and its open time, each null when missing.
 */
package com.welravia.mainapp.eventlog.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class AuthorizeDto(

    @SerializedName("eventLogId")
    val eventLogId: String? = null,

    @SerializedName("openUTC")
    val openUTC: Date? = null
)
