/*
 * Background work that pulls calendar categories and events, stores them together in Realm, and
 * reports the outcome as a BaseState. performSync zips the repository's category stream with the
 * model's event stream. Any error is turned into a failed CalendarSyncResult. On success both
 * lists are saved in one transaction; otherwise the model's sync-failed flag is set. Only the
 * first result is taken. The repository and model are resolved lazily from Koin through the two
 * provider lambdas. The Companion builds the tagged one-time request.
 */
package com.welravia.mainapp.core.model.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.welravia.mainapp.buildings.model.Building;
import com.welravia.mainapp.buildings.model.BuildingRepository;
import com.welravia.mainapp.calendar.model.CalendarModel;
import com.welravia.mainapp.modules.model.Module;

import io.realm.Realm;

import kotlin.jvm.functions.Function1;

import unnamed.BaseState;
import unnamed.CalendarRepository;
import unnamed.CalendarSyncResult;
import unnamed.KoinComponent;
import org.koin.core.Koin;
import unnamed.KoinPlatformTools;
import unnamed.Lazy;
import unnamed.LazyKt;
import io.reactivex.Observable;
import io.reactivex.Single;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

public final class SyncCalendarWorker extends BaseSyncResultWorker implements KoinComponent {

    private final Lazy repository;
    private final Lazy model;

    public SyncCalendarWorker(Context appContext, WorkerParameters workerParams) {
        super(appContext, workerParams);
        KoinPlatformTools platform = KoinPlatformTools.INSTANCE;
        // The Koin lookups are deferred to the first getCalendarRepository or getCalendarModel
        // call; null qualifier and parameters request the unqualified definition without
        // parameters.
        repository = LazyKt.lazy(platform.defaultLazyMode(), new CalendarStoreProvider(this, null, null));
        model = LazyKt.lazy(platform.defaultLazyMode(), new CalendarModelProvider(this, null, null));
    }

    /**
     * Observable.zip pairs the n-th category emission with the n-th event emission, so a result
     * appears only after both streams have emitted.
     */
    private Observable<BaseState> syncCalendar() {
        return Observable.zip(
                getCalendarRepository().observeCategories(),
                getCalendarModel().observeEvents(),
                CombineCalendarFunction.INSTANCE::invoke)
                // mask 3: categories and events take their default values
                .onErrorReturn(it -> new CalendarSyncResult(null, null, false, it, 3, null))
                .map(new Function1<CalendarSyncResult, BaseState>() {
                    @Override
                    public BaseState invoke(CalendarSyncResult calendarSyncResult) {
                        if (!calendarSyncResult.isSuccessful()) {
                            // Sets the model's failure flag; success does not reset it here.
                            getCalendarModel().setSyncFailed(true);
                        }

                        // Saving requires both lists; a successful result missing either writes
                        // nothing and sets no flag.
                        if (calendarSyncResult.isSuccessful() && calendarSyncResult.getCategories() != null && calendarSyncResult.getEvents() != null) {
                            try (Realm realm = Realm.getDefaultInstance()) {
                                // Categories and events share one transaction, so Realm commits
                                // both or neither; the surrounding try closes the Realm instance.
                                realm.executeTransaction(transactionRealm -> {
                                    getCalendarRepository().saveCategories(calendarSyncResult.getCategories(), transactionRealm);
                                    getCalendarModel().saveEvents(calendarSyncResult.getEvents(), transactionRealm);
                                });

                            }
                        }
                        // The same result object is passed on as the worker's BaseState.
                        return calendarSyncResult;
                    }
                }::invoke);
    }

    private CalendarRepository getCalendarRepository() {
        return (CalendarRepository) repository.getValue();
    }

    private CalendarModel getCalendarModel() {
        return (CalendarModel) model.getValue();
    }

    @Override
    public String getWorkerTag() {
        // Same string as Companion.getWorkerName, so the tag matches requests built by
        // buildWorkRequest.
        return workerName;
    }

    @Override
    public boolean isVendorModuleAvailable() {
        Building building = BuildingRepository.INSTANCE.getBuilding();
        // With no current building, the calendar module counts as unavailable.
        return building != null && building.isModuleAvailable(Module.ModuleKind.EVENTS_CALENDAR);
    }

    @Override
    public Single<BaseState> performSync() {
        // firstOrError keeps only the first zipped result and disposes the sources; if they
        // complete without emitting, the Single fails with NoSuchElementException.
        return syncCalendar().firstOrError();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public static final class Companion {

        public final WorkRequest buildWorkRequest() {
            // This request has no constraints and is tagged with the worker name so it can be
            // found or cancelled by tag.
            return new OneTimeWorkRequest.Builder(SyncCalendarWorker.class)
                    .addTag(getWorkerName()).build();
        }

        public final String getWorkerName() {
            return SyncCalendarWorker.workerName;
        }

        /**
         * The key of this sync's output flag; work that follows it (the RSVP update) reads it as its
         * input.
         */
        public final String getSyncInputKey() {
            // Returns the same string as getWorkerName.
            return SyncCalendarWorker.workerName;
        }

        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();


    public static final int STABILITY = 8;

    /**
     * getSimpleName yields SyncCalendarWorker, which serves as the tag, the worker name and the
     * input key.
     */
    private static final String workerName = SyncCalendarWorker.class.getSimpleName();
}
