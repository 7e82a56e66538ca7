/*
 * Runs a one-time WorkManager sync that uses a beta flag from SyncApi to choose between fetching
 * the user profile through UserProfileRepository and fetching the notification preferences through
 * PreferencesRepository, then writes the fetched value into the default Realm. Each path wraps the
 * fetched object in a SyncResult, wraps a fetch error in a SyncResult carrying the throwable, and
 * stores only when the result reports success. Koin supplies PreferencesRepository and DataService
 * in the constructor, and SyncApi and the profile repository lazily on first use. getWorkerTag,
 * isVendorModuleAvailable and performSync are the overrides BaseSyncResultWorker receives.
 */
package com.welravia.mainapp.core.model.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.welravia.mainapp.profile.model.PreferencesRepository;
import com.welravia.mainapp.profile.model.UserProfileRepository;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

import unnamed.BaseState;
import unnamed.CloseableKt;
import androidx.work.Constraints;
import unnamed.DataService;
import unnamed.DefaultConstructorMarker;
import unnamed.Function0;
import unnamed.Intrinsics;
import org.koin.core.Koin;
import unnamed.KoinComponent;
import unnamed.KoinPlatformTools;
import unnamed.KoinScopeComponent;
import unnamed.Lambda;
import unnamed.Lazy;
import unnamed.LazyKt;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import unnamed.PreferencesDto;
import unnamed.UserDto;
import unnamed.Qualifier;
import unnamed.Reflection;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import unnamed.SyncApi;
import com.welravia.mainapp.profile.model.SyncResult;
import unnamed.UserProfile;

public final class SyncNotificationPreferencesWorker extends BaseSyncResultWorker implements KoinComponent {

    public static final Companion companion = new Companion(null);

    /**
     * Resolved eagerly in the constructor, unlike syncApi and profileRepository, so a missing Koin
     * binding for it makes construction itself throw.
     */
    private final PreferencesRepository preferencesRepository;
    /**
     * Source of the current user for isVendorModuleAvailable; also resolved at construction.
     */
    private final DataService preferencesStore;
    private final Lazy syncApi;
    /**
     * Resolved on the first profilesOf call, so a run that takes the preferences path never looks
     * it up.
     */
    private final Lazy profileRepository;
    /**
     * The class's simple name; used both by getWorkerTag and as the request tag.
     */
    private static final String TAG;
    public static final int $stable = 8;

