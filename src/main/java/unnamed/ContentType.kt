package unnamed

/**
 * Kind of the home screen's current content; for TLJ the action button opens no details dialog.
 */
enum class ContentType {
    TLJ
}
