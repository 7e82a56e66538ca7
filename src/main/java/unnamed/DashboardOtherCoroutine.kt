/*
 * Wraps the possibly null building ID in an observe event and hands it to the view model's event
 * handler.
 */
package unnamed

internal object DashboardOtherCoroutine : suspend (HomeViewModel, String?) -> Unit {
    override suspend fun invoke(viewModel: HomeViewModel, buildingId: String?) {
        viewModel.eventHandler().handle(HomeEvent.ObserveEvent(buildingId))
    }
}
