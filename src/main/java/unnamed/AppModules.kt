package unnamed

import com.welravia.mainapp.profile.model.PreferencesRepository
import com.welravia.mainapp.profile.model.UserProfileRepository
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import com.welravia.authorization.ErrorHandlingCallAdapterFactory
import org.koin.core.module.Module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import org.koin.dsl.binds
import org.koin.dsl.module
import com.welravia.mainapp.buildings.model.PropertyApiService
import com.welravia.mainapp.modules.model.ModuleRepository
import android.content.Context
import android.net.Uri
import com.welravia.mainapp.buildings.model.AuthorizedPropertyApiService
import com.welravia.mainapp.buildings.model.PropertyRepository
import com.welravia.mainapp.fcm.model.DeviceRegistrationRepository
import com.welravia.mainapp.buildings.model.BuildingRepository
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import androidx.work.WorkManager
import com.google.gson.GsonBuilder
import com.welravia.mainapp.instructions.model.FrontDeskApiService
import com.welravia.mainapp.instructions.model.FrontDeskInstructionRepository
import com.welravia.mainapp.instructions.model.FrontDeskInstructionTypeRepository
import com.welravia.mainapp.unitlookup.model.UnitLookupService
import com.welravia.mainapp.calendar.model.CalendarApi
import com.welravia.mainapp.calendar.model.CalendarModel
import com.welravia.mainapp.eventlog.model.EventLogApi
import com.welravia.mainapp.eventlog.model.EventLogRepository

/**
 * The one list of the app's Koin modules that the application loads at start. Each feature adds
 * its module to [all] once its classes build.
 */
object AppModules {
    /** Definitions for the core types the app resolves from Koin. */
    val coreModule: Module = module {
        single { ErrorReporter() } binds arrayOf(ResultCallback::class, ApiErrorListener::class)
        single { HttpLoggingInterceptor() }
        single<BetaWebService> { retrofit("https://api-host.example/").create(BetaWebService::class.java) }
        single<FeatureFlagRepository> { BetaFlagRepository(get(), BaseRepository()) }
        single { BetaRepository(get()) }
        single { RemoteConfigRepository(get()) }
        single<PropertyApiService> { currentBuildingRetrofit().create(PropertyApiService::class.java) }
        single { SyncApi(get()) }
        single { LegacyModuleRepository(BaseRepository()) }
        single { ModuleRepository(get(), get(), get(), BaseRepository()) }
    }

    /** Sign-in (the OpenID Connect provider through AppAuth), password reset and the building choice. */
    val signInModule: Module = module {
        single<OAuthService> { retrofit(IDENTITY_HOST).create(OAuthService::class.java) }
        single<PasswordResetApiService> { retrofit(IDENTITY_HOST).create(PasswordResetApiService::class.java) }
        single {
            val issuer = ApiConfig.INSTANCE.baseUrl(IDENTITY_HOST)
            AuthorizationServiceConfiguration(
                Uri.parse(issuer + "connect/authorize"),
                Uri.parse(issuer + "connect/token"),
                null,
                Uri.parse(issuer + "connect/endsession"),
            )
        }
        single { AuthorizationService(androidContext(), appAuthConfiguration()) }
        single {
            AuthSessionManager(get(), get(), get(), androidContext().getSharedPreferences("auth_prefs", Context.MODE_PRIVATE), get())
        }
        single<AuthorizedPropertyApiService> { retrofit("https://api-host.example/").create(AuthorizedPropertyApiService::class.java) }
        single { PropertyRepository(get(), get(), BaseRepository()) }
    }

    /** The main screen: the version record it checks and the home dashboard's view model. */
    val mainScreenModule: Module = module {
        single<ApplicationVersionApi> { retrofit("https://api-host.example/").create(ApplicationVersionApi::class.java) }
        single { VersionRepository(get(), BaseRepository()) }
        viewModel { HomeViewModel(get(), get(), get(), WorkManager.getInstance(androidContext()), get()) }
    }

