/*
 * Forwards the two strings, in the order given, as a resolve event to the view model's event
 * handler.
 */
package unnamed

internal object DashboardPairCoroutine : suspend (HomeViewModel, String, String) -> Unit {
    override suspend fun invoke(viewModel: HomeViewModel, first: String, second: String) {
        viewModel.eventHandler().handle(HomeEvent.ResolveEvent(first, second))
    }
}
