package unnamed

/**
 * The building's door-unlock provider; a null type id means the building has none.
 */
data class AccessControlProvider(
    val providerTypeId: Int? = null
)
