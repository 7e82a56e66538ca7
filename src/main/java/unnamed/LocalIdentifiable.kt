package unnamed

/**
 * A model known by its local id. The placeholder the repositories hold while nothing is stored has
 * the id "invalid_id" and is not valid.
 */
interface LocalIdentifiable {
    val localId: String

    val isValid: Boolean
        get() = localId != "invalid_id"
}
