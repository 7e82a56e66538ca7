/*
 * Keeps the device's push-notification registration in step between a local Realm table and the
 * remote API, choosing a path by the beta flag. In beta, create, update and enable requests are
 * written to Realm with the isCreated or isUpdated flag set, and a WorkManager job with the unique
 * name "synchronization" is enqueued. updateRemoteRegistration and deleteRemoteRegistration then
 * pick flagged rows through changeRemoteEntity, call the API and clear the flags. Outside beta the
 * same requests go straight to DeviceRegistrationRepository. The observe methods merge the beta
 * flag, the repository state and a live Realm query with combineLatest.
 */
package unnamed;

import com.welravia.mainapp.fcm.model.CreateDeviceRegistrationWorker;
import com.welravia.mainapp.fcm.model.DeviceRegistrationRepository;
import com.welravia.mainapp.fcm.model.UpdateDeviceRegistrationWorker;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import retrofit2.Response;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import org.reactivestreams.Publisher;

public final class DeviceRegistrationManager {

    /**
     * Provides getLiveEntities and changeRemoteEntity, which receive the query, remote-call and
     * write-back lambdas built in this class.
     */
    private final BaseRepository baseRepositoryDelegate;

    /**
     * The first value of observeIsInBeta picks between the Realm-and-worker path and the
     * repository path in the three write methods. It is also the first combineLatest source.
     */
    private final BetaRepository betaRepository;

    /**
     * Source of the device token for all three remote calls. A missing DeviceInfo or token is sent
     * as an empty string.
     */
    private final DeviceInfoStore deviceInfoStore;

    /**
     * Backend for writes outside beta, and the second combineLatest source in both observe
     * methods.
     */
    private final DeviceRegistrationRepository deviceRegistrationRepository;

    /**
     * Read only for the FCM token in delete requests.
     */
    private final PushNotifications pushNotifications;

    private final PushNotificationsApiService pushNotificationsApiService;

    public DeviceRegistrationManager(PushNotificationsApiService pushNotificationsApiService, PushNotifications pushNotifications, DeviceInfoStore deviceInfoStore, BetaRepository betaRepository, DeviceRegistrationRepository deviceRegistrationRepository, BaseRepository baseRepositoryDelegate) {
        this.pushNotificationsApiService = pushNotificationsApiService;
        this.pushNotifications = pushNotifications;
        this.deviceInfoStore = deviceInfoStore;
        this.betaRepository = betaRepository;
        this.deviceRegistrationRepository = deviceRegistrationRepository;
        this.baseRepositoryDelegate = baseRepositoryDelegate;
    }

    /**
     * Streams the registration table as it changes. Result sets that the async query has not yet
     * loaded are filtered out. Each loaded set then becomes either one DeviceRegistration built
     * from its first row or, when the table is empty, an error that ends the Flowable, so callers
     * attach onErrorReturn.
     */
    private Flowable<DeviceRegistration> queryRegistrations(Realm realm) {
        Flowable<RealmResults<DeviceRegistrationRealm>> results = realm.where(DeviceRegistrationRealm.class).findAllAsync().asFlowable();
        final IsRealmLoaded isRealmLoaded = IsRealmLoaded.INSTANCE;
        Flowable<RealmResults<DeviceRegistrationRealm>> loaded = results.filter(obj -> isLoaded(isRealmLoaded, obj));
        final ToRegistrationOrError toRegistrationOrError = ToRegistrationOrError.INSTANCE;
        Flowable<DeviceRegistration> registrations = loaded.flatMap(obj -> toRegistration(toRegistrationOrError, obj));
        return registrations;
    }

    private static boolean isLoaded(Function1 function1, Object p0) {
        // Adapts the Kotlin predicate to RxJava's filter by unboxing its Boolean result.
        return ((Boolean) function1.invoke(p0)).booleanValue();
    }

    private static Publisher toRegistration(Function1 function1, Object p0) {
        return (Publisher) function1.invoke(p0);
    }

