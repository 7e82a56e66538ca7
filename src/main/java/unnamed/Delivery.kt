package unnamed

/**
 * One delivery waiting at the front desk, as the dashboard lists it; authorizable when the resident
 * may let someone else pick it up.
 */
data class Delivery(
    val id: String,
    val title: String?,
    val subtitle: String?,
    val detail: String?,
    val imageUrl: String?,
    val isAuthorizable: Boolean
)
