/*
 * Sends a reload event built from the view model's site ID to its event handler.
 */
package unnamed

internal object DashboardRefreshCoroutine : suspend (HomeViewModel) -> Unit {
    override suspend fun invoke(viewModel: HomeViewModel) {
        viewModel.eventHandler().handle(HomeEvent.ReloadEvent(viewModel.siteId()))
    }
}
