package unnamed

/**
 * A site (building) by its server id.
 */
data class SiteInfo(val id: String? = null)
