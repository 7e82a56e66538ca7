/*
 * Asks the view model's event handler to select a building, pairing the given building ID with the
 * view model's user ID.
 */
package unnamed

internal object BuildingEventCoroutine : suspend (HomeViewModel, String) -> Unit {
    override suspend fun invoke(viewModel: HomeViewModel, buildingId: String) {
        viewModel.eventHandler().handle(
            HomeEvent.SelectBuildingEvent(
                userId = viewModel.userId(),
                buildingId = buildingId
            )
        )
    }
}
