/*
 * Keeps the device's push registration in Realm and syncs it with the server. saveRegistration and
 * setRegistrationUpdated write in async transactions, and their success callbacks enqueue a create
 * or update worker under the shared unique-work name "synchronization" with APPEND_OR_REPLACE.
 * syncCreated and syncUpdated each pair a row query, a remote call and a copy-back step through
 * BaseRepository.changeRemoteEntity. isRegistrationSent and hasRegistration are live Boolean flows
 * built on findCreatedRegistration. fetchRemoteRegistration maps the server's record into a
 * RealmDeviceRegistration without storing it.
 */
package com.welravia.mainapp.fcm.model;

import io.realm.Realm;

import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.ApiService;
import unnamed.AppUtilities;
import unnamed.BaseRepository;
import unnamed.DeviceRegistration;
import unnamed.RealmDeviceRegistration;
import unnamed.Resource;
import unnamed.SessionManager;
import unnamed.UserInfo;
import io.reactivex.SingleSource;
import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import androidx.work.ExistingWorkPolicy;
import unnamed.Intrinsics;
import unnamed.CloseableKt;
import androidx.work.OneTimeWorkRequest;
import io.reactivex.Single;

public final class DeviceRegistrationRepository extends BaseRepository {
    public static final DeviceRegistrationRepository INSTANCE = new DeviceRegistrationRepository();

    private DeviceRegistrationRepository() {}

    /**
     * Deletes every stored registration before inserting, so this transaction leaves exactly one
     * row. The user id comes from the session's current user and is null when there is no current
     * user.
     */
    private static final void saveRegistration$lambda$0(DeviceRegistration $deviceRegistration, Realm realm) {
        Intrinsics.checkNotNullParameter($deviceRegistration, "$deviceRegistration");
        realm.delete(RealmDeviceRegistration.class);
        UserInfo user = SessionManager.INSTANCE.getSession().getCurrentUser();
        String userId = user != null ? user.getId() : null;
        realm.insertOrUpdate(new RealmDeviceRegistration($deviceRegistration, Integer.valueOf(141), userId));
    }

    /**
     * Runs as the success callback, after the save has committed, so the queued worker finds the
     * new row. It also closes the Realm that saveRegistration opened, which has to stay open until
     * this point.
     */
    private static final void saveRegistration$lambda$1(Realm realm) {
        OneTimeWorkRequest request = CreateDeviceRegistrationWorker.companion.buildWorkRequest();
        AppUtilities.enqueueUniqueWork(AppUtilities.getWorkManager(), "synchronization", ExistingWorkPolicy.APPEND_OR_REPLACE, request);
        realm.close();
    }

    // Emits the first stored registration once the results are loaded, or an error if none is stored.
    private final Flowable<DeviceRegistration> findCreatedRegistration(Realm realm) {
        // findAllAsync can first emit results that are not loaded yet. The isLoaded filter drops
        // them, so an unfinished empty result is not read as "no registration".
        Flowable results = realm.where(RealmDeviceRegistration.class).findAllAsync().asFlowable();
        Function1 isLoaded = IsLoadedCheck.INSTANCE;
        Flowable loaded = results.filter(o -> findCreatedRegistration$lambda$2(isLoaded, o));
        Function1 toRegistration = FindRegistrationResult.INSTANCE;
        // Each loaded result becomes either one DeviceRegistration or an error. An error ends the
        // stream, and both Boolean flows turn it into a final false.
        Flowable registration = loaded.flatMap(o -> findCreatedRegistration$lambda$3(toRegistration, o));
        Intrinsics.checkNotNullExpressionValue(registration, "flatMap(...)");
        return registration;
    }

