/*
 * Holds a phone country code and country name under a random UUID local id, and flattens all three
 * to a Parcel as strings.
 */
package com.welravia.mainapp.unitlookup.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import unnamed.LocalIdentifiable

@Keep
data class PhoneCountryCode(
    override var localId: String = UUID.randomUUID().toString(),
    var countryCode: String? = null,
    var countryName: String? = null

) : LocalIdentifiable, Parcelable {

    /**
     * Write order must match the reads in createFromParcel, which rebuild the fields by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(localId)
        out.writeString(countryCode)
        out.writeString(countryName)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PhoneCountryCode> =
            object : Parcelable.Creator<PhoneCountryCode> {

                // The first read is asserted non-null because writeToParcel always writes localId
                // from a non-null property.
                override fun createFromParcel(parcel: Parcel) = PhoneCountryCode(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()
                )

                override fun newArray(size: Int) = arrayOfNulls<PhoneCountryCode>(size)
            }
    }
}
