/*
 * Asks the view model's event handler to load buildings, passing the view model's auth token.
 */
package unnamed

internal object DashboardStateCoroutine : suspend (HomeViewModel) -> Unit {
    override suspend fun invoke(viewModel: HomeViewModel) {
        viewModel.eventHandler().handle(HomeEvent.LoadBuildingsEvent(viewModel.authToken()))
    }
}
