package unnamed

/**
 * How the passport section lays out its card: HORIZONTAL puts the page dots beside a turned card,
 * VERTICAL puts them under it.
 */
enum class Orientation {
    HORIZONTAL,
    VERTICAL
}
