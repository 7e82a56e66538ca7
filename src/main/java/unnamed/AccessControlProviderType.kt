package unnamed

/**
 * The door-unlock providers a building can use, by the id the server gives each.
 */
enum class AccessControlProviderType(val id: Int) {
    CYNEFEN(1),
    TLJ(2),
    SALTO(3)
}
