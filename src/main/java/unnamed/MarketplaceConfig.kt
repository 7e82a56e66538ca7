package unnamed

/**
 * Where the marketplace section's "view all" and "sell" lead: the bulletin board and the category
 * type new marketplace postings go to.
 */
data class MarketplaceConfig(
    val bulletinBoardId: String?,
    val categoryType: BulletinBoardCategoryType?
)
