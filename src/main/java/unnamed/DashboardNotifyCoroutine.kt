/*
 * Passes the possibly null message straight into a notify event for the view model's event
 * handler.
 */
package unnamed

internal object DashboardNotifyCoroutine : suspend (HomeViewModel, String?) -> Unit {
    override suspend fun invoke(viewModel: HomeViewModel, message: String?) {
        viewModel.eventHandler().handle(HomeEvent.NotifyEvent(message))
    }
}