    /**
     * Emits whether a registration counts as created. The live part is true when the table has a
     * row, and false through FalseOnBetaError when it does not. combineLatest produces nothing
     * until all three sources have emitted once, then re-emits on each change. Example: beta true,
     * hasRegistration false and one row present gives true; beta false with the same inputs gives
     * false.
     */
    public final Flowable<Boolean> observeRegistrationCreated() {
        Flowable<Boolean> beta = this.betaRepository.observeIsInBeta();
        Flowable<Boolean> hasRegistration = this.deviceRegistrationRepository.hasRegistration();
        final class LiveRegistrationsLoader extends Lambda implements Function1<Realm, Flowable<Boolean>> {
            LiveRegistrationsLoader() {
                super(1);
            }

            @Override
            public final Flowable<Boolean> invoke(Realm it) {
                Flowable registrations = DeviceRegistrationManager.this.queryRegistrations(it);
                final TrueOnRegistrationSuccess trueOnRegistrationSuccess = TrueOnRegistrationSuccess.INSTANCE;
                Flowable created = registrations.flatMap(obj -> toCreatedPublisher(trueOnRegistrationSuccess, obj));
                final FalseOnBetaError falseOnBetaError = FalseOnBetaError.INSTANCE;
                // onErrorReturn emits false and then completes this inner stream, so rows added
                // after that are not observed through it.
                Flowable<Boolean> withFallback = created.onErrorReturn(obj -> toCreatedFallback(falseOnBetaError, obj));
                return withFallback;
            }

            private static Publisher toCreatedPublisher(Function1 function1, Object p0) {
                return (Publisher) function1.invoke(p0);
            }

            private static Boolean toCreatedFallback(Function1 function1, Object p0) {
                return (Boolean) function1.invoke(p0);
            }
        }
        Flowable liveEntities = this.baseRepositoryDelegate.getLiveEntities(new LiveRegistrationsLoader());
        final CombineBetaCreated combineBetaCreated = CombineBetaCreated.INSTANCE;
        Flowable<Boolean> combined = Flowable.combineLatest(beta, hasRegistration, liveEntities, (obj, obj2, obj3) -> combineCreated(combineBetaCreated, obj, obj2, obj3));
        return combined;
    }

    private static Boolean combineCreated(Function3 function3, Object p0, Object p1, Object p2) {
        return (Boolean) function3.invoke(p0, p1, p2);
    }

