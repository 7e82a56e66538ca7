package unnamed

/**
 * The mode ThemeState pairs with its colours. No code reads a value of it.
 */
enum class ThemeMode