    /** Push notifications: this device's registration with the registration service. */
    val pushModule: Module = module {
        single<PushNotificationsApiService> { retrofit("https://api-host.example/").create(PushNotificationsApiService::class.java) }
        single { DeviceInfoStore(androidContext()) }
        single { PushNotifications }
        single { DeviceRegistrationRepository.INSTANCE }
        single { DeviceRegistrationManager(get(), get(), get(), get(), get(), BaseRepository()) }
    }

    /** The building directory: the building's contacts and location, legacy or from the property service. */
    val buildingContactsModule: Module = module {
        single<BuildingApiService> { currentBuildingRetrofit().create(BuildingApiService::class.java) }
        single { BuildingContactRepository(get(), BuildingRepository, get(), BaseRepository()) }
    }

    /** The resident passport, and the payments: the account's configuration and the provider's billing. */
    val passportAndPaymentsModule: Module = module {
        single<PassportApi> { retrofit("https://api-host.example/").create(PassportApi::class.java) }
        single { PassportRepository(get(), BaseRepository()) }
        single<PaymentsApi> { retrofit("https://api-host.example/").create(PaymentsApi::class.java) }
        single { PaymentsConfigRepository(get(), BaseRepository()) }
    }

    /** The profile: the user's data, their avatar's upload and their notification preferences. */
    val profileModule: Module = module {
        single<UsersApiService> { retrofit("https://api-host.example/").create(UsersApiService::class.java) }
        single { BlobRepository() }
        single { DataService(get(), get(), get(), BaseRepository()) }
        single { PreferencesRepository(get(), get()) }
        single { UserProfileRepository(get(), get()) }
    }

    /** Front-desk instructions and their types, and the unit lookup: services of the current building. */
    val frontDeskModule: Module = module {
        single<FrontDeskApiService> { buildingRetrofit().create(FrontDeskApiService::class.java) }
        single { FrontDeskInstructionRepository(get()) }
        single { FrontDeskInstructionTypeRepository(get()) }
        single<UnitLookupService> { buildingRetrofit().create(UnitLookupService::class.java) }
    }

    /** Deliveries (the event log) and the events calendar of the current building. */
    val deliveriesAndCalendarModule: Module = module {
        single<EventLogApi> { currentBuildingRetrofit().create(EventLogApi::class.java) }
        single { EventLogRepository(get()) }
        single<CalendarApi> { currentBuildingRetrofit().create(CalendarApi::class.java) }
        single { CalendarStore(get()) } binds arrayOf(CalendarRepository::class)
        single { com.welravia.mainapp.calendar.model.ModuleRepository(get()) } binds arrayOf(CalendarModel::class)
    }

    /** The current building's announcements, from the content service (its alpha form for beta users). */
    val announcementsModule: Module = module {
        single<ContentCreatorWebService> { currentBuildingRetrofit().create(ContentCreatorWebService::class.java) }
        single<ContentCreatorAlphaWebService> { currentBuildingRetrofit().create(ContentCreatorAlphaWebService::class.java) }
        single { AnnouncementRepository(get(), BaseRepository(), get()) }
        single { FeedbackPromptHelper() }
    }

    /** The smart home's guest keys, stored in their Room database. */
    val smartHomeModule: Module = module {
        single { VirtualKeyDatabase.create(androidContext()) }
    }

    /**
     * Door unlock: the building's provider and its Cynefen service and locks (NetworkModule holds
     * the TLJ key service, whose client takes the current building's interceptor).
     */
    val accessControlModule: Module = module {
        single<AccessControlApiService> { currentBuildingRetrofit().create(AccessControlApiService::class.java) }
        single { AccessControlRepository(get(), BaseRepository()) }
        single<CynefenService> { currentBuildingRetrofit().create(CynefenService::class.java) }
        single { CynefenLockRepository() }
        single<Interceptor> { CurrentBuildingInterceptor }
        factory { TljKeyViewModel(get(), get()) }
        single<SaltoApiService> { currentBuildingRetrofit().create(SaltoApiService::class.java) }
    }

