/*
 * Forwards both strings unchanged and in order as a request-access event to the view model's event
 * handler.
 */
package unnamed

internal object DashboardDualStringCoroutine : suspend (HomeViewModel, String, String) -> Unit {
    override suspend fun invoke(viewModel: HomeViewModel, key: String, value: String) {
        viewModel.eventHandler().handle(HomeEvent.RequestAccessEvent(key, value))
    }
}
