package unnamed

import io.realm.RealmObject

/**
 * One amenity reservation as the dashboard lists it; the reservations of the amenities module's v2
 * are stored in this form (ReservationStore).
 */
open class Reservation(
    var id: String = "",
    var amenityId: String? = null,
    var title: String? = null,
    var date: String? = null
) : RealmObject()
