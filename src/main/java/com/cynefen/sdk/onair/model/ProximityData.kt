/*
 * Wraps the list of Wi-Fi readings that make up the proximity data.
 */
package com.cynefen.sdk.onair.model

data class ProximityData(val wifi: List<WifiData>)
