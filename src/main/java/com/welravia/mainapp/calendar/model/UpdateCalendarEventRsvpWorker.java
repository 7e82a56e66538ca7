/*
 * Runs a WorkManager job that pushes RSVP changes and then refreshes local calendar data.
 * createWork first checks an input flag. When syncing is allowed, the repository's RSVP update
 * runs first. CalendarSyncStep then fetches categories and events in parallel, ApplySyncResult
 * writes them to Realm in one transaction, and ReturnSuccess turns the outcome into success, while
 * any error along that chain becomes a retry. Dependencies come from Koin when the worker is
 * constructed, and the companion builds the network-constrained request that schedules it.
 */
package com.welravia.mainapp.calendar.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ArrayCreatingInputMerger;
import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import com.welravia.mainapp.core.model.workers.SyncCalendarWorker;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import unnamed.CalendarStore;
import androidx.work.Constraints;
import unnamed.DefaultConstructorMarker;
import org.koin.core.Koin;
import unnamed.KoinComponent;
import unnamed.KoinScopeComponent;
import unnamed.Lambda;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import unnamed.Reflection;
import unnamed.Resource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import okhttp3.ResponseBody;

/**
 * Updates calendar event RSVPs, then reloads calendar categories and events into Realm.
 */
public final class UpdateCalendarEventRsvpWorker extends RxWorker implements KoinComponent {

    public static final Companion Companion = new Companion(null);
    public static final int MAX_CONCURRENT_SYNCS = 8;
    private static final String TAG = UpdateCalendarEventRsvpWorker.class.getSimpleName();

    private final ModuleRepository calendarRepository;
    private final CalendarStore calendarStore;

    public UpdateCalendarEventRsvpWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
        
        // Both dependencies are resolved from the component's own scope when it has one, and
        // otherwise from Koin's root scope.
        boolean isScopeComponent = (Object) this instanceof KoinScopeComponent;
        calendarRepository = (ModuleRepository) (isScopeComponent ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(ModuleRepository.class), null, null);
        calendarStore = (CalendarStore) (isScopeComponent ? ((KoinScopeComponent) (Object) this).getScope() : getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(CalendarStore.class), null, null);
    }

    @Override
    public Single<Result> createWork() {
        // The steps run strictly in order, so categories and events are fetched only after
        // updateRsvps succeeds. onErrorReturn covers every step, including the Realm write, and
        // maps the error to retry rather than failure.
        return (packageShouldSync()
                ? calendarRepository.updateRsvps().flatMap(new CalendarSyncStep()::invoke).<Result>flatMap(ReturnSuccess.INSTANCE::invoke).onErrorReturn(T-> recoverResult())
                : Single.just(Result.failure())
        );
    }

    private boolean packageShouldSync() {
        // A missing key defaults to true, so work enqueued without input data still syncs. Only an
        // explicit false skips the work and reports failure.
        return getInputData().getBoolean(SyncCalendarWorker.Companion.getSyncInputKey(), true);
    }
    
    private static final Result recoverResult() {
        return Result.retry();
    }

    public final CalendarStore getCalendarStore() {
        return calendarStore;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final ModuleRepository getCalendarRepository() {
        return calendarRepository;
    }

    /**
     * After the RSVP update, loads categories and events together, stores them and passes the update result on.
     */
    private final class CalendarSyncStep extends Lambda<SingleSource<? extends List<? extends Resource<ResponseBody>>>>
            implements Function1<List<? extends Resource<ResponseBody>>, SingleSource<? extends List<? extends Resource<ResponseBody>>>> {

        CalendarSyncStep() {
            super(1);
        }

        @Override
        public final SingleSource<? extends List<Resource<ResponseBody>>> invoke(List<? extends Resource<ResponseBody>> updateResult) {
            // Both fetches are created here and subscribed together by zip. If either one errors,
            // the combined single errors and nothing is written.
            Single categories = getCalendarStore().fetchCategories();
            Single events = getCalendarRepository().fetchEvents();
            Function2 combine = CombineSyncResults.INSTANCE;
            Single combined = Single.zip(categories, events, (first, second) -> combine.invoke(first, second));
            // The update result is captured here so it flows past the Realm write unchanged and
            // reaches ReturnSuccess.
            Function1 applyResult = new ApplySyncResult(updateResult, UpdateCalendarEventRsvpWorker.this);
            return combined.map(syncResult -> applyResult.invoke(syncResult));
        }
    }

    //region Companion

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getTag() {
            return TAG;
        }

        public final OneTimeWorkRequest createRequest() {
            // The job waits for a connected network, merges input data from several parent jobs
            // into arrays, and is tagged with the class's simple name so it can be looked up or
            // cancelled by tag.
            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(UpdateCalendarEventRsvpWorker.class).setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).setInputMerger(ArrayCreatingInputMerger.class).addTag(getTag()).build();
            return oneTimeWorkRequest;
        }

        private Companion() {
        }
    }

    //endregion
}
