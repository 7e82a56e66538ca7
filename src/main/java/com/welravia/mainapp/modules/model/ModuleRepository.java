/*
 * Serves module lists that switch between a legacy source and modules stored in Realm, driven by
 * the live beta flag, and keeps that store filled from the API. Each public stream method joins
 * three streams with combineLatest: the de-duplicated beta flag, the matching legacy stream, and a
 * live Realm query that loadModules builds inside a getLiveEntities callback. A selector then
 * returns one of the two lists for each combined emission. mobileModules fetches the active DTOs
 * from the API, and saveModules writes a DTO list into the store, replacing what was there.
 */
package com.welravia.mainapp.modules.model;

import com.welravia.mainapp.buildings.model.BLMobileModule;
import com.welravia.mainapp.buildings.model.BLMobileModuleDto;
import com.welravia.mainapp.buildings.model.PropertyApiService;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.BaseRepository;
import unnamed.BetaRepository;
import unnamed.LegacyModuleRepository;
import io.reactivex.Flowable;
import org.reactivestreams.Publisher;
import unnamed.Intrinsics;
import unnamed.CollectionsKt;
import io.reactivex.Single;

public final class ModuleRepository {
    private final PropertyApiService propertyApiService;
    private final LegacyModuleRepository moduleRepositoryOld;
    private final BetaRepository betaRepository;
    private final BaseRepository baseRepositoryDelegate;

    public ModuleRepository(PropertyApiService propertyApiService, LegacyModuleRepository moduleRepositoryOld, BetaRepository betaRepository, BaseRepository baseRepositoryDelegate) {
        Intrinsics.checkNotNullParameter(propertyApiService, "propertyApiService");
        Intrinsics.checkNotNullParameter(moduleRepositoryOld, "moduleRepositoryOld");
        Intrinsics.checkNotNullParameter(betaRepository, "betaRepository");
        Intrinsics.checkNotNullParameter(baseRepositoryDelegate, "baseRepositoryDelegate");
        this.propertyApiService = propertyApiService;
        this.moduleRepositoryOld = moduleRepositoryOld;
        this.betaRepository = betaRepository;
        this.baseRepositoryDelegate = baseRepositoryDelegate;
    }

    // Live query over the stored modules, emitted only once the results are loaded.
    private final Flowable<List<Module>> loadModules(String[] moduleKindsEqualTo, String[] moduleKindsNotEqualTo, Boolean syncFailedEqualTo, Realm realm) {
        // Realm combines the conditions added below with AND, so each one narrows the query.
        RealmQuery realmQuery = realm.where(BLMobileModule.class);

        // Matches any of the kinds on the remoteId field. An empty array adds nothing here.
        if (moduleKindsEqualTo.length > 0) {
            realmQuery.in("remoteId", moduleKindsEqualTo);
        }

        // Each skipped kind adds its own inequality, so skipping {"a", "b"} gives remoteId != a
        // AND remoteId != b. An empty array leaves remoteId unfiltered.
        for (String kind : moduleKindsNotEqualTo) {
            realmQuery.notEqualTo("remoteId", kind);
        }

        // Null applies no syncFailed filter; betaModules passes TRUE to keep only rows whose
        // syncFailed is true.
        if (syncFailedEqualTo != null) {
            realmQuery.equalTo("syncFailed", syncFailedEqualTo);
        }

        // The query stays live, so every change to the matching rows emits again. Snapshots that
        // are not yet loaded are dropped, and each loaded one becomes a Module list.
        Flowable<List<Module>> flowable = realmQuery.findAllAsync().asFlowable().filter(results -> (Boolean) ((Function1) IsLoadedPredicate.INSTANCE).invoke(results)).flatMap(results -> (Publisher) ((Function1) CreatedOffersQuery.INSTANCE).invoke(results));
        Intrinsics.checkNotNullExpressionValue(flowable, "flatMap(...)");
        return flowable;
    }

    // Bit 0 of the mask marks an omitted skip list.
    public static Flowable skippedModulesDefault(ModuleRepository moduleRepository, String[] moduleKinds, int i, Object dis) {
        if ((i & 1) != 0) {
            // For example, a caller that omits the skip list passes i = 1, so skippedModules runs
            // with an empty array and excludes nothing; with i = 0 the given array is used as is.
            moduleKinds = new String[0];
        }

        return moduleRepository.skippedModules(moduleKinds);
    }

    /**
     * The Realm side reads only the SERVICES, LOCAL_OFFERS and LOCAL_BUSINESSES kinds.
     * combineLatest emits nothing until all three streams have emitted once, then re-emits on any
     * change, and distinctUntilChanged stops a repeated beta value from re-emitting the same list.
     */
    public final Flowable<List<Module>> allModules() {
        // Beta users get the modules stored in Realm, everyone else the legacy ones.
        Flowable<List<Module>> source = Flowable.combineLatest(this.betaRepository.observeIsInBeta().distinctUntilChanged(), this.moduleRepositoryOld.allModules(), this.baseRepositoryDelegate.getLiveEntities(new Function1<Realm, Flowable<List<Module>>>() {
            @Override
            public final Flowable<List<Module>> invoke(Realm it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return loadModules(new String[]{Module.ModuleKind.SERVICES.getId(), Module.ModuleKind.LOCAL_OFFERS.getId(), Module.ModuleKind.LOCAL_BUSINESSES.getId()}, new String[0], null, it);
            }
        }), (isBeta, old, newModules) -> (List<Module>) ModulesSelectorAll.INSTANCE.invoke(isBeta, old, newModules));
        Intrinsics.checkNotNullExpressionValue(source, "combineLatest(...)");
        return source;
    }

