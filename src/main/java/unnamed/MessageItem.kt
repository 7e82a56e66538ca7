package unnamed

/**
 * A dashboard item with a title and a text, and the message it shows when opened.
 */
open class MessageItem(
    val id: String,
    val title: String?,
    val text: String,
    val message: String?
)
