package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.CancellationSignal
import com.cynefen.sdk.model.CynefenResult
import com.cynefen.sdk.onair.model.CynefenOnairPass
import com.davy.ndk_sc.LV_KeyOpenRecord
import com.davy.ndk_sc.ble.LV_BLEClient
import com.davy.ndk_sc.ble.LV_BLEError
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.welravia.authorization.RetrofitException
import com.welravia.mainapp.buildings.model.BuildingRepository
import com.welravia.mainapp.eventlog.model.BLEventLogItem
import com.welravia.mainapp.eventlog.model.EventLog
import com.welravia.mainapp.eventlog.model.EventLogRepository
import com.welravia.mainapp.core.model.workers.SyncOrchestrator
import com.welravia.mainapp.instructions.model.FrontDeskInstruction
import com.welravia.mainapp.instructions.model.FrontDeskInstructionRepository
import com.welravia.mainapp.modules.model.Module
import com.welravia.mainapp.modules.model.ModuleRepository
import com.welravia.mainapp.requests.model.MaintenanceRequest
import com.welravia.mainapp.requests.model.MaintenanceRequestRepository
import com.welravia.savills.R
import io.reactivex.Flowable
import io.reactivex.Single
import com.welravia.mainapp.bulletinboard.model.BulletinBoardModel
import com.welravia.mainapp.bulletinboard.view.viewcontrollers.activities.BulletinBoardPostingActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import org.koin.core.context.GlobalContext
import java.text.DateFormat
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function9

/**
 * The view model of the home dashboard (HomeScreen): the header, the dashboard's sections for the
 * current building's modules, the door-unlock card, the review prompt and the push-notification
 * permission flow. Pull-to-refresh and a change of building here run the sync chain; the sections
 * follow what Realm holds. Navigation from the dashboard goes to the main screen as MainScreenView
 * commands.
 */
