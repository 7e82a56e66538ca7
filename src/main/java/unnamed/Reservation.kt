package unnamed

import io.realm.RealmObject

/**
 * One amenity reservation as the dashboard lists it; the reservations of the amenities module's v2
 * are stored in this form (ReservationStore).
 */
data class Reservation(
    val id: String = "",
    val amenityId: String? = null,
    val title: String? = null,
    val date: String? = null
) : RealmObject()