    public final Flowable<List<Module>> skippedModules(final String... skipModuleIds) {
        Intrinsics.checkNotNullParameter(skipModuleIds, "skipModuleIds");

        // The legacy repository gets a copy of the skip array, and the Realm query excludes the
        // same ids, so both sources skip the same kinds.
        Flowable<List<Module>> source = Flowable.combineLatest(this.betaRepository.observeIsInBeta().distinctUntilChanged(), this.moduleRepositoryOld.skippedModules(Arrays.copyOf(skipModuleIds, skipModuleIds.length)), this.baseRepositoryDelegate.getLiveEntities(new Function1<Realm, Flowable<List<Module>>>() {
            @Override
            public final Flowable<List<Module>> invoke(Realm it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return loadModules(new String[0], skipModuleIds, null, it);
            }
        }), (isBeta, old, newModules) -> (List<Module>) ModulesSelectorSkipped.INSTANCE.invoke(isBeta, old, newModules));
        Intrinsics.checkNotNullExpressionValue(source, "combineLatest(...)");
        return source;
    }

    public final Flowable<List<Module>> notesModules() {
        Flowable<List<Module>> source = Flowable.combineLatest(this.betaRepository.observeIsInBeta().distinctUntilChanged(), this.moduleRepositoryOld.notesModules(), this.baseRepositoryDelegate.getLiveEntities(new Function1<Realm, Flowable<List<Module>>>() {
            @Override
            public final Flowable<List<Module>> invoke(Realm it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // The Realm side reads the FRONT_DESK, BULLETIN_BOARD, MAINT_REQUEST and
                // AMENITY_RESERVATIONS kinds, and CreatedNotesQuery chooses between the two lists.
                return loadModules(new String[]{Module.ModuleKind.FRONT_DESK.getId(), Module.ModuleKind.BULLETIN_BOARD.getId(), Module.ModuleKind.MAINT_REQUEST.getId(), Module.ModuleKind.AMENITY_RESERVATIONS.getId()}, new String[0], null, it);
            }
        }), (isBeta, old, newModules) -> (List<Module>) CreatedNotesQuery.INSTANCE.invoke(isBeta, old, newModules));
        Intrinsics.checkNotNullExpressionValue(source, "combineLatest(...)");
        return source;
    }

    public final Flowable<List<Module>> betaModules() {
        Flowable<List<Module>> source = Flowable.combineLatest(this.betaRepository.observeIsInBeta().distinctUntilChanged(), this.moduleRepositoryOld.betaModules(), this.baseRepositoryDelegate.getLiveEntities(new Function1<Realm, Flowable<List<Module>>>() {
            @Override
            public final Flowable<List<Module>> invoke(Realm it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // There is no kind filter here, so beta users get every stored row whose
                // syncFailed is true.
                return loadModules(new String[0], new String[0], Boolean.TRUE, it);
            }
        }), (isBeta, old, newModules) -> (List<Module>) ModulesSelectorBeta.INSTANCE.invoke(isBeta, old, newModules));
        Intrinsics.checkNotNullExpressionValue(source, "combineLatest(...)");
        return source;
    }

    public final Single<List<BLMobileModuleDto>> mobileModules() {
        // Passes a fixed client string to the API call. If that call fails the Single fails, and
        // the active filter runs only on success.
        Single<List<BLMobileModuleDto>> mobileModules = this.propertyApiService.getMobileModules("ResidentApp");
        Single<List<BLMobileModuleDto>> activeModules = mobileModules.map(modules -> ActiveModuleFilter.INSTANCE.invoke(modules));
        Intrinsics.checkNotNullExpressionValue(activeModules, "map(...)");
        return activeModules;
    }

    // Replaces all stored modules with the given ones.
    public final List<BLMobileModule> saveModules(List<BLMobileModuleDto> newModules, Realm realm) {
        Intrinsics.checkNotNullParameter(newModules, "newModules");
        Intrinsics.checkNotNullParameter(realm, "realm");

        // Realm needs an open write transaction for this delete and for the insert below, so the
        // caller must run this method inside one. Deleting first means rows absent from newModules
        // are not kept.
        realm.where(BLMobileModule.class).findAll().deleteAllFromRealm();
        Iterable<BLMobileModuleDto> dtos = (Iterable<BLMobileModuleDto>) newModules;
        Collection modules = new ArrayList(CollectionsKt.collectionSizeOrDefault(dtos, 10));
        for (BLMobileModuleDto dto : dtos) {
            modules.add(new BLMobileModule(dto));
        }
        realm.insertOrUpdate((Collection) modules);
        // Returns a fresh query over the whole table instead of the built list, so the result
        // reflects what is stored. An empty newModules leaves both the table and the result empty.
        RealmResults<BLMobileModule> res = realm.where(BLMobileModule.class).findAll();
        Intrinsics.checkNotNullExpressionValue(res, "findAll(...)");
        return res;
    }
}
