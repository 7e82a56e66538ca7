package unnamed

/**
 * One repair request as the dashboard lists it.
 */
data class RepairRequestItem(
    val id: String,
    val title: String?,
    val status: String?
)
