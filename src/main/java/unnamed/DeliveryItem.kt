package unnamed

/**
 * One delivery as its card shows it, and as the home's deliveries section holds it (id: the event
 * log entry it shows). An empty or null imageUrl shows the icon instead; a null
 * iconResId shows a blank. The check mark shows only when the item is both check-enabled and
 * checked.
 */
data class DeliveryItem @JvmOverloads constructor(
    val imageUrl: String?,
    val title: String?,
    val subtitle: String?,
    val detail: String?,
    val iconResId: Int?,
    val isCheckEnabled: Boolean,
    val isChecked: Boolean,
    val id: String? = null
)
