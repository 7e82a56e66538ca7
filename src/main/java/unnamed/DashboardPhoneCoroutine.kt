/*
 * Passes the possibly null argument unchanged into a phone event for the view model's event
 * handler.
 */
package unnamed

internal object DashboardPhoneCoroutine : suspend (HomeViewModel, String?) -> Unit {
    override suspend fun invoke(viewModel: HomeViewModel, dataName: String?) {
        viewModel.eventHandler().handle(HomeEvent.PhoneEvent(dataName))
    }
}
