/*
 * Pairs a user id with a list of subscription details, serialized by Gson under the JSON keys
 * userId and subscriptionDetails.
 */
package com.welravia.mainapp.profile.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import unnamed.SubscriptionDetail

@Keep
data class SubscriptionDetailRequestDto(
    @SerializedName("userId") val userId: String,
    @SerializedName("subscriptionDetails") val subscriptionDetails: List<SubscriptionDetail>
)
