/*
 * Forwards the visitor name unchanged as a logout event to the view model's event handler.
 */
package unnamed

internal object DashboardStatusCoroutine : suspend (HomeViewModel, String) -> Unit {
    override suspend fun invoke(viewModel: HomeViewModel, visitorName: String) {
        viewModel.eventHandler().handle(HomeEvent.LogoutEvent(visitorName))
    }
}
