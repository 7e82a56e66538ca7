package unnamed

/**
 * What the passport section shows: the passports to choose from and the one selected, if any.
 */
data class PassportState(
    val selectedPassport: Passport?,
    val passports: List<Passport>
)