    static {
        String simpleName = SyncNotificationPreferencesWorker.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "getSimpleName(...)");
        TAG = simpleName;
    }

    // Resolves the SyncApi from Koin on first access.
    public static final class SyncApiProvider extends Lambda implements Function0 {
        final KoinComponent component;
        final Qualifier qualifier;
        final Function0 parameters;

        public SyncApiProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.component = component;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final Object invoke() {
            KoinComponent koinComponent = component;
            Qualifier qualifier = this.qualifier;
            Function0 function0 = parameters;
            // Uses the component's own scope when it is a KoinScopeComponent and the root scope
            // otherwise, and resolves the unqualified SyncApi binding with the null qualifier and
            // parameters the constructor passes.
            return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(SyncApi.class), qualifier, function0);
        }
    }

    // Resolves the UserProfileRepository from Koin on first access.
    public static final class ProfileRepositoryProvider extends Lambda implements Function0 {
        final KoinComponent component;
        final Qualifier qualifier;
        final Function0 parameters;

        public ProfileRepositoryProvider(KoinComponent component, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.component = component;
            this.qualifier = qualifier;
            this.parameters = parameters;
        }

        @Override
        public final Object invoke() {
            KoinComponent koinComponent = component;
            Qualifier qualifier = this.qualifier;
            Function0 function0 = parameters;
            // Same scope choice as SyncApiProvider, resolving UserProfileRepository.
            return (koinComponent instanceof KoinScopeComponent ? ((KoinScopeComponent) koinComponent).getScope() : koinComponent.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(UserProfileRepository.class), qualifier, function0);
        }
    }

    /**
     * Stateless singleton that wraps a fetched UserDto in a SyncResult as its profile; it captures
     * nothing, so one instance serves every run.
     */
    static final class ProfileToResult extends Lambda<SyncResult> implements Function1<UserDto, SyncResult> {
        public static final ProfileToResult INSTANCE = new ProfileToResult();

        ProfileToResult() {
            super(1);
        }

        @Override
        public final SyncResult invoke(UserDto it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return new SyncResult(null, it, false, null, 13, null);
        }
    }

    // Stores a successfully fetched profile in the default realm.
    static final class StoreProfile extends Lambda<SyncResult> implements Function1<SyncResult, SyncResult> {
        final SyncNotificationPreferencesWorker worker;

        StoreProfile(SyncNotificationPreferencesWorker worker) {
            super(1);
            this.worker = worker;
        }

        /**
         * Runs inside the Realm transaction and passes the result's profile to
         * UserProfileRepository.saveProfile; if that throws, executeTransaction rolls back and
         * rethrows into invoke.
         */
        private static final void saveProfile(SyncNotificationPreferencesWorker this$0, SyncResult $syncResult, Realm realm) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter($syncResult, "$syncResult");
            UserProfileRepository profileRepository = SyncNotificationPreferencesWorker.profilesOf(this$0);
            UserDto profileDto = $syncResult.getProfileDto();
            Intrinsics.checkNotNull(realm);
            profileRepository.saveProfile(profileDto, realm);
        }

        @Override
        public final SyncResult invoke(SyncResult syncResult) {
            Intrinsics.checkNotNullParameter(syncResult, "syncResult");
            if (syncResult.isSuccess() && syncResult.getProfileDto() != null) {
                // Saves only when the result reports isSuccess() and carries a profile. Every
                // other result passes through unchanged, including a wrapped fetch failure whose
                // profile is null.
                Realm realm = Realm.getDefaultInstance();
                SyncNotificationPreferencesWorker worker = this.worker;
                try {
                    realm.executeTransaction(transactionRealm -> saveProfile(worker, syncResult, transactionRealm));
                } catch (Throwable failure) {
                    // Closes the realm without losing the original failure.
                    try {
                        throw failure;
                    } finally {
                        CloseableKt.closeFinally(realm, failure);
                    }
                }
                CloseableKt.closeFinally(realm, null);
            }
            return syncResult;
        }
    }

    /**
     * Stateless singleton and preferences counterpart of ProfileToResult: wraps a fetched
     * PreferencesDto in a SyncResult.
     */
    static final class PreferencesToResult extends Lambda<SyncResult> implements Function1<PreferencesDto, SyncResult> {
        public static final PreferencesToResult INSTANCE = new PreferencesToResult();

        PreferencesToResult() {
            super(1);
        }

        @Override
        public final SyncResult invoke(PreferencesDto it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return new SyncResult(it, null, false, null, 14, null);
        }
    }

    // Stores successfully fetched preferences in the default realm.
    static final class StorePreferences extends Lambda<SyncResult> implements Function1<SyncResult, SyncResult> {
        final SyncNotificationPreferencesWorker worker;

        StorePreferences(SyncNotificationPreferencesWorker worker) {
            super(1);
            this.worker = worker;
        }

        /**
         * Runs inside the transaction and passes the result's preferences to
         * PreferencesRepository.savePreferences; a thrown exception rolls the transaction back and
         * reaches invoke.
         */
        private static final void savePreferences(SyncNotificationPreferencesWorker this$0, SyncResult $syncResult, Realm realm) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter($syncResult, "$syncResult");
            PreferencesRepository preferencesRepository = SyncNotificationPreferencesWorker.preferencesOf(this$0);
            PreferencesDto preferencesDto = $syncResult.getPreferencesDto();
            Intrinsics.checkNotNull(realm);
            preferencesRepository.savePreferences(preferencesDto, realm);
        }

        @Override
        public final SyncResult invoke(SyncResult syncResult) {
            Intrinsics.checkNotNullParameter(syncResult, "syncResult");
            // Same rule as StoreProfile: the write happens only for a result that reports
            // isSuccess() and carries preferences.
            if (syncResult.isSuccess() && syncResult.getPreferencesDto() != null) {
                Realm realm = Realm.getDefaultInstance();
                SyncNotificationPreferencesWorker worker = this.worker;
                try {
                    realm.executeTransaction(transactionRealm -> savePreferences(worker, syncResult, transactionRealm));
                } catch (Throwable failure) {
                    // Closes the realm without losing the original failure.
                    try {
                        throw failure;
                    } finally {
                        CloseableKt.closeFinally(realm, failure);
                    }
                }
                CloseableKt.closeFinally(realm, null);
            }
            return syncResult;
        }
    }

    /**
     * Gives the request builder and the work name without needing a worker instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final OneTimeWorkRequest buildRequest() {
            // WorkManager starts this request only while a network connection is available; it is
            // tagged with the same string getWorkerTag returns.
            return new OneTimeWorkRequest.Builder(SyncNotificationPreferencesWorker.class).setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).addTag(getWorkName()).build();
        }

        public final String getWorkName() {
            return SyncNotificationPreferencesWorker.TAG;
        }
    }

    public SyncNotificationPreferencesWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        // Picks the scope the same way the provider classes do; both eager lookups below use it
        // with no qualifier or parameters.
        boolean isScopeComponent = (Object) this instanceof KoinScopeComponent;
        this.preferencesRepository = (PreferencesRepository) (isScopeComponent ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(PreferencesRepository.class), null, null);
        this.preferencesStore = (DataService) (isScopeComponent ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(DataService.class), null, null);
        KoinPlatformTools koinPlatformTools = KoinPlatformTools.INSTANCE;
        // Wrapped in Lazy, so these two lookups wait until performSync first needs them.
        this.syncApi = LazyKt.lazy(koinPlatformTools.defaultLazyMode(), new SyncApiProvider(this, null, null));
        this.profileRepository = LazyKt.lazy(koinPlatformTools.defaultLazyMode(), new ProfileRepositoryProvider(this, null, null));
    }

    /**
     * Static accessors give the nested store classes and the local SyncIfBeta class access to
     * private members; profilesOf also triggers the lazy profile repository lookup on its first
     * call.
     */
    public static final PreferencesRepository preferencesOf(SyncNotificationPreferencesWorker worker) {
        return worker.preferencesRepository;
    }

    public static final UserProfileRepository profilesOf(SyncNotificationPreferencesWorker worker) {
        return worker.getProfileRepository();
    }

    private final SyncApi getSyncApi() {
        return (SyncApi) this.syncApi.getValue();
    }

    private final UserProfileRepository getProfileRepository() {
        return (UserProfileRepository) this.profileRepository.getValue();
    }

    /**
     * Adapter that lets the untyped SyncIfBeta serve as flatMap's function; the flag value is
     * checked for null before SyncIfBeta sees it.
     */
    private static final SingleSource applyBetaSwitch(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    @Override
    public String getWorkerTag() {
        // Returns the same string as the companion's getWorkName(), so this override and the
        // request tag agree.
        return TAG;
    }

    @Override
    public boolean isVendorModuleAvailable() {
        // A missing current user gives false. A stored user gives true only when
        // isVendorModuleDisabled() is false, and false when it is true.
        UserProfile userProfile = this.preferencesStore.getCurrentUser();
        return userProfile != null && !userProfile.isVendorModuleDisabled();
    }

    @Override
    public Single<BaseState> performSync() {
        // Unlike the mobile-modules worker, no onErrorReturn wraps this whole chain, so an error
        // from the flag stream, including an empty stream under firstOrError, reaches the caller
        // as an error of the returned Single.
        Single betaFlag = getSyncApi().getNotificationPreferencesBeta().firstOrError();
        // Syncs the user profile on beta, the notification preferences otherwise.
        final class SyncIfBeta extends Lambda<SingleSource<? extends BaseState>> implements Function1<Boolean, SingleSource<? extends BaseState>> {
            @Override
            public final SingleSource<? extends BaseState> invoke(Boolean isBeta) {
                Intrinsics.checkNotNullParameter(isBeta, "isBeta");
                Single result;
                if (isBeta) {
                    // Only one of the two repositories is used per run. onErrorReturn comes after
                    // the fetch and before StoreProfile, so it converts fetch errors only.
                    Single profile = SyncNotificationPreferencesWorker.profilesOf(SyncNotificationPreferencesWorker.this).fetchProfile();
                    Function1 toResult = ProfileToResult.INSTANCE;
                    Single mapped = profile.map(o -> toProfileResult(toResult, o)).onErrorReturn(e -> profileFailure((Throwable) e));
                    Function1 store = new StoreProfile(SyncNotificationPreferencesWorker.this);
                    result = mapped.map(o -> storedProfileResult(store, o));
                } else {
                    // Non-beta path with the same shape: fetch, wrap, convert a fetch error, then
                    // store through StorePreferences.
                    Single preferences = SyncNotificationPreferencesWorker.preferencesOf(SyncNotificationPreferencesWorker.this).fetchPreferences();
                    Function1 toResult = PreferencesToResult.INSTANCE;
                    Single mapped = preferences.map(o -> toPreferencesResult(toResult, o)).onErrorReturn(e -> preferencesFailure((Throwable) e));
                    Function1 store = new StorePreferences(SyncNotificationPreferencesWorker.this);
                    result = mapped.map(o -> storedPreferencesResult(store, o));
                }
                return result;
            }

            SyncIfBeta() {
                super(1);
            }

            private static final SyncResult toProfileResult(Function1 $tmp0, Object p0) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (SyncResult) $tmp0.invoke(p0);
            }

            /**
             * Wraps the fetch error with the throwable attached, so the chain completes normally
             * and the store step then leaves Realm untouched.
             */
            private static final SyncResult profileFailure(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return new SyncResult(null, null, false, it, 3, null);
            }

            private static final SyncResult storedProfileResult(Function1 $tmp0, Object p0) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (SyncResult) $tmp0.invoke(p0);
            }

            private static final SyncResult toPreferencesResult(Function1 $tmp0, Object p0) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (SyncResult) $tmp0.invoke(p0);
            }

            /**
             * Builds the same result as profileFailure, so a failed SyncResult alone does not tell
             * which of the two fetches failed.
             */
            private static final SyncResult preferencesFailure(Throwable it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return new SyncResult(null, null, false, it, 3, null);
            }

            private static final SyncResult storedPreferencesResult(Function1 $tmp0, Object p0) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (SyncResult) $tmp0.invoke(p0);
            }
        }
        Function1 function = new SyncIfBeta();
        // The flag read once per run decides which chain runs, so each run makes exactly one fetch
        // and at most one Realm write.
        Single flatMap = betaFlag.flatMap(o -> applyBetaSwitch(function, o));
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
        return flatMap;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }
}
