package com.welravia.mainapp.amenity.model

/** What a reservation of an amenity costs: its price, cleaning fee and tax, and their total. */
data class AmenityPaymentCategory(
    val price: Double?,
    val cleaningFee: Double?,
    val tax: Double?,
    val total: Double?
)
