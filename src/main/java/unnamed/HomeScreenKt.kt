/*
 * Builds the home screen from the view model's UI, header, notification and content state flows
 * plus its feedback flag, recomposing whenever any of them emits. A full-size box hosts
 * pull-to-refresh, a hidden web view for a pending content URL, and a bottom-sheet scaffold whose
 * peek height follows the box's measured size. Dialogs for feedback, progress, access actions,
 * errors and push notifications are drawn above it, each driven by a flag in those states. On
 * Android 13 and later an effect requests the notification permission and then sends a denial to a
 * rationale or settings dialog. User actions go back through view model or notification-state
 * callbacks.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Build
import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.welravia.savills.R
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.rememberPermissionState
import org.koin.androidx.compose.koinViewModel

@OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun HomeScreen(viewModel: HomeViewModel = koinViewModel()) {
    val owner by viewModel.homeUiState.collectAsState()
    val state by viewModel.headerState.collectAsState()
    val home by viewModel.notificationState.collectAsState()
    val content by viewModel.contentState.collectAsState()
    val access by viewModel.feedbackManager.showFeedback.collectAsState()
    val screenHelper = HomeScreenHelper()
    val context = LocalContext.current
    val permission = rememberPermissionState("android.permission.POST_NOTIFICATIONS")
    // Saveable, so a permission request already made is not made again after the screen is
    // recreated.
    var permissionRequested by rememberSaveable(init = BooleanStateInitializer)

    // Only API 33 and later needs the runtime notification permission; older devices reach push
    // notifications only through the dialog's OK branch below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Keyed on the status, so the effect restarts each time the status value changes,
        // including after the user answers the system request.
        LaunchedEffect(permission.status) {
            val status = permission.status
            if (status is PermissionStatus.Granted) {
                home.enablePushNotifications(true)
            } else if (status is PermissionStatus.Denied) {
                // The first denial is taken as "never asked": the system prompt is shown once and
                // the flag is set so later denials fall through to a dialog.
                if (!permissionRequested) {
                    permission.launchPermissionRequest()
                    permissionRequested = true
                } else {
                    // A rationale-worthy denial gets the in-app explanation dialog; otherwise the
                    // denial is treated as final and the settings dialog is shown instead.
                    if ((permission.status as PermissionStatus.Denied).shouldShowRationale) {
                        viewModel.showPushNotificationDialog()
                    } else {
                        home.showPushNotificationSettingsDialog()
                    }
                }
            }
        }
    }

    // Refresh state and callback come from the UI state, so the spinner stops only when the view
    // model clears isRefreshing.
    val pullRefreshState = rememberPullRefreshState(owner.isRefreshing, owner.onRefresh)
    val scaffoldState = rememberBottomSheetScaffoldState(rememberCustomBottomSheetState())
    // Passed as sheetMaxWidth so the sheet is not capped narrower than the screen on wide devices.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // Starts at zero, which keeps the peek height at 0 until the first accepted measurement.
    var size by remember { mutableStateOf(IntSize.Zero) }
    // Plain remember: the action-details dialog closes if the screen is recreated.
    val showActionDetails = remember { mutableStateOf(false) }

    // Shown above everything, including the loading state; both outcomes go through the view model
    // or its feedback manager, which clears the flag.
    if (access) {
        feedbackDialogPrompt(
            { rating, comments -> viewModel.submitFeedback(rating, comments) },
            { viewModel.feedbackManager.dismiss() }
        )
    }
    if (owner.showProgressDialog) {
        // The dismiss request does nothing and back and outside taps are disabled, so the dialog
        // goes away only when showProgressDialog turns false.
        Dialog(NoOpAction, DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
            CircularProgressIndicator()
        }
    }
    Box(
        Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
            .onSizeChanged { newSize ->
                // Only accept a new size when both dimensions changed and are non-zero
                if (newSize.height != size.height && newSize.width != size.width &&
                    newSize.height > 0 && newSize.width > 0
                ) {
                    size = newSize
                }
            }
    ) {
        content.saltoUrlToLoad?.let { url ->
            // Minimal web view that only loads the content URL
            AndroidView(
                factory = { ctx -> WebView(ctx).apply { webViewClient = HomeWebViewClient(viewModel) } },
                modifier = Modifier.size(1.dp).align(Alignment.TopStart),
                update = { webView -> webView.loadUrl(url) }
            )
        }
        // While loading, the sheet, buttons and the dialogs below are not composed at all; only
        // the feedback and progress dialogs above can still appear.
        if (owner.isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(R.color.accent_color)
            )
        } else {
            val sheetShape = roundedCorners(Dimens.sheetCornerRadius)
            // Pixels to dp, plus the corner radius, minus the header. E.g. an 800dp box, 16dp
            // radius and 200dp header give 616dp. Before the first accepted size, height is 0, and
            // the peek height is held at 0 (the scaffold takes no negative height).
            val sheetPeekHeight = (with(LocalDensity.current) { size.height.toDp() } +
                Dimens.sheetCornerRadius - dimensionResource(R.dimen.home_header_height)).coerceAtLeast(0.dp)
            // Sheet holds the dashboard driven by the notification state, and the body holds the
            // header; with the peek height above, the sheet's top edge sits one corner radius
            // above the header's bottom, so the rounded corners overlap the header.
            BottomSheetScaffold(
                sheetContent = { HomeDashboardContent(Modifier.fillMaxSize(), home) },
                scaffoldState = scaffoldState,
                sheetPeekHeight = sheetPeekHeight,
                sheetMaxWidth = screenWidth,
                sheetShape = sheetShape,
                sheetContainerColor = MaterialTheme.colorScheme.background,
                sheetContentColor = MaterialTheme.colorScheme.onBackground,
                sheetTonalElevation = SheetElevation.tonal,
                sheetShadowElevation = SheetElevation.shadow
            ) {
                // Aligned inside the outer box and sized to the same header height dimension that
                // the peek height subtracts, so both stay in step.
                HomeFeedContent(
                    state,
                    Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth()
                        .height(dimensionResource(R.dimen.home_header_height))
                )
            }
            // Drawn after the scaffold so it sits on top of it in the box's stacking order.
            PullRefreshIndicator(
                owner.isRefreshing,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter),
                contentColor = colorResource(R.color.accent_color)
            )
            // Assigning the comparison result rather than only true also leaves the dialog closed
            // for every other provider type.
            if (content.isAccessControlActive) {
                ActionButton(
                    content,
                    Modifier
                        .align(Alignment.BottomEnd)
                        .padding(end = Dimens.screenPadding, bottom = Dimens.screenPadding)
                ) {
                    // Opens the doors' dialog for Cynefen only: TLJ opens the door in reach, Salto asks for a PIN.
                    showActionDetails.value = content.provider.providerTypeId == AccessControlProviderType.CYNEFEN.id
                }
            }
            // Favourite changes go to the view model while the dialog stays open; only its dismiss
            // callback closes it.
            if (showActionDetails.value) {
                ActionDetailsDialog(content, { viewModel.setFavourite(it) }) { showActionDetails.value = false }
            }
            // Visibility is owned by the content state, so closing must go through the view model
            // for the dialog to go away.
            if (content.isSaltoPinRequestVisible) {
                ActionDialog(content) { viewModel.closeActionDialog() }
            }
            // The elvis fallback only satisfies the String type, since the check above already
            // excludes null and empty.
            if (!content.errorMessage.isNullOrEmpty()) {
                MessageDialog(content.errorMessage ?: "") { viewModel.clearMessage() }
            }

            // OK on Android 13+ launches the system request, whose result restarts the permission
            // effect above; older versions need no runtime permission, so notifications are
            // enabled directly.
            if (home.showPushNotificationDialog) {
                PushNotificationDialog(
                    onDismiss = { home.pushNotificationDialogDismissCallback() },
                    onCancel = { home.pushNotificationDialogCancelCallback() },
                    onOk = {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            permission.launchPermissionRequest()
                            home.pushNotificationDialogOkCallback()
                        } else {
                            home.enablePushNotifications(true)
                            home.pushNotificationDialogOkCallback()
                        }
                    }
                )
            }

            // Shown after a final denial, when only the system settings can grant the permission;
            // OK opens the app's settings page and then reports back.
            if (home.isPushNotificationSettingsVisible) {
                PushNotificationDialog(
                    message = stringResource(R.string.permission_post_notifications_denied_completely_message),
                    okText = stringResource(R.string.go_to_settings_button),
                    cancelText = stringResource(R.string.cancel_button),
                    onDismiss = { home.pushNotificationSettingsDialogDismissCallback() },
                    onCancel = { home.pushNotificationSettingsDialogCancelCallback() },
                    onOk = {
                        AppUtilities.openAppSettings(context)
                        home.pushNotificationSettingsDialogOkCallback()
                    }
                )
            }
        }
    }
}
