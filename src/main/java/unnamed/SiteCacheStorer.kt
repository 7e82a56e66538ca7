/*
 * Stores the site's ID in site storage, and a null ID stores nothing.
 */
package unnamed

internal object SiteCacheStorer : (SiteInfo) -> Unit {
    override fun invoke(site: SiteInfo) {
        site.id?.let { AppStorageHolder.siteStorage().store(it) }
    }
}