    /**
     * realm is handed to CloseableKt.closeFinally on both paths: with the throwable when the write throws
     * (which is then rethrown), and with null otherwise.
     */
    public final void saveRegistration(final DeviceRegistration deviceRegistration) {
        // Opens the default Realm on the calling thread. executeTransaction blocks until the
        // upsert commits.
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(transactionRealm -> upsertRegistration(deviceRegistration, transactionRealm));
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseableKt.closeFinally(realm, th);
            }
        }
        CloseableKt.closeFinally(realm, null);
    }

    /**
     * Only the first row is examined. If the table is empty, a new entity built from the
     * registration is inserted. Otherwise only the enabled field is overwritten and the other
     * stored fields, device id included, are kept.
     */
    private static void upsertRegistration(DeviceRegistration deviceRegistration, Realm realm) {
        DeviceRegistrationRealm deviceRegistrationRealm = (DeviceRegistrationRealm) realm.where(DeviceRegistrationRealm.class).findFirst();
        if (deviceRegistrationRealm == null) {
            realm.insertOrUpdate(new DeviceRegistrationRealm(deviceRegistration));
        } else {
            deviceRegistrationRealm.setEnabled(deviceRegistration.isEnabled());
        }
    }

    /**
     * blockingFirst blocks the caller until observeIsInBeta emits, and falls back to false if it
     * completes empty. In beta, the change is written asynchronously to the first uncreated row;
     * outside beta the registration is saved through the repository.
     */
    public final void updateDeviceRegistration(final DeviceRegistration deviceRegistration) {
        Boolean bool = (Boolean) this.betaRepository.observeIsInBeta().blockingFirst(Boolean.FALSE);
        if (bool.booleanValue()) {
            final Realm realm = Realm.getDefaultInstance();
            // The success callback runs after the write commits. It enqueues the update worker and
            // then closes the realm opened above, so the work is queued only once the flag is
            // stored.
            realm.executeTransactionAsync(transactionRealm -> markRegistrationUpdated(deviceRegistration, transactionRealm), () -> scheduleRegistrationUpdate(realm));
        } else {
            this.deviceRegistrationRepository.saveRegistration(deviceRegistration);
        }
    }

    /**
     * Targets the first row with isCreated false, so nothing is written when the table is empty or
     * every row is still flagged created. Setting updated to true makes the row match
     * UpdatedUncreatedQuery.
     */
    private static void markRegistrationUpdated(DeviceRegistration deviceRegistration, Realm realm) {
        DeviceRegistrationRealm deviceRegistrationRealm = (DeviceRegistrationRealm) realm.where(DeviceRegistrationRealm.class).equalTo("isCreated", Boolean.FALSE).findFirst();
        if (deviceRegistrationRealm != null) {
            deviceRegistrationRealm.setUpdated(true);
            deviceRegistrationRealm.setEnabled(deviceRegistration.isEnabled());
            deviceRegistrationRealm.setDeviceId(deviceRegistration.getDeviceId());
        }
    }

    /**
     * All three schedule methods use the same unique name and the APPEND_OR_REPLACE policy, so
     * create and update requests share one work chain. The realm is closed last.
     */
    private static void scheduleRegistrationUpdate(Realm realm) {
        OneTimeWorkRequest oneTimeWorkRequest = UpdateDeviceRegistrationWorker.companion.buildWorkRequest();
        AppUtilities.enqueueUniqueWork(AppUtilities.getWorkManager(), "synchronization", ExistingWorkPolicy.APPEND_OR_REPLACE, oneTimeWorkRequest);
        realm.close();
    }

    /**
     * Uses the same beta split as updateDeviceRegistration, but changes only the enabled value.
     * Outside beta that value goes to setRegistrationUpdated on the repository.
     */
    public final void setRegistrationEnabled(final boolean enabled) {
        Boolean bool = (Boolean) this.betaRepository.observeIsInBeta().blockingFirst(Boolean.FALSE);
        if (bool.booleanValue()) {
            final Realm realm = Realm.getDefaultInstance();
            realm.executeTransactionAsync(transactionRealm -> markEnabledUpdated(enabled, transactionRealm), () -> scheduleEnabledUpdate(realm));
        } else {
            this.deviceRegistrationRepository.setRegistrationUpdated(enabled);
        }
    }

    /**
     * Works like markRegistrationUpdated, but leaves the stored device id untouched.
     */
    private static void markEnabledUpdated(boolean enabled, Realm realm) {
        DeviceRegistrationRealm deviceRegistrationRealm = (DeviceRegistrationRealm) realm.where(DeviceRegistrationRealm.class).equalTo("isCreated", Boolean.FALSE).findFirst();
        if (deviceRegistrationRealm != null) {
            deviceRegistrationRealm.setUpdated(true);
            deviceRegistrationRealm.setEnabled(enabled);
        }
    }

    /**
     * Enqueues the update worker, the same as scheduleRegistrationUpdate; there is no separate
     * worker for enable changes.
     */
    private static void scheduleEnabledUpdate(Realm realm) {
        OneTimeWorkRequest oneTimeWorkRequest = UpdateDeviceRegistrationWorker.companion.buildWorkRequest();
        AppUtilities.enqueueUniqueWork(AppUtilities.getWorkManager(), "synchronization", ExistingWorkPolicy.APPEND_OR_REPLACE, oneTimeWorkRequest);
        realm.close();
    }

    /**
     * For rows matched by UpdatedUncreatedQuery, sends a delete request built from the FCM token
     * and the row's remote id and enabled value. ClearUpdatedFlag then resets the updated flag on
     * rows whose call returned data. changeRemoteEntity collects the results into the returned
     * list.
     */
    public final Single<List<Resource<Response<DeleteResponse>>>> deleteRemoteRegistration() {
        final class DeleteRemoteCall extends Lambda implements Function1<DeviceRegistrationRealm, Single<Response<DeleteResponse>>> {
            DeleteRemoteCall() {
                super(1);
            }

            @Override
            public final Single<Response<DeleteResponse>> invoke(DeviceRegistrationRealm registration) {
                // blockingGet waits for the token on whatever thread invokes this lambda, and
                // rethrows any error from getFcmToken here.
                String fcmToken = (String) DeviceRegistrationManager.this.pushNotifications.getFcmToken().blockingGet();
                DeleteRegistrationRequest deleteRegistrationRequest = new DeleteRegistrationRequest(fcmToken, registration.getRemoteId(), registration.getEnabled());
                DeviceInfo deviceInfo = DeviceRegistrationManager.this.deviceInfoStore.getDeviceInfo();
                String deviceToken = deviceInfo != null ? deviceInfo.getToken() : null;
                if (deviceToken == null) {
                    deviceToken = "";
                }
                // The delete request goes through updateRegistration, with the same constant 141
                // that the other two API calls pass.
                return DeviceRegistrationManager.this.pushNotificationsApiService.updateRegistration(deviceToken, 141, deleteRegistrationRequest);
            }
        }
        return this.baseRepositoryDelegate.changeRemoteEntity(UpdatedUncreatedQuery.INSTANCE, new DeleteRemoteCall(), ClearUpdatedFlag.INSTANCE);
    }

    /**
     * In beta, deletes every stored registration row, inserts one fresh row flagged created and
     * enqueues the create worker after the commit. Outside beta the repository saves the
     * registration.
     */
    public final void createDeviceRegistration(final DeviceRegistration deviceRegistration) {
        Boolean bool = (Boolean) this.betaRepository.observeIsInBeta().blockingFirst(Boolean.FALSE);
        if (bool.booleanValue()) {
            final Realm realm = Realm.getDefaultInstance();
            realm.executeTransactionAsync(transactionRealm -> replaceWithCreatedRegistration(deviceRegistration, transactionRealm), () -> scheduleRegistrationCreate(realm));
        } else {
            this.deviceRegistrationRepository.saveRegistration(deviceRegistration);
        }
    }

    private static void replaceWithCreatedRegistration(DeviceRegistration deviceRegistration, Realm realm) {
        // Because the table is emptied first, the findFirst and firstOrNull reads in this class
        // see only the new row.
        realm.delete(DeviceRegistrationRealm.class);
        DeviceRegistrationRealm deviceRegistrationRealm = new DeviceRegistrationRealm(deviceRegistration);
        deviceRegistrationRealm.setCreated(true);
        realm.insertOrUpdate(deviceRegistrationRealm);
    }

    private static void scheduleRegistrationCreate(Realm realm) {
        OneTimeWorkRequest oneTimeWorkRequest = CreateDeviceRegistrationWorker.companion.buildWorkRequest();
        AppUtilities.enqueueUniqueWork(AppUtilities.getWorkManager(), "synchronization", ExistingWorkPolicy.APPEND_OR_REPLACE, oneTimeWorkRequest);
        realm.close();
    }

    /**
     * For rows flagged created, posts a DeviceRegistrationRequest through registerDevice.
     * ApplyRegistrationUpdate then clears both flags and stores the remote id, device id and
     * enabled value from the response.
     */
    public final Single<List<Resource<DeviceRegistrationResponse>>> updateRemoteRegistration() {
        final class UpdateRemoteCall extends Lambda implements Function1<DeviceRegistrationRealm, Single<DeviceRegistrationResponse>> {
            UpdateRemoteCall() {
                super(1);
            }

            @Override
            public final Single<DeviceRegistrationResponse> invoke(DeviceRegistrationRealm registration) {
                DeviceInfo deviceInfo = DeviceRegistrationManager.this.deviceInfoStore.getDeviceInfo();
                String token = deviceInfo != null ? deviceInfo.getToken() : null;
                // The row's own device id, remote id and enabled value are sent as stored; only
                // the token falls back to an empty string.
                DeviceRegistrationRequest deviceRegistrationRequest = new DeviceRegistrationRequest(token == null ? "" : token, 141, registration.getDeviceId(), registration.getRemoteId(), registration.getEnabled());
                return DeviceRegistrationManager.this.pushNotificationsApiService.registerDevice(deviceRegistrationRequest);
            }
        }
        return this.baseRepositoryDelegate.changeRemoteEntity(CreatedRegistrationQuery.INSTANCE, new UpdateRemoteCall(), ApplyRegistrationUpdate.INSTANCE);
    }

    /**
     * Requests the current registration from the API for the stored device token, or an empty
     * string when none is stored, and maps the response to a DeviceRegistration. Nothing is
     * written to Realm or to the repository.
     */
    public final Single<DeviceRegistration> fetchRegistration() {
        DeviceInfo deviceInfo = this.deviceInfoStore.getDeviceInfo();
        String token = deviceInfo != null ? deviceInfo.getToken() : null;
        if (token == null) {
            token = "";
        }
        Single<DeviceRegistrationResponse> registrationResponse = this.pushNotificationsApiService.getRegistration(token, 141);
        final ToDeviceRegistration toDeviceRegistration = ToDeviceRegistration.INSTANCE;
        Single<DeviceRegistration> registration = registrationResponse.flatMap(obj -> toDeviceRegistrationSource(toDeviceRegistration, obj));
        return registration;
    }

    private static SingleSource toDeviceRegistrationSource(Function1 function1, Object p0) {
        return (SingleSource) function1.invoke(p0);
    }

    /**
     * Emits whether notifications are enabled. In beta the value is the first row's enabled field
     * compared with TRUE, or false when the table is empty; outside beta it is isRegistrationSent.
     * Example: beta false, isRegistrationSent true and an empty table gives true.
     */
    public final Flowable<Boolean> observeRegistrationEnabled() {
        Flowable<Boolean> beta = this.betaRepository.observeIsInBeta();
        Flowable<Boolean> registrationSent = this.deviceRegistrationRepository.isRegistrationSent();
        final class LiveEnabledLoader extends Lambda implements Function1<Realm, Flowable<Boolean>> {
            LiveEnabledLoader() {
                super(1);
            }

            @Override
            public final Flowable<Boolean> invoke(Realm it) {
                Flowable registrations = DeviceRegistrationManager.this.queryRegistrations(it);
                final ToEnabledValue toEnabledValue = ToEnabledValue.INSTANCE;
                Flowable enabled = registrations.flatMap(obj -> toEnabledPublisher(toEnabledValue, obj));
                final FalseOnRegistrationError falseOnRegistrationError = FalseOnRegistrationError.INSTANCE;
                // As in observeRegistrationCreated, the fallback false ends this inner stream.
                Flowable<Boolean> withFallback = enabled.onErrorReturn(obj -> toEnabledFallback(falseOnRegistrationError, obj));
                return withFallback;
            }

            private static Publisher toEnabledPublisher(Function1 function1, Object p0) {
                return (Publisher) function1.invoke(p0);
            }

            private static Boolean toEnabledFallback(Function1 function1, Object p0) {
                return (Boolean) function1.invoke(p0);
            }
        }
        Flowable liveEntities = this.baseRepositoryDelegate.getLiveEntities(new LiveEnabledLoader());
        final CombineBetaEnabled combineBetaEnabled = CombineBetaEnabled.INSTANCE;
        Flowable<Boolean> combined = Flowable.combineLatest(beta, registrationSent, liveEntities, (obj, obj2, obj3) -> combineEnabled(combineBetaEnabled, obj, obj2, obj3));
        return combined;
    }

    private static Boolean combineEnabled(Function3 function3, Object p0, Object p1, Object p2) {
        return (Boolean) function3.invoke(p0, p1, p2);
    }
}
