/*
 * Forwards the request ID unchanged as a revoke event to the view model's event handler.
 */
package unnamed

internal object UnlockAccessPointCoroutine : suspend (HomeViewModel, String) -> Unit {
    override suspend fun invoke(viewModel: HomeViewModel, requestId: String) {
        viewModel.eventHandler().handle(HomeEvent.RevokeEvent(requestId))
    }
}
