/*
 * Sends a refresh event for the view model's current site ID to its event handler.
 */
package unnamed

internal object DashboardBuildingCoroutine : suspend (HomeViewModel) -> Unit {
    override suspend fun invoke(viewModel: HomeViewModel) {
        viewModel.eventHandler().handle(HomeEvent.RefreshEvent(viewModel.siteId()))
    }
}