    /**
     * Adapts the Kotlin function to RxJava's predicate by casting its Boolean result.
     */
    private static final boolean findCreatedRegistration$lambda$2(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Boolean) $tmp0.invoke(p0);
    }

    private static final Publisher findCreatedRegistration$lambda$3(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Publisher) $tmp0.invoke(p0);
    }

    /**
     * Adapts ResponseToRegistration to flatMap by casting its result to SingleSource.
     */
    private static final SingleSource fetchRemoteRegistration$lambda$4(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    // Inserts the registration if none is stored, else copies its notification flag onto the stored one.
    private static final void updateRegistration$lambda$5(RealmDeviceRegistration $deviceRegistration, Realm realm) {
        Intrinsics.checkNotNullParameter($deviceRegistration, "$deviceRegistration");
        // Whichever branch runs, the stored row's sync flags are left as they are, so this write
        // by itself queues no server update.
        RealmDeviceRegistration current = (RealmDeviceRegistration) realm.where(RealmDeviceRegistration.class).findFirst();
        if (current == null) {
            realm.insertOrUpdate($deviceRegistration);
        } else {
            current.setNotificationsEnabled($deviceRegistration.getNotificationsEnabled());
        }
    }

    /**
     * Marks the stored row for the update sync, and the boolean argument becomes its notification
     * flag. With no stored row nothing is written, but the success callback still enqueues the
     * update worker.
     */
    private static final void setRegistrationUpdated$lambda$6(boolean updated, Realm realm) {
        RealmDeviceRegistration result = (RealmDeviceRegistration) realm.where(RealmDeviceRegistration.class).findFirst();
        if (result != null) {
            result.setUpdated(true);
            result.setNotificationsEnabled(updated);
        }
    }

    /**
     * Uses the same unique-work name as saveRegistration, so with APPEND_OR_REPLACE an update
     * queued while a create is pending runs after it instead of replacing it.
     */
    private static final void setRegistrationUpdated$lambda$7(Realm realm) {
        OneTimeWorkRequest request = UpdateDeviceRegistrationWorker.companion.buildWorkRequest();
        AppUtilities.enqueueUniqueWork(AppUtilities.getWorkManager(), "synchronization", ExistingWorkPolicy.APPEND_OR_REPLACE, request);
        realm.close();
    }

    /**
     * Lets HasRegistrationFlow and IsRegistrationSentFlow call the private
     * findCreatedRegistration.
     */
    public static final Flowable access$findCreatedRegistration(DeviceRegistrationRepository repository, Realm realm) {
        return repository.findCreatedRegistration(realm);
    }

    /**
     * Returns at once, since the write and the worker enqueue happen asynchronously. Realm's async
     * transactions need a thread with a Looper, and the Realm opened here is closed in the success
     * callback.
     */
    public final void saveRegistration(DeviceRegistration deviceRegistration) {
        Intrinsics.checkNotNullParameter(deviceRegistration, "deviceRegistration");
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(transactionRealm -> saveRegistration$lambda$0(deviceRegistration, transactionRealm),
                () -> saveRegistration$lambda$1(realm));
    }

    public final Single<List<Resource<RealmDeviceRegistration>>> syncCreated() {
        // The create pipeline is CreatedRegistrationsQuery to choose rows, then
        // CreateRemoteRegistration to send them, then CopyRegistrationState to store the replies.
        return changeRemoteEntity(CreatedRegistrationsQuery.INSTANCE, CreateRemoteRegistration.INSTANCE, CopyRegistrationState.INSTANCE);
    }

    public final Single<RealmDeviceRegistration> fetchRemoteRegistration() {
        // The reply goes through ResponseToRegistration. Nothing here writes the result to Realm.
        Single response = ApiService.INSTANCE.getDeviceRegistration();
        Function1 toRegistration = ResponseToRegistration.INSTANCE;
        Single registration = response.flatMap(o -> fetchRemoteRegistration$lambda$4(toRegistration, o));
        Intrinsics.checkNotNullExpressionValue(registration, "flatMap(...)");
        return registration;
    }

    public final Flowable<Boolean> isRegistrationSent() {
        // getLiveEntities supplies the Realm that IsRegistrationSentFlow reads. It emits true only
        // when the stored row's sent value is true, and false when no row is stored.
        return getLiveEntities(IsRegistrationSentFlow.INSTANCE);
    }

    public final Flowable<Boolean> hasRegistration() {
        // Emits true for each loaded result that holds a row. A missing row produces a single
        // false and then completes.
        return getLiveEntities(HasRegistrationFlow.INSTANCE);
    }

    /**
     * Unlike saveRegistration and setRegistrationUpdated, this blocks the calling thread and
     * enqueues no worker.
     */
    public final void updateRegistration(RealmDeviceRegistration deviceRegistration) {
        Intrinsics.checkNotNullParameter(deviceRegistration, "deviceRegistration");
        Realm realm = Realm.getDefaultInstance();
        // The Realm goes to CloseableKt.closeFinally on both the failing and the normal path. A failing transaction's
        // throwable is rethrown after that.
        try {
            realm.executeTransaction(transactionRealm -> updateRegistration$lambda$5(deviceRegistration, transactionRealm));
        } catch (Throwable throwable) {
            try {
                throw throwable;
            } finally {
                CloseableKt.closeFinally(realm, throwable);
            }
        }
        CloseableKt.closeFinally(realm, null);
    }

    public final void setRegistrationUpdated(boolean updated) {
        // Returns before the write happens. The Realm opened here is closed in the success
        // callback, after the update worker has been enqueued.
        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(transactionRealm -> setRegistrationUpdated$lambda$6(updated, transactionRealm),
                () -> setRegistrationUpdated$lambda$7(realm));
    }

    public final Single<List<Resource<RealmDeviceRegistration>>> syncUpdated() {
        // Selects rows marked isUpdated but not isCreated, so a row still waiting for its create
        // sync is not also sent as an update.
        return changeRemoteEntity(PendingUpdatesQuery.INSTANCE, UpdateRemoteRegistration.INSTANCE, CopyUpdateState.INSTANCE);
    }
}