    /** Services, local offers and local businesses: the services and offers service. */
    val servicesAndOffersModule: Module = module {
        single<SyncRepository> { currentBuildingRetrofit().create(SyncRepository::class.java) }
    }

    /** Amenities and their reservations: the building's amenities and the resident's reservations. */
    val amenitiesModule: Module = module {
        single<AmenityService> { currentBuildingRetrofit().create(AmenityService::class.java) }
        single<AmenityReservationsWebService> { currentBuildingRetrofit().create(AmenityReservationsWebService::class.java) }
        single { AmenityRepository(get(), BaseRepository()) }
        single { AmenityReservationRepository(get(), BaseRepository(), DateTimeUtils.INSTANCE) }
        single { ReservationStore(get(), BaseRepository()) }
        single { LocationInfoService() }
    }

    /** Repair requests: the request service, the stored requests, categories and settings. */
    val repairRequestsModule: Module = module {
        single<RequestApi> { currentBuildingRetrofit().create(RequestApi::class.java) }
        single { com.welravia.mainapp.requests.model.MaintenanceRequestRepository.INSTANCE }
        single { MaintenanceRequestSyncRepository(get(), get()) }
        single { MaintenanceRequestSettingsRepository(get()) }
    }

    val all: List<Module> = listOf(
        coreModule,
        signInModule,
        mainScreenModule,
        pushModule,
        buildingContactsModule,
        passportAndPaymentsModule,
        profileModule,
        frontDeskModule,
        deliveriesAndCalendarModule,
        announcementsModule,
        smartHomeModule,
        accessControlModule,
        NetworkModule.getModule(),
        servicesAndOffersModule,
        amenitiesModule,
        repairRequestsModule,
        BulletinBoardModuleHolder.getModule(),
    )

    private const val IDENTITY_HOST = "https://identity-host.example/"

    /**
     * The property service (and the legacy web service) answers for the building a call names: the
     * current one (the cached site), unless the call names one itself.
     */
    val CurrentBuildingInterceptor = Interceptor { chain ->
        val request = chain.request()
        val site = AppStorageHolder.siteStorage().get()
        chain.proceed(
            if (site == null || request.url.queryParameter("propertyId") != null) request
            else request.newBuilder().url(request.url.newBuilder().addQueryParameter("propertyId", site).build()).build()
        )
    }

    /** A service of the current building, whose dates are ISO 8601. */
    private fun buildingRetrofit(): Retrofit =
        Retrofit.Builder()
            .client(OkHttpClient.Builder().addInterceptor(CurrentBuildingInterceptor).build())
            .baseUrl(ApiConfig.INSTANCE.baseUrl("https://api-host.example/"))
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssX").create()))
            .addCallAdapterFactory(ErrorHandlingCallAdapterFactory(ApiResult::class.java))
            .build()

    private fun retrofit(host: String): Retrofit =
        Retrofit.Builder()
            .baseUrl(ApiConfig.INSTANCE.baseUrl(host))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ErrorHandlingCallAdapterFactory(ApiResult::class.java))
            .build()

    /** The API host, answering for the current building (CurrentBuildingInterceptor). */
    private fun currentBuildingRetrofit(): Retrofit =
        Retrofit.Builder()
            .client(OkHttpClient.Builder().addInterceptor(CurrentBuildingInterceptor).build())
            .baseUrl(ApiConfig.INSTANCE.baseUrl("https://api-host.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ErrorHandlingCallAdapterFactory(ApiResult::class.java))
            .build()

    /**
     * AppAuth talks https only and checks that the issuer is https. With the local stand-in server
     * set in the developer settings, it may also talk http to that server, whose issuer is http.
     */
    private fun appAuthConfiguration(): AppAuthConfiguration {
        val builder = AppAuthConfiguration.Builder()
        if (DevSettingsStore.INSTANCE.localServerPort() != null) {
            builder.setConnectionBuilder(LocalServerConnectionBuilder).setSkipIssuerHttpsCheck(true)
        }
        return builder.build()
    }
}
