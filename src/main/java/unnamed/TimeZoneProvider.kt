package unnamed

import java.util.TimeZone

/**
 * The time zone a building has before its own is known: UTC.
 */
object TimeZoneProvider {
    fun defaultTimeZone(): TimeZone = TimeZone.getTimeZone("UTC")
}
