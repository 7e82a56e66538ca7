package unnamed

/**
 * What the home screen asks its view model to do; each is sent through the view model's event
 * handler by one of the Dashboard coroutine objects.
 */
sealed class HomeEvent {
    /** Sync the site again without the pull-to-refresh spinner, e.g. after a building change. */
    data class RefreshEvent(val siteId: String?) : HomeEvent()

    /** Pull-to-refresh: sync the site again while the spinner shows. */
    data class ReloadEvent(val siteId: String?) : HomeEvent()

    data class LoadBuildingsEvent(val authToken: String?) : HomeEvent()

    /** The user chose another of their buildings. */
    data class SelectBuildingEvent(val userId: String?, val buildingId: String) : HomeEvent()

    data class ShowBuildingEvent(val buildingId: String, val domain: String) : HomeEvent()

    data class RequestAccessEvent(val key: String, val value: String) : HomeEvent()

    data class ResolveEvent(val first: String, val second: String) : HomeEvent()

    /** A message for the user; null clears it. */
    data class NotifyEvent(val message: String?) : HomeEvent()

    /** Show the dashboard of this building (the current one when null). */
    data class ObserveEvent(val buildingId: String?) : HomeEvent()

    data class PhoneEvent(val name: String?) : HomeEvent()

    data class LogoutEvent(val name: String) : HomeEvent()

    data class RevokeEvent(val id: String) : HomeEvent()
}
