/*
 * Request payload that pairs a nullable credential value with proximity readings.
 */
package com.cynefen.sdk.onair.model

data class CynefenUnlockAccessPointRequestBody(val credentialValue: String?, val proximity: ProximityData)
