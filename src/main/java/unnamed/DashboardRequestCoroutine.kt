/*
 * Forwards the building ID and domain, in that order, as a show-building event to the view model's
 * event handler.
 */
package unnamed

internal object DashboardRequestCoroutine : suspend (HomeViewModel, String, String) -> Unit {
    override suspend fun invoke(viewModel: HomeViewModel, buildingId: String, domain: String) {
        viewModel.eventHandler().handle(HomeEvent.ShowBuildingEvent(buildingId, domain))
    }
}