class HomeViewModel(
    private val moduleRepository: ModuleRepository,
    remoteConfigRepository: RemoteConfigRepository,
    private val authSessionManager: AuthSessionManager,
    private val workManager: WorkManager,
    private val paymentsConfigRepository: PaymentsConfigRepository
) : ViewModel() {

    private val _homeUiState = MutableStateFlow(HomeUiState(onRefresh = ::refresh))
    val homeUiState: StateFlow<HomeUiState> = _homeUiState

    private val _headerState = MutableStateFlow(HomeHeaderState())
    val headerState: StateFlow<HomeHeaderState> = _headerState

    // Before Android 13 there is no permission to ask, so the home asks itself until push is on.
    private val _notificationState = MutableStateFlow(
        dashboardState(
            emptyList(),
            showPushNotificationDialog = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !AppStorageHolder.INSTANCE.preferences.isPushNotificationsEnabled,
            isPushNotificationSettingsVisible = false
        )
    )
    val notificationState: StateFlow<HomeDashboardState> = _notificationState

    // The notification permission as this home last saw it: a grant found again on a new draw is no
    // answer and leaves the person's own choice (the profile's switch, Not now) as it stands.
    private var notificationsAllowed = ContextCompat.checkSelfPermission(AppContextHolder.INSTANCE.appContext, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED

    private val _contentState = MutableStateFlow(accessControlState())
    val contentState: StateFlow<HomeAccessControlState> = _contentState

    val feedbackManager = FeedbackManager(remoteConfigRepository)

    private val _navigation = MutableSharedFlow<(MainScreenView) -> Unit>(extraBufferCapacity = 16)

    /** The dashboard's navigation, for the main screen to carry out. */
    val navigation: SharedFlow<(MainScreenView) -> Unit> = _navigation

    private val instructionRepository: FrontDeskInstructionRepository by lazy { GlobalContext.get().get() }

    private val eventHandler = EventHandler()
    private val disposables = CompositeDisposable()
    private var dashboardSubscription: Disposable? = null
    private var paymentsConfig: PaymentsConfig? = null
    private var unlockSignal: CancellationSignal? = null
    private var tljKeys: Job? = null
    private var reservations: List<AmenityReservation> = emptyList()
    private val reservationRepository: AmenityReservationRepository by lazy { KoinJavaComponent.get(AmenityReservationRepository::class.java) }
    private val reservationStore: ReservationStore by lazy { KoinJavaComponent.get(ReservationStore::class.java) }
    private var v2Reservations: List<Reservation> = emptyList()
    private val errorHandler = CoroutineExceptionHandler { context, error -> CoroutineErrorIgnorer(context, error) }
    private val eventLogRepository: EventLogRepository by lazy { KoinJavaComponent.get(EventLogRepository::class.java) }
    private val announcementRepository: AnnouncementRepository by lazy { KoinJavaComponent.get(AnnouncementRepository::class.java) }
    private val bulletinBoardModel: BulletinBoardModel by lazy { KoinJavaComponent.get(BulletinBoardModel::class.java) }
    private val calendarRepository: com.welravia.mainapp.calendar.model.ModuleRepository by lazy {
        KoinJavaComponent.get(com.welravia.mainapp.calendar.model.ModuleRepository::class.java)
    }

    init {
        disposables.add(
            BuildingRepository.userAuthorizationObserver
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { authorization ->
                    val building = authorization.buildings?.firstOrNull { it.isCurrent }
                    _headerState.update { it.copy(buildingName = building?.name, address = building?.address, userName = authorization.firstName) }
                }
        )
        viewModelScope.launch(errorHandler) { DashboardOtherCoroutine(this@HomeViewModel, null) }
        observeAccessControl()
    }

    fun eventHandler(): EventHandler = eventHandler

    /** The current building, whose data the home shows and syncs. */
    fun siteId(): String? = BuildingRepository.currentAuthorizedBuilding?.remoteId

    fun userId(): String? = AppStorageHolder.userStorage().get()

    fun authToken(): String? = authSessionManager.getAuthState().accessToken

    private fun refresh() {
        viewModelScope.launch(errorHandler) { DashboardRefreshCoroutine(this@HomeViewModel) }
    }

    /**
     * Claims the navigations of the home's web content that carry a home action (the app's own
     * scheme, e.g. "<package>://notify?message=Hi"); any other page loads as usual.
     */
    fun handleUrl(url: String): Boolean {
        val uri = android.net.Uri.parse(url)
        if (uri.scheme != AppContextHolder.INSTANCE.appContext.packageName) {
            return false
        }
        viewModelScope.launch(errorHandler) {
            when (uri.host) {
                "refresh" -> DashboardBuildingCoroutine(this@HomeViewModel)
                "reload" -> DashboardRefreshCoroutine(this@HomeViewModel)
                "building" -> uri.getQueryParameter("id")?.let { BuildingEventCoroutine(this@HomeViewModel, it) }
                "observe" -> DashboardOtherCoroutine(this@HomeViewModel, uri.getQueryParameter("id"))
                "notify" -> DashboardNotifyCoroutine(this@HomeViewModel, uri.getQueryParameter("message"))
            }
        }
        return true
    }

    fun submitFeedback(rating: String, comments: String) {
        feedbackManager.submit(rating, comments)
    }

    fun closeActionDialog() {
        _contentState.update { accessControlStateFrom(it, isSaltoPinRequestVisible = false) }
    }

    fun clearMessage() {
        _contentState.update { accessControlStateFrom(it, errorMessage = null) }
    }

    /**
     * Carries out the home's events; see HomeEvent.
     */
    inner class EventHandler {
        suspend fun handle(event: HomeEvent) {
            when (event) {
                is HomeEvent.RefreshEvent -> sync(showRefreshing = false)
                is HomeEvent.ReloadEvent -> sync(showRefreshing = true)
                is HomeEvent.SelectBuildingEvent -> {
                    val building = BuildingRepository.userAuthorization?.buildings?.firstOrNull { it.remoteId == event.buildingId }
                    if (building != null && building.remoteId != siteId()) {
                        BuildingRepository.setCurrentAuthorizedBuilding(building)
                        SiteCacheStorer(SiteInfo(building.remoteId))
                        // Its legacy record is stored before the chain, as the building list does; a failed fetch keeps the stored one.
                        withContext(Dispatchers.IO) { runCatching { BuildingRepository.storeBuildingDataOld().blockingGet() } }
                        handle(HomeEvent.RefreshEvent(building.remoteId))
                    }
                }
                is HomeEvent.ObserveEvent -> observeDashboard()
                is HomeEvent.NotifyEvent -> _contentState.update { accessControlStateFrom(it, errorMessage = event.message) }
                // Door-unlock, visitor and web-account actions: the home shows no such card yet.
                is HomeEvent.LoadBuildingsEvent, is HomeEvent.ShowBuildingEvent, is HomeEvent.RequestAccessEvent,
                is HomeEvent.ResolveEvent, is HomeEvent.PhoneEvent, is HomeEvent.LogoutEvent, is HomeEvent.RevokeEvent -> Unit
            }
        }
    }

    /**
     * Runs the sync chain and waits until every part of it has finished, then fetches the deliveries.
     */
    private suspend fun sync(showRefreshing: Boolean) {
        _homeUiState.update { it.copy(isRefreshing = showRefreshing) }
        try {
            SyncOrchestrator.INSTANCE.sync(workManager)
            workManager.getWorkInfosForUniqueWorkFlow(SyncOrchestrator.WORK_NAME).first { infos -> infos.all { it.state.isFinished } }
            // The deliveries have no worker in the chain: the home fetches them for a building that has them.
            if (BuildingRepository.building?.isEventLogModuleAvailable() == true) {
                withContext(Dispatchers.IO) { runCatching { eventLogRepository.syncEventLogs().blockingAwait() } }
            }
        } finally {
            _homeUiState.update { it.copy(isRefreshing = false) }
        }
    }

    /**
     * The dashboard follows the stored modules of the current building: one section per module
     * with a home section, a tile per web or custom module; the stored payments configuration (the
     * balance first), front-desk instructions and announcements. The deliveries and upcoming events sections show
     * the stored event log and calendar events; the event log is fetched once the building's
     * modules include deliveries.
     */
    private fun observeDashboard() {
        dashboardSubscription?.dispose()
        var deliveriesFetched = false
        dashboardSubscription = Flowable.combineLatest(moduleRepository.skippedModules(), paymentsConfigRepository.observePaymentsConfig(),
            instructionRepository.observeInstructions(), eventLogRepository.observeEventLogs(), calendarRepository.observeStoredEvents(),
            announcementRepository.announcements(),
            Flowable.combineLatest(reservationRepository.observeReservations(), reservationStore.observeReservations(),
                BiFunction { v1: List<AmenityReservation>, v2: List<Reservation> -> v1 to v2 }),
            bulletinBoardModel.getPostingsLive(emptyArray()),
            MaintenanceRequestRepository.INSTANCE.getRequestsLive(),
            Function9 { modules: List<Module>, configs: List<PaymentsConfig>, instructions: List<FrontDeskInstruction>,
                        eventLogs: List<BLEventLogItem>, events: List<CalendarEvent>, announcements: List<AnnouncementItem>,
                        reservations: Pair<List<AmenityReservation>, List<Reservation>>, postings: List<BulletinPosting>, requests: List<MaintenanceRequest> ->
                DashboardData(modules, configs.firstOrNull(), instructions, eventLogs, events, announcements, reservations.first, postings, requests, reservations.second)
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { data ->
                val modules = data.modules
                paymentsConfig = data.paymentsConfig
                reservations = data.reservations.filterNot { it.isCanceled }.sortedBy { it.startDate }
                v2Reservations = data.v2Reservations
                if (!deliveriesFetched && modules.any { it.kind == Module.ModuleKind.DELIVERY }) {
                    deliveriesFetched = true
                    disposables.add(eventLogRepository.syncEventLogs().subscribeOn(Schedulers.io()).onErrorComplete().subscribe())
                }
                _notificationState.update { dashboardState(sectionsFor(data), it.showPushNotificationDialog, it.isPushNotificationSettingsVisible) }
                _homeUiState.update { it.copy(isLoading = false) }
            }
        disposables.add(dashboardSubscription!!)
    }

    /** What the home's sections show, from the stores they follow. */
    private class DashboardData(
        val modules: List<Module>,
        val paymentsConfig: PaymentsConfig?,
        val instructions: List<FrontDeskInstruction>,
        val eventLogs: List<BLEventLogItem>,
        val events: List<CalendarEvent>,
        val announcements: List<AnnouncementItem>,
        val reservations: List<AmenityReservation>,
        val postings: List<BulletinPosting>,
        val repairRequests: List<MaintenanceRequest>,
        val v2Reservations: List<Reservation>
    )

    /** The deliveries list's rows as the home's delivery cards. */
    private fun deliveryItems(eventLogs: List<BLEventLogItem>): List<DeliveryItem> = eventLogs.map { EventLog(it) }.map {
        val detail = if (it.isAuthorized) AppContextHolder.INSTANCE.appContext.getString(R.string.event_log_authorized_by, it.authorizationName)
            else it.openDate?.let { date -> DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date) }
        DeliveryItem(it.iconUrl, it.typeDescription, it.locationDescription, detail, R.drawable.ic_check_circle, it.isAuthorizationEnabled, it.isAuthorized, it.localId)
    }

    private fun upcomingEvents(events: List<CalendarEvent>): List<UpcomingEvent> = events.map {
        UpcomingEvent(it.communityId.orEmpty(), it.remoteId.orEmpty(), it.title,
            it.startUtc?.let { date -> DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(date) })
    }

    private fun sectionsFor(dashboard: DashboardData): List<HomeDashboardState.HomeSection> {
        val modules = dashboard.modules
        val context = AppContextHolder.INSTANCE.appContext
        val noData = context.getString(R.string.home_section_no_data)
        fun section(label: Int, data: HomeDashboardState.SectionData) =
            HomeDashboardState.Section(context.getString(label), null, 0, false, true, true, true, data, noData)

        val sections = mutableListOf<HomeDashboardState.HomeSection>()
        paymentsConfig?.let { config ->
            val balance = String.format(java.util.Locale.getDefault(), "%s %,.2f", config.currencyCode, config.balance)
            sections += section(R.string.home_section_payments, HomeDashboardState.SectionData.PaymentHolder(null, PaymentsDataItem(balance, config.dueDate)))
        }
        for (module in modules) {
            when (module.kind) {
                Module.ModuleKind.BULLETIN_BOARD -> {
                    sections += section(R.string.home_section_announcements, HomeDashboardState.SectionData.AnnouncementsHolder(dashboard.announcements))
                    sections += section(R.string.home_section_marketplace, HomeDashboardState.SectionData.MarketplaceHolder(dashboard.postings.map { MarketplaceItem(it.localId, it.title, it.price, it.isEditable) }, MarketplaceConfig(null, null)))
                }
                Module.ModuleKind.MAINT_REQUEST -> sections += section(R.string.home_section_repair_requests, HomeDashboardState.SectionData.RepairRequestsHolder(
                    dashboard.repairRequests.map { RepairRequestItem(it.localId, it.category?.name ?: it.description, it.status?.toString()) }))
                Module.ModuleKind.AMENITY_RESERVATIONS -> sections += section(R.string.home_section_reservations, HomeDashboardState.SectionData.ReservationsHolder(
                    reservations.map { Reservation(it.localId, it.amenityId, it.amenityName, it.startDate?.replace('T', ' ')) } + v2Reservations))
                Module.ModuleKind.EVENTS_CALENDAR -> sections += section(R.string.home_section_upcoming_events, HomeDashboardState.SectionData.UpcomingEventsHolder(upcomingEvents(dashboard.events)))
                Module.ModuleKind.DELIVERY -> sections += section(R.string.home_section_deliveries, HomeDashboardState.SectionData.DeliveriesHolder(deliveryItems(dashboard.eventLogs)))
                Module.ModuleKind.FRONT_DESK -> sections += section(R.string.home_section_instructions, HomeDashboardState.SectionData.InstructionsHolder(dashboard.instructions.map { instructionItem(it) }))
                Module.ModuleKind.WEB, Module.ModuleKind.CUSTOM, null ->
                    sections += HomeDashboardState.CustomModule(module.name.orEmpty(), module.iconUrl) { navigate { it.openWebOrCustomModule(module) } }
                else -> Unit
            }
        }
        if (sections.isNotEmpty()) {
            sections += HomeDashboardState.Spacer.INSTANCE
        }
        return sections
    }

    /**
     * Pays the stored account's balance through the provider's billing and says how it went.
     */
    private fun makePayment() {
        val config = paymentsConfig ?: return
        val context = AppContextHolder.INSTANCE.appContext
        disposables.add(
            paymentsConfigRepository.makePayment(config)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ status -> showMessage(context.getString(if (status == "PAID") R.string.payment_paid else R.string.payment_unpaid)) },
                    { showMessage(context.getString(R.string.error_unknown)) })
        )
    }

    /**
     * The door-unlock card follows the provider the access-control sync stored for the current
     * building; a building without one shows no card.
     */
    private fun observeAccessControl() {
        disposables.add(
            KoinJavaComponent.get<AccessControlRepository>(AccessControlRepository::class.java).observeAccessControlProviders()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { providers ->
                    val provider = providers.firstOrNull { it.localId == siteId() } ?: AccessControlProvider()
                    _contentState.update {
                        it.copy(
                            provider.providerTypeId != null, provider, it.accessPoints, it.isLoadingAccessPoints, it.isSaltoPinRequestVisible,
                            it.saltoUrlToLoad, it.isDigitalKeyProgressVisible, it.errorMessage,
                            object : Function0<Unit> { override fun invoke() = openAccessControl() },
                            object : Function0<Unit> { override fun invoke() = requestSaltoPin() },
                            { unlock: Boolean, cancel: Boolean -> digitalKey(unlock, cancel) }
                        )
                    }
                }
        )
    }

    private fun openAccessControl() {
        when (_contentState.value.provider.providerTypeId) {
            AccessControlProviderType.CYNEFEN.id -> loadLocks()
            AccessControlProviderType.TLJ.id -> openTljKey()
            AccessControlProviderType.SALTO.id -> _contentState.update { accessControlStateFrom(it, isSaltoPinRequestVisible = true) }
        }
    }

    /** Asks the building's Salto access for a door PIN; the answer says where it was mailed. */
    private fun requestSaltoPin() {
        val context = AppContextHolder.INSTANCE.appContext
        disposables.add(
            KoinJavaComponent.get<SaltoApiService>(SaltoApiService::class.java).requestPin()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ answer -> showMessage(context.getString(R.string.salto_pin_sent, answer.email)) },
                    { showMessage(context.getString(R.string.error_unknown)) })
        )
    }

    /**
     * The TLJ key: loads the resident's keys, scans the doors in reach once they are loaded, and
     * opens the door a key fits; the lock's record or error goes back to the key's view model.
     */
    private fun openTljKey() {
        // A key view model for each press: its keys load anew, and their loaded state, which starts the
        // scan, changes again (the former one's stays loaded).
        tljKeys?.cancel()
        val keys = KoinJavaComponent.get<TljKeyViewModel>(TljKeyViewModel::class.java)
        keys.attachView(object : BaseViewModel.View {
            override fun showLoading() = _contentState.update { accessControlStateFrom(it, isDigitalKeyProgressVisible = true) }
            override fun hideLoading() = _contentState.update { accessControlStateFrom(it, isDigitalKeyProgressVisible = false) }
            override fun showSuccessMessage(message: String) = showMessage(message)
            override fun showErrorMessage(message: String) = showMessage(message)
        })
        tljKeys = viewModelScope.launch(errorHandler) {
            launch {
                keys.keysLoadedState.collect { loaded -> if (loaded) LV_BLEClient.startScan { keys.onDeviceScanned(it) } }
            }
            launch {
                keys.unlockTargetState.collect { target ->
                    target?.let { (device, key, userId) ->
                        LV_BLEClient.openDoor(device, key, userId, object : LV_BLEClient.OpenCallback {
                            override fun onOpenRecord(record: LV_KeyOpenRecord) = keys.onOpenRecord(record)
                            override fun onError(error: LV_BLEError) = keys.showBleError(error)
                        })
                    }
                }
            }
        }
        keys.loadKeys()
    }

    /** The building's Cynefen locks, favourites first, as the doors to unlock. */
    private fun loadLocks() {
        _contentState.update { accessControlStateFrom(it, isLoadingAccessPoints = true) }
        disposables.add(
            cynefenLockRepository().syncLocks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ locks ->
                    val doors = locks.sortedByDescending { it.isFavourite }.map { AccessPoint(it.localId, it.name, it.isFavourite) }
                    _contentState.update { accessControlStateFrom(it, accessPoints = doors, isLoadingAccessPoints = false) }
                }, {
                    _contentState.update { accessControlStateFrom(it, isLoadingAccessPoints = false) }
                    showMessage(AppContextHolder.INSTANCE.appContext.getString(R.string.error_unknown))
                })
        )
    }

    /** Sets or clears a door's favourite mark, then lists the doors again (favourites first). */
    fun setFavourite(door: AccessPoint) {
        cynefenLockRepository().updateLock(BLLock(door.id, null, door.name, !door.isFavourite))
        loadLocks()
    }

    /**
     * Unlocks the nearest door with the resident's mobile key (a pass per lock it opens), or
     * cancels the unlock under way; the lock's answer is the message. A lock the key holds no pass
     * for gets its pass asked, and the door is tried once more with the key that then holds it; a
     * refused request leaves the lock's own no-pass answer.
     */
    private fun digitalKey(unlock: Boolean, cancel: Boolean) {
        if (cancel) {
            unlockSignal?.cancel()
        }
        if (!unlock) {
            return
        }
        val signal = CancellationSignal()
        unlockSignal = signal
        val repository = cynefenLockRepository()
        val context = AppContextHolder.INSTANCE.appContext
        _contentState.update { accessControlStateFrom(it, isDigitalKeyProgressVisible = true) }
        disposables.add(
            unlockNearest(repository, signal)
                .flatMap { result ->
                    val lockId = result.accessPointId
                    if (result.code != CynefenResult.ERROR_NO_VALID_PASS || lockId == null) Single.just(result)
                    else repository.observeLockPass(lockId).map { true }
                        .onErrorReturn { if ((it as? RetrofitException)?.kind == RetrofitException.Kind.HTTP) false else throw it }
                        .flatMap { granted -> if (granted) unlockNearest(repository, signal) else Single.just(result) }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    _contentState.update { accessControlStateFrom(it, isDigitalKeyProgressVisible = false) }
                    showMessage(context.getString(when (result.code) {
                        CynefenResult.SUCCESS -> R.string.open_door_success_message
                        CynefenResult.ERROR_NO_ACCESS_POINT_IN_RANGE -> R.string.digital_key_out_of_range
                        CynefenResult.ERROR_NO_VALID_PASS -> R.string.digital_key_no_pass
                        CynefenResult.ERROR_CANCELLED -> R.string.digital_key_cancelled
                        else -> R.string.error_unknown
                    }))
                }, {
                    _contentState.update { accessControlStateFrom(it, isDigitalKeyProgressVisible = false) }
                    showMessage(context.getString(R.string.error_unknown))
                })
        )
    }

    private fun unlockNearest(repository: CynefenLockRepository, signal: CancellationSignal): Single<CynefenResult> =
        repository.observeMobileKeys()
            .flatMapPublisher { key ->
                repository.unlockNearest(ArrayList(key.accessPointIds.orEmpty().map { CynefenOnairPass(it, key.credentialValue) }), signal)
            }
            .firstOrError()

    private fun cynefenLockRepository(): CynefenLockRepository =
        KoinJavaComponent.get(CynefenLockRepository::class.java)

    /** Cancels the stored reservation with the reservations service; the section follows the stored answer. */
    private fun cancelReservation(id: String) {
        disposables.add(
            reservationRepository.getReservationById(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { showMessage(AppContextHolder.INSTANCE.appContext.getString(R.string.error_unknown)) })
        )
    }

    /** A reservation of the amenities module's v2 is changed, canceled and logged on its page: opens it; false for another. */
    private fun openV2Reservation(id: String): Boolean =
        v2Reservations.any { it.id == id }.also { v2 -> if (v2) navigate { ReservationScreens.openV2Details(it as Context, id) } }

    private fun showMessage(message: String) {
        _contentState.update { accessControlStateFrom(it, errorMessage = message) }
    }

    /** An instruction on the home: its type, text and the days it applies; highlighted until read. */
    private fun instructionItem(instruction: FrontDeskInstruction): InstructionItem {
        val format = DateFormat.getDateInstance(DateFormat.MEDIUM)
        val dateRange = listOfNotNull(instruction.issueDate, instruction.expirationDate).joinToString(" – ") { format.format(it) }
        return InstructionItem(instruction.localId, instruction.type?.name, instruction.text.orEmpty(), null, dateRange, instruction.viewedAt == null)
    }

    /** Deletes an instruction from the home; the section follows the stored ones. */
    private fun deleteInstruction(instructionId: String) {
        disposables.add(
            instructionRepository.deleteInstruction(instructionId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { error -> _contentState.update { accessControlStateFrom(it, errorMessage = error.message) } })
        )
    }

    /** The home's Delete on the user's own posting: deleted at the back end, then here; the section follows the store. */
    private fun deletePosting(postingId: String) {
        disposables.add(
            bulletinBoardModel.deletePosting(postingId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { showMessage(AppContextHolder.INSTANCE.appContext.getString(R.string.error_unknown)) })
        )
    }

    /** The home's authorize buttons: each delivery's pickup is authorized, as the deliveries list does. */
    private fun authorizeDeliveries(deliveries: List<DeliveryItem>) {
        disposables.add(eventLogRepository.authorize(deliveries.mapNotNull { it.id }).subscribeOn(Schedulers.io()).onErrorComplete().subscribe())
    }

    private fun navigate(command: (MainScreenView) -> Unit) {
        _navigation.tryEmit(command)
    }

    private fun setPushDialogs(showPushNotificationDialog: Boolean, isPushNotificationSettingsVisible: Boolean) {
        _notificationState.update { dashboardState(it.sections, showPushNotificationDialog, isPushNotificationSettingsVisible) }
    }

    /** After a refusal the system still lets the app explain, the home asks itself; its "Not now" turns push off. */
    fun showPushNotificationDialog() = setPushDialogs(showPushNotificationDialog = true, isPushNotificationSettingsVisible = false)

    /**
     * The answer to the notification permission (or, before Android 13, to the push dialog): the
     * dialogs close; a grant turns push notifications on for this device, a refusal off, and the
     * device's registration follows.
     */
    private fun enablePushNotifications(enabled: Boolean) {
        PushNotifications.setEnabled(enabled)
        setPushDialogs(showPushNotificationDialog = false, isPushNotificationSettingsVisible = false)
    }

    private fun dashboardState(
        sections: List<HomeDashboardState.HomeSection>,
        showPushNotificationDialog: Boolean,
        isPushNotificationSettingsVisible: Boolean
    ) = HomeDashboardState(
        sections,
        { navigate { it.openAmenityReservationsScreen(true) } },
        { id: String -> if (!openV2Reservation(id)) navigate { ReservationScreens.openActivityLog(it as Context, id) } },
        { id: String, amenityId: String -> if (!openV2Reservation(id)) navigate { ReservationScreens.openEdit(it as Context, amenityId, id) } },
        { id: String -> if (!openV2Reservation(id)) cancelReservation(id) },
        { id: String ->
            (reservations.firstOrNull { it.localId == id }?.remoteId ?: v2Reservations.firstOrNull { it.id == id }?.id)?.let { remoteId ->
                navigate { ReservationScreens.openV2Details(it as Context, remoteId) }
            }
        },
        { _: String, _: String -> navigate { it.openCalendarEvents() } },
        { navigate { it.openCalendarEvents() } },
        { navigate { it.openDeliveries(null) } },
        { deliveries: List<DeliveryItem> -> authorizeDeliveries(deliveries) },
        { bulletinBoardId: String? -> navigate { it.openBulletinBoard(bulletinBoardId, false) } },
        HomeDashboardState.DefaultMarketplaceSendMessage.INSTANCE,
        { postingId: String -> navigate { it.openBulletinBoard(postingId, false) } },
        { postingId: String -> navigate { (it as Context).startActivity(BulletinBoardPostingActivity.Companion.createIntent(it, postingId, null, false)) } },
        { postingId: String -> deletePosting(postingId) },
        { navigate { it.openFrontDeskInstructionsScreen(null, false) } },
        { navigate { it.createNewFrontDeskInstruction() } },
        { instructionId: String -> navigate { it.openFrontDeskInstructionsScreen(instructionId, false) } },
        { instructionId: String -> deleteInstruction(instructionId) },
        { navigate { it.openRepairRequestsScreen(null, false) } },
        { navigate { it.createNewRepairRequest() } },
        { requestId: String -> navigate { it.openRepairRequestsScreen(requestId, false) } },
        { requestId: String -> navigate { it.openRepairRequestsScreen(requestId, false) } },
        { _: PaymentsDataItem -> makePayment() },
        { type: BulletinBoardCategoryType -> navigate { it.sellInMarketplace(type) } },
        showPushNotificationDialog,
        { setPushDialogs(showPushNotificationDialog = false, isPushNotificationSettingsVisible = false) },
        { enablePushNotifications(false) },
        { setPushDialogs(showPushNotificationDialog = false, isPushNotificationSettingsVisible = false) },
        isPushNotificationSettingsVisible,
        { setPushDialogs(showPushNotificationDialog = false, isPushNotificationSettingsVisible = false) },
        { setPushDialogs(showPushNotificationDialog = false, isPushNotificationSettingsVisible = false) },
        { setPushDialogs(showPushNotificationDialog = false, isPushNotificationSettingsVisible = false) },
        { setPushDialogs(showPushNotificationDialog = false, isPushNotificationSettingsVisible = true) },
        { enabled: Boolean -> if (!notificationsAllowed) enablePushNotifications(enabled); notificationsAllowed = enabled }
    )

    /** No door-unlock provider until the building's access control is known. */
    private fun accessControlState() = HomeAccessControlState(
        false, AccessControlProvider(), emptyList(), false, false, null, false, null,
        object : Function0<Unit> { override fun invoke() = Unit },
        object : Function0<Unit> { override fun invoke() = Unit },
        { _: Boolean, _: Boolean -> }
    )

    private fun accessControlStateFrom(
        state: HomeAccessControlState,
        isSaltoPinRequestVisible: Boolean = state.isSaltoPinRequestVisible,
        errorMessage: String? = state.errorMessage,
        accessPoints: List<AccessPoint> = state.accessPoints,
        isLoadingAccessPoints: Boolean = state.isLoadingAccessPoints,
        isDigitalKeyProgressVisible: Boolean = state.isDigitalKeyProgressVisible,
        saltoUrlToLoad: String? = state.saltoUrlToLoad
    ) = state.copy(
        state.isAccessControlActive, state.provider, accessPoints, isLoadingAccessPoints,
        isSaltoPinRequestVisible, saltoUrlToLoad, isDigitalKeyProgressVisible, errorMessage,
        state.accessControlClickCallback, state.accessControlSaltoRequestPinCallback, state.digitalKeyClickCallback
    )

    override fun onCleared() {
        disposables.dispose()
        feedbackManager.clear()
    }
}
