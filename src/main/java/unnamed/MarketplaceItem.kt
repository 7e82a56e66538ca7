package unnamed

/**
 * One marketplace posting as the dashboard lists it; the resident's own postings can be edited
 * and deleted, the others messaged.
 */
data class MarketplaceItem(
    val postingId: String,
    val title: String?,
    val price: String?,
    val isOwnPosting: Boolean
)
