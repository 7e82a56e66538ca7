package unnamed

/**
 * One announcement as the dashboard lists it.
 */
data class AnnouncementItem(
    val id: String,
    val title: String?,
    val text: String?
) {
    constructor(entity: AnnouncementEntity) : this(entity.localId, entity.title, entity.text)

    constructor(announcement: Announcement) : this(announcement.localId, announcement.title, announcement.text)
}
