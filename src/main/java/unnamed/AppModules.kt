package unnamed

import okhttp3.logging.HttpLoggingInterceptor
import com.welravia.authorization.ErrorHandlingCallAdapterFactory
import org.koin.core.module.Module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import org.koin.dsl.binds
import org.koin.dsl.module
import com.welravia.mainapp.buildings.model.PropertyApiService
import com.welravia.mainapp.modules.model.ModuleRepository

/**
 * The one list of the app's Koin modules that the application loads at start. Each feature adds
 * its module to [all] once its classes build.
 */
object AppModules {
    /** Definitions for the core types the app resolves from Koin. */
    val coreModule: Module = module {
        single { ErrorReporter() } binds arrayOf(ResultCallback::class, ApiErrorListener::class)
        single { HttpLoggingInterceptor() }
        single<BetaWebService> {
            Retrofit.Builder()
                .baseUrl(ApiConfig.INSTANCE.baseUrl("https://api-host.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(ErrorHandlingCallAdapterFactory(ApiResult::class.java))
                .build()
                .create(BetaWebService::class.java)
        }
        single<FeatureFlagRepository> { BetaFlagRepository(get(), BaseRepository()) }
        single { BetaRepository(get()) }
        single { RemoteConfigRepository(get()) }
        single<PropertyApiService> {
            Retrofit.Builder()
                .baseUrl(ApiConfig.INSTANCE.baseUrl("https://api-host.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(ErrorHandlingCallAdapterFactory(ApiResult::class.java))
                .build()
                .create(PropertyApiService::class.java)
        }
        single { SyncApi(get()) }
        single { LegacyModuleRepository(BaseRepository()) }
        single { ModuleRepository(get(), get(), get(), BaseRepository()) }
    }

    val all: List<Module> = listOf(coreModule)
}
