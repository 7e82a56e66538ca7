package unnamed

/**
 * The resident's balance as the payment section shows it.
 */
data class PaymentsDataItem(
    val balance: String?,
    val dueDate: String?
)
