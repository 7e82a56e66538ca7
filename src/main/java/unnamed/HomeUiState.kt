package unnamed

/**
 * What the home screen shows while it loads, refreshes or waits on a blocking step; onRefresh is
 * the pull-to-refresh.
 */
data class HomeUiState(
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val showProgressDialog: Boolean = false,
    val onRefresh: () -> Unit = {}
)

/**
 * The home screen's header: the current building and who is signed in.
 */
data class HomeHeaderState(
    val buildingName: String? = null,
    val address: String? = null,
    val userName: String? = null
)
