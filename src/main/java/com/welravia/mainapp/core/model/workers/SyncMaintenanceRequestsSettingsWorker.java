/*
 * Runs a WorkManager job that fetches maintenance request settings and saves them through
 * MaintenanceRequestSettingsRepository. Whether the job is available depends on the feature flag
 * repository rather than on the building. performSync maps the fetched settings through
 * SettingsToResultMapper and turns a failure into an error result. SaveSettingsResult then stores
 * any settings the result carries and passes the same result on. Both repositories are resolved
 * from Koin when the worker is constructed.
 */
package com.welravia.mainapp.core.model.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import kotlin.jvm.functions.Function1;

import unnamed.BaseState;
import androidx.work.Constraints;
import unnamed.DefaultConstructorMarker;
import unnamed.FeatureFlagRepository;
import unnamed.Intrinsics;
import org.koin.core.Koin;
import unnamed.KoinComponent;
import unnamed.KoinScopeComponent;
import unnamed.Lambda;
import unnamed.MaintenanceRequestSettings;
import unnamed.MaintenanceRequestSettingsRepository;
import unnamed.MaintenanceRequestSettingsResult;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import unnamed.Reflection;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

public final class SyncMaintenanceRequestsSettingsWorker extends BaseSyncResultWorker
    implements KoinComponent {

  public static final Companion Companion = new Companion(null);

  private static final String TAG = SyncMaintenanceRequestsSettingsWorker.class.getSimpleName();
  public static final int STABILITY = 8;

  private final MaintenanceRequestSettingsRepository requestSettingsRepository;
  private final FeatureFlagRepository featureFlags;

  public static final class Companion {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {}

    public final String getTag() {
      return SyncMaintenanceRequestsSettingsWorker.TAG;
    }

    /**
     * The request is constrained to a connected network and tagged with the class's simple name,
     * the same string that getWorkerTag returns.
     */
    public final OneTimeWorkRequest createWorkRequest() {
      return new OneTimeWorkRequest.Builder(SyncMaintenanceRequestsSettingsWorker.class)
          .setConstraints(
              new Constraints.Builder()
                  .setRequiredNetworkType(NetworkType.CONNECTED)
                  .build()
          )
          .addTag(getTag())
          .build();
    }
  }

  public SyncMaintenanceRequestsSettingsWorker(Context context, WorkerParameters params) {
    super(context, params);
    Intrinsics.checkNotNullParameter(context, "appContext");
    Intrinsics.checkNotNullParameter(params, "workerParams");
    // Dependencies come from the component's own scope when it has one, else from the root scope.
    boolean isScopeComponent = (Object) this instanceof KoinScopeComponent;
    // No qualifier or parameters are passed, so the default binding for each type is taken.
    this.requestSettingsRepository = (MaintenanceRequestSettingsRepository)
        (isScopeComponent
            ? ((KoinScopeComponent) (Object) this).getScope()
            : getKoin().getScopeRegistry().getRootScope())
            .get(Reflection.getOrCreateKotlinClass(MaintenanceRequestSettingsRepository.class),
                null, null);
    this.featureFlags = (FeatureFlagRepository)
        (isScopeComponent
            ? ((KoinScopeComponent) (Object) this).getScope()
            : getKoin().getScopeRegistry().getRootScope())
            .get(Reflection.getOrCreateKotlinClass(FeatureFlagRepository.class), null, null);
  }

  /**
   * Lets SaveSettingsResult, a class declared inside performSync, reach the private repository
   * field.
   */
  public static final MaintenanceRequestSettingsRepository getRequestSettingsRepository(
      SyncMaintenanceRequestsSettingsWorker worker) {
    return worker.requestSettingsRepository;
  }

  @Override
  public String getWorkerTag() {
    return TAG;
  }

  @Override
  public boolean isVendorModuleAvailable() {
    // Blocks the calling thread until observeEnabled emits its first value. If that stream
    // completes without emitting, FALSE is used and the feature counts as unavailable.
    Object enabled = featureFlags.observeEnabled().blockingFirst(Boolean.FALSE);
    Intrinsics.checkNotNullExpressionValue(enabled, "blockingFirst(...)");
    return ((Boolean) enabled).booleanValue();
  }

  @Override
  public Single<BaseState> performSync() {
    // The fetch subscribes on the io scheduler, so the network work runs off the caller's thread.
    Single settings = requestSettingsRepository.fetchSettings()
        .subscribeOn(Schedulers.io());
    Function1<MaintenanceRequestSettings, MaintenanceRequestSettingsResult> transform =
        SettingsToResultMapper.INSTANCE;
    // onErrorReturn comes after the map, so it covers failures from both the fetch and the
    // mapping. In either case it emits a result with null settings and the Throwable.
    Single processed = settings.map(s1 -> mapSettings(transform, s1))
        .onErrorReturn(e -> toErrorResult((Throwable) e));
    final class SaveSettingsResult extends Lambda<BaseState>
        implements Function1<MaintenanceRequestSettingsResult, BaseState> {
      SaveSettingsResult() {
        super(1);
      }

      @Override
      public final BaseState invoke(MaintenanceRequestSettingsResult syncResult) {
        Intrinsics.checkNotNullParameter(syncResult, "syncResult");
        // Settings are saved only when the result reports data and its settings are not null. In
        // every case the result is returned unchanged.
        if (syncResult.hasResult()) {
          MaintenanceRequestSettings settings2 = syncResult.getSettings();
          if (settings2 != null) {
            SyncMaintenanceRequestsSettingsWorker
                .getRequestSettingsRepository(
                    SyncMaintenanceRequestsSettingsWorker.this)
                .saveSettings(settings2);
          }
        }
        return syncResult;
      }
    }
    Function1<MaintenanceRequestSettingsResult, BaseState> transform2 = new SaveSettingsResult();
    // The save runs in a map placed after onErrorReturn, so an exception thrown by saveSettings
    // reaches the returned Single as an error.
    Single map = processed.map(s2 -> mapResult(transform2, s2));
    Intrinsics.checkNotNullExpressionValue(map, "map(...)");
    return map;
  }

  @Override
  public Koin getKoin() {
    // Supplies the container that the constructor uses for its root-scope lookups, through
    // KoinComponent's default implementation.
    return KoinComponent.DefaultImpls.getKoin(this);
  }

  /**
   * Adapts the mapper to RxJava's map callback. The cast relies on SettingsToResultMapper
   * returning a MaintenanceRequestSettingsResult.
   */
  private static final MaintenanceRequestSettingsResult mapSettings(Function1 tmp0, Object p0) {
    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (MaintenanceRequestSettingsResult) tmp0.invoke(p0);
  }

  /**
   * Builds the result for a failed fetch or mapping: settings are null, the flag is false, and the
   * caught Throwable is kept.
   */
  private static final MaintenanceRequestSettingsResult toErrorResult(Throwable it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return new MaintenanceRequestSettingsResult(null, false, it, 1, null);
  }

  /**
   * Applies the save function, which returns the result it was given, typed as BaseState.
   */
  private static final BaseState mapResult(Function1 tmp0, Object p0) {
    Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (BaseState) tmp0.invoke(p0);
  }
}
