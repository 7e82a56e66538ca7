/*
 * Holds one Wi-Fi reading, with its JSON keys fixed through Gson's SerializedName so that renaming
 * a property keeps the wire format unchanged.
 */
package com.cynefen.sdk.onair.model

import com.google.gson.annotations.SerializedName

data class WifiData(
    @SerializedName("active") val active: Boolean,
    @SerializedName("ssid") val ssid: String?,
    @SerializedName("bssid") val bssid: String?,
    @SerializedName("capabilities") val capabilities: String?,
    @SerializedName("frequency") val frequency: Int,
    @SerializedName("level") val level: Int
)
