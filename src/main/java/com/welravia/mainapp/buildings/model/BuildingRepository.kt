/*
 * Holds the current building, the user's authorization and the selected authorized building in
 * three behavior subjects. Stored Realm rows seed them when the object is first initialized, and
 * live Realm queries then keep them up to date. Sync calls fetch records from the feedback service
 * and merge them into Realm by remote identifier, inside a transaction the caller supplies. A
 * stored row whose isUpdated flag is set keeps its local edits over the incoming data. Callers
 * read a snapshot through the nullable getters or subscribe to the observers, and the unsynced
 * counts of six other repositories are summed here.
 */
package com.welravia.mainapp.buildings.model

import android.annotation.SuppressLint
import com.welravia.mainapp.bulletinboard.model.BulletinBoardModel
import com.welravia.mainapp.instructions.model.FrontDeskInstructionRepository
import com.welravia.mainapp.modules.model.Module
import com.welravia.mainapp.modules.model.ModuleRepository
import com.welravia.mainapp.servicesandoffers.model.ServicesAndOffersRepository
import com.welravia.mainapp.unitlookup.model.UnitLookupRepository
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.realm.Case
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import org.koin.core.component.get
import org.koin.core.component.KoinComponent
import unnamed.BaseRepository
import unnamed.FeedbackRepository
import unnamed.MaintenanceRequestSyncRepository

/**
 * A singleton object, so the init block runs once on first access, and its subscriptions last for
 * the life of the process.
 */
object BuildingRepository : BaseRepository(), KoinComponent {

    /**
     * Resolved lazily through Koin on first use, so the dependency only has to be registered by
     * the time one of the unsynced-count methods runs.
     */
    private val repairRequestRepository by lazy { get<MaintenanceRequestSyncRepository>() }
    private val frontDeskInstructionsRepository by lazy { get<FrontDeskInstructionRepository>() }
    /**
     * Read by both building paths, including the blocking read in init, so it is resolved during
     * initialization.
     */
    private val mobileModulesRepository by lazy { get<ModuleRepository>() }
    private val bulletinBoardPostingsRepository by lazy { get<BulletinBoardModel>() }

    /**
     * Starts with a placeholder so subscribers always get a value, even before init has read
     * Realm.
     */
    private val buildingSubject = BehaviorSubject.createDefault(
        Building("invalid_id")
    )

    /**
     * Declared before the init block, which needs this subject to be assigned before it runs.
     */
    private val userAuthorizationSubject: BehaviorSubject<UserAuthorization> =
        BehaviorSubject.createDefault(
            UserAuthorization("invalid_id")
        )
    /**
     * Pushed from three places: init, the Realm observer in initializeObservers, and
     * updateCurrentAuthorizedBuilding.
     */
    private val currentAuthorizedBuildingSubject =
        BehaviorSubject.createDefault(
            AuthorizedBuilding("invalid_id")
        )

    /**
     * Makes a single network call and writes nothing, so storeBuildingDataOld is the call that
     * persists the result.
     */
    fun syncBuildingDataOld(): Single<BLBuildingDataOld> =
        FeedbackRepository.getFeedbackService().getBuildingData(2)

    /**
     * Fetches the current building's legacy record and merges it into the stored one (the module
     * syncs read its modules).
     */
    fun storeBuildingDataOld(): Single<Unit> =
        syncBuildingDataOld().map { buildingData ->
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { mergeBuilding(buildingData.building, it) }
            }
        }

    /**
     * Returns an unmanaged copy of the first stored row, so the result can still be read after the
     * passed Realm is closed.
     */
    fun getBlUserAuthorization(realm: Realm): BLUserAuthorizedProperties? {
        return realm.where(BLUserAuthorizedProperties::class.java).findFirst()
            ?.run { realm.copyFromRealm(this) }
    }

    /**
     * Seeding the subjects before the observers subscribe means the getters return stored data
     * right away instead of the placeholders.
     */
    init {
        // Each subject falls back to its placeholder when Realm has no matching row, so a value
        // left from an earlier state is replaced.
        Realm.getDefaultInstance()?.use { realm ->
            getUserAuthorization(realm)?.run {
                userAuthorizationSubject.onNext(this)
            } ?: userAuthorizationSubject.onNext(
                UserAuthorization("invalid_id")
            )

            // Blocks on the first module emission through getBuildingFromRealm.
            getBuildingFromRealm(realm)?.run {
                buildingSubject.onNext(this)
            } ?: buildingSubject.onNext(
                Building("invalid_id")
            )

            getCurrentAuthorizedBuilding(realm)?.run {
                currentAuthorizedBuildingSubject.onNext(this)
            } ?: currentAuthorizedBuildingSubject.onNext(
                AuthorizedBuilding("invalid_id")
            )
        }
        // Runs after the seeding, so the live queries overwrite the seeded values from then on.
        initializeObservers()
    }

    /**
     * Returns null in place of any value whose isValid is false, so callers never see an invalid
     * object.
     */
    val userAuthorization: UserAuthorization?
        get() = userAuthorizationSubject.value?.takeIf { userAuthorization ->
            userAuthorization.isValid
        }

    val currentAuthorizedBuilding: AuthorizedBuilding?
        get() = currentAuthorizedBuildingSubject.value?.takeIf { authorizedBuilding ->
            authorizedBuilding.isValid
        }

    val building: Building?
        get() = (buildingSubject.value?.takeIf { building ->
            building.isValid
        })

    /**
     * Both filters match substrings without regard to case. The results are sorted by name, and
     * ties are sorted by occupancy.
     */
    internal fun getAuthorizedBuildings(
        filterName: String,
        filterOccupancy: String,
        realm: Realm
    ): Flowable<List<AuthorizedBuilding>> {
        // findAllAsync first emits an unloaded result, which the isLoaded filter drops. After
        // that, every change to the table emits again.
        return realm
            .where(BLAuthorizedProperty::class.java)
            .contains("name", filterName, Case.INSENSITIVE)
            .and()
            .contains("occupancy", filterOccupancy, Case.INSENSITIVE)
            .sort("name", Sort.ASCENDING, "occupancy", Sort.ASCENDING)
            .findAllAsync()
            .asFlowable()
            .filter { it.isLoaded }
            .flatMap {
                // Turns each Realm result set into one list of domain objects, so the downstream
                // gets a whole list per change and not single items.
                Flowable
                    .fromIterable(it)
                    .map { AuthorizedBuilding(it) }
                    .toList()
                    .toFlowable()
            }
    }

    /**
     * A non-null argument makes the row with the same localId the only current one. A null argument
     * clears the flag on every row. The subject always gets a value, the placeholder when null.
     */
    @SuppressLint("CheckResult")
    private fun updateCurrentAuthorizedBuilding(authorizedBuilding: AuthorizedBuilding?) {
        Realm.getDefaultInstance().use { realm ->
            if (authorizedBuilding != null) {
                realm.executeTransaction {
                    // Every flag is cleared before the chosen row is set, so the flag moves and no
                    // second current row is left.
                    it.where(BLAuthorizedProperty::class.java).findAll()?.forEach { it.isCurrent = false }
                    val property =
                        it.where(BLAuthorizedProperty::class.java)
                            .equalTo("localId", authorizedBuilding.localId)
                            .findFirst()
                    // If no row has this localId, no row ends up current, but the subject still
                    // gets the argument.
                    property?.isCurrent = true
                }
            } else {
                realm.executeTransaction {
                    it.where(BLAuthorizedProperty::class.java).findAll()?.forEach {
                        it.isCurrent = false
                    }
                }
            }
            // Pushed right away and not left to the Realm observer, so the getter is up to date as
            // soon as this returns.
            currentAuthorizedBuildingSubject.onNext(
                authorizedBuilding ?: AuthorizedBuilding("invalid_id")
            )
        }
    }

    /**
     * Gives the first row with isCurrent set, or null when none is set.
     */
    private fun getCurrentAuthorizedBuilding(realm: Realm): AuthorizedBuilding? {
        return realm.where(BLAuthorizedProperty::class.java)
            .equalTo("isCurrent", true)
            .findFirst()
            ?.let { AuthorizedBuilding(it) }
    }

    private fun getUserAuthorization(realm: Realm): UserAuthorization? {
        return getBlUserAuthorization(realm)?.let { UserAuthorization(it) }
    }

    /**
     * Emits again on every change to the stored authorization rows, so initializeObservers gets
     * each change.
     */
    internal fun observeUserAuthorization(realm: Realm): Flowable<UserAuthorization> {
        return realm.where(BLUserAuthorizedProperties::class.java)
            .findAllAsync()
            .asFlowable()
            .filter { it.isLoaded }
            .map {
                // An empty table maps to the placeholder and not to null, because Flowable cannot
                // emit null.
                it.firstOrNull()?.let { properties ->
                    UserAuthorization(properties)
                } ?: UserAuthorization("invalid_id")
            }
    }

    private fun observeBuilding(): Flowable<Building> =
        getLiveEntities { realm -> getBuilding(realm) }

    private fun observeUserAuthorization(): Flowable<UserAuthorization> =
        getLiveEntities { realm -> observeUserAuthorization(realm) }

    /**
     * Combines the current property, the legacy building row and the module stream into one
     * Building.
     */
    internal fun getBuilding(realm: Realm): Flowable<Building> {
        val propertyFlowable =
                realm.where(BLAuthorizedProperty::class.java)
                    .equalTo("isCurrent", true)
                    .findAllAsync()
                    .asFlowable()
                    .filter { it.isLoaded }

        val buildingFlowable = realm.where(BLBuildingOld::class.java)
                .findAllAsync()
                .asFlowable()
                .filter { it.isLoaded }

        val modules = mobileModulesRepository.skippedModules()

        // combineLatest emits nothing until all three sources have emitted once, then emits again
        // whenever any one changes. If either Realm query is empty, it emits the placeholder.
        return Flowable.combineLatest(
            propertyFlowable,
            buildingFlowable,
            modules
        ) { propertyResults, buildingResults, mobileModules ->
            propertyResults.firstOrNull()?.let { authorizedBuilding ->
                buildingResults.firstOrNull()?.let { building ->
                    Building(authorizedBuilding, building, mobileModules)
                }
            } ?: Building("invalid_id")
        }
    }

    /**
     * A new subscriber gets the latest value straight away. LATEST drops older values when a slow
     * consumer falls behind.
     */
    val buildingObserver: Flowable<Building>
        get() = buildingSubject.toFlowable(BackpressureStrategy.LATEST)

    val userAuthorizationObserver: Flowable<UserAuthorization>
        get() = userAuthorizationSubject.toFlowable(BackpressureStrategy.LATEST)

    fun observeBuildingContacts(): Flowable<List<BuildingContact>> =
        getLiveEntities { realm -> getBuildingContacts(realm) }

    fun observeAuthorizedBuildings(
        filterName: String = "",
        filterOccupancy: String = ""
    ): Flowable<List<AuthorizedBuilding>> =
        getLiveEntities { realm ->
            getAuthorizedBuildings(
                filterName = filterName,
                filterOccupancy = filterOccupancy,
                realm
            )
        }

    /**
     * Sorted by sortOrder, and the whole list is rebuilt on each change, like
     * getAuthorizedBuildings.
     */
    internal fun getBuildingContacts(realm: Realm): Flowable<List<BuildingContact>> {
        return realm
            .where(BLBuildingContactOld::class.java)
            .sort("sortOrder")
            .findAllAsync()
            .asFlowable()
            .filter { it.isLoaded }
            .flatMap {
                Flowable
                    .fromIterable(it)
                    .map { BuildingContact(it) }
                    .toList()
                    .toFlowable()
            }
    }

    /**
     * Returns null when there is no building row or no current property. Both must exist for a
     * Building to be built.
     */
    private fun getBuildingFromRealm(realm: Realm): Building? {
        return realm.where(BLBuildingOld::class.java).findFirst()?.let { realmBuilding ->
            val property = realm.where(BLAuthorizedProperty::class.java)
                .equalTo("isCurrent", true)
                .findFirst()
            // blockingFirst holds up the calling thread until the module stream emits its first
            // value.
            val modules = mobileModulesRepository.skippedModules().blockingFirst()
            property?.let {
                Building(
                    it,
                    realmBuilding,
                    modules
                )
            }
        }
    }

    /**
     * Runs inside the caller's transaction. Incoming rows are matched to stored synced rows
     * (isCreated false) by remote identifier.
     */
    fun mergeUserAuthorization(
        properties: BLUserAuthorizedProperties?,
        realm: Realm
    ): BLUserAuthorizedProperties? {
        // A null argument gives an empty list. No row is then matched, and every stored synced row
        // is deleted further down.
        val newBuildings = properties?.let { listOf(it) }.orEmpty()

        val localSyncedUserBuildings =
            realm.where(BLUserAuthorizedProperties::class.java)
                .equalTo("isCreated", false)
                .findAll()

        // Entries are removed as they are matched, so whatever remains afterwards is stored rows
        // that the server no longer returns.
        val remoteIdRealmObjectMap = getRemoteMap(localSyncedUserBuildings)

        // If there are duplicates by remote identifier, only the first is kept.
        val newUniqueBuildings = newBuildings
            .distinctBy { buildingData -> buildingData.remoteEntityIdentifier }

        newUniqueBuildings.forEach { buildingData ->
            val buildingRealm = remoteIdRealmObjectMap.remove(buildingData.remoteEntityIdentifier)
            // Incoming data is written only when there is no stored row or the stored row's
            // isUpdated flag is not set. A stored row with that flag keeps its local changes.
            if (buildingRealm?.isUpdated != true) {
                // Copying the stored localId makes insertOrUpdate overwrite that row instead of
                // adding another one.
                buildingRealm?.let { buildingData.localId = it.localId }
                // Remember which property was current before the stored copy is replaced
                val prevLoginId =
                    (buildingRealm as BLUserAuthorizedProperties?)?.authorizedProperties?.let { storedProperties ->
                        storedProperties.firstOrNull { it.isCurrent }?.loginId
                            .also { storedProperties.deleteAllFromRealm() }
                    }
                // The current flag carries over by loginId. For example, if the stored current
                // property has loginId X, the incoming property with loginId X becomes current. If
                // nothing matches, no property is current.
                val newCurrentBuilding =
                    buildingData.authorizedProperties?.firstOrNull { property ->
                        property.loginId == prevLoginId
                    }
                newCurrentBuilding?.isCurrent = true
                realm.insertOrUpdate(buildingData)
            }
        }
        (remoteIdRealmObjectMap.values as MutableCollection<BLUserAuthorizedProperties>).forEach {
            with(it as BLUserAuthorizedProperties?) {
                this?.authorizedProperties?.let { deletedProperties ->
                    val deletedLoginId = deletedProperties.firstOrNull { data ->
                        data.isCurrent
                    }?.loginId
                    deletedProperties.deleteAllFromRealm()
                }
            }
            it.deleteFromRealm()
        }

        // Check if any building items are still not synced from a previous sync
        realm.where(BLUserAuthorizedProperties::class.java)
            .equalTo("isCreated", false)
            .equalTo("isUpdated", true)
            .findAll()
            .takeIf { it.isNotEmpty() }
            ?.run {
                // Delete unsynced items that the new data no longer contains
                val oldRemoteIdRealmObjectMap = getRemoteMap(newBuildings)
                // Unsynced updated rows whose remote id is missing from the new data are removed,
                // along with their property lists.
                forEach { notSyncedBuilding ->
                    oldRemoteIdRealmObjectMap[notSyncedBuilding.remoteId] ?: run {
                        (notSyncedBuilding as BLUserAuthorizedProperties?)?.authorizedProperties?.let { deletedProperties ->
                            val deletedLoginId = deletedProperties.firstOrNull { data ->
                                data.isCurrent
                            }?.loginId
                            deletedProperties.deleteAllFromRealm()
                        }
                        notSyncedBuilding.deleteFromRealm()
                    }
                }
            }

        // Returns the first stored row after the merge, or null if none is left.
        return realm.where(BLUserAuthorizedProperties::class.java).findAll().takeIf { it.isNotEmpty() }?.get(0)
    }

    /**
     * Follows the same matching rules as mergeUserAuthorization. The building's company and module
     * objects are deleted by hand wherever the building is replaced or removed.
     */
    fun mergeBuilding(building: BLBuildingOld?, realm: Realm): BLBuildingOld? {
        val newBuildings = building?.let { listOf(it) }.orEmpty()

        val localSyncedUserBuildings =
            realm.where(BLBuildingOld::class.java)
                .equalTo("isCreated", false)
                .findAll()

        // Matched entries are taken out of this map. The ones left are deleted afterwards.
        val remoteIdRealmObjectMap = getRemoteMap(localSyncedUserBuildings)

        val newUniqueBuildings = newBuildings
            .distinctBy { buildingData ->
                buildingData.remoteEntityIdentifier
            }

        newUniqueBuildings.forEach { buildingData ->
            val buildingRealm =
                remoteIdRealmObjectMap.remove(buildingData.remoteEntityIdentifier)

            // A stored row whose isUpdated flag is set is left as it is, and the incoming copy is
            // dropped.
            if (buildingRealm?.isUpdated != true) {
                buildingRealm?.let { buildingData.localId = it.localId }
                // The old company and module objects are deleted first, so they are not left
                // behind when the row is overwritten.
                buildingRealm?.managementCompany?.deleteFromRealm()
                buildingRealm?.mobileModules?.deleteAllFromRealm()
                realm.insertOrUpdate(buildingData)
            }
        }

        // Realm does not cascade deletes, so the child objects are removed before the building
        // itself.
        remoteIdRealmObjectMap.values.forEach { building ->
            with((building as BLBuildingOld)) {
                managementCompany?.deleteFromRealm()
                mobileModules?.deleteAllFromRealm()
            }
            building.deleteFromRealm()
        }

        realm.where(BLBuildingOld::class.java)
            .equalTo("isCreated", false)
            .equalTo("isUpdated", true)
            .findAll()
            .takeIf { it.isNotEmpty() }
            ?.run {
                // Keyed by the incoming data, so only unsynced rows that the server no longer
                // returns are deleted.
                val oldRemoteIdRealmObjectMap = getRemoteMap(newBuildings)
                forEach {
                    oldRemoteIdRealmObjectMap[it.remoteId] ?: run {
                        (it as BLBuildingOld).apply {
                            managementCompany?.deleteFromRealm()
                            mobileModules?.deleteAllFromRealm()
                        }
                        it.deleteFromRealm()
                    }
                }
            }

        // Returns the first stored building, or null when the table is empty.
        return realm.where(BLBuildingOld::class.java).findAll().takeIf { buildings ->
            buildings.isNotEmpty()
        }?.get(0)
    }

    /**
     * Runs inside the caller's transaction and returns every stored contact after the merge.
     */
    fun mergeBuildingContacts(
        newBuildingContacts: List<BLBuildingContactOld>,
        realm: Realm
    ): RealmResults<BLBuildingContactOld> {
        // Clears every stored contact before merging, so the later queries in this call only see
        // rows this call writes.
        realm
            .where(BLBuildingContactOld::class.java)
            .findAll()
            .also {
                // Photos are deleted on their own first, because deleting a contact leaves the
                // objects it links to.
                it.forEach { contact ->
                    contact.photo?.deleteFromRealm()
                }
            }
            .deleteAllFromRealm()

        val localSyncedBuildingContacts = realm
            .where(BLBuildingContactOld::class.java)
            .equalTo("isCreated", false)
            .findAll()

        // Entries are removed as contacts are matched. The leftovers are deleted below.
        val remoteIdRealmObjectMap = getRemoteMap(localSyncedBuildingContacts)

        val newUniqueBuildingContacts = newBuildingContacts
            .distinctBy { buildingContactData ->
                buildingContactData.remoteEntityIdentifier
            }

        newUniqueBuildingContacts.forEach { buildingContactData ->
            val contactRealm =
                remoteIdRealmObjectMap.remove(buildingContactData.remoteEntityIdentifier)

            // A stored contact whose isUpdated flag is set keeps its local data. Otherwise it is
            // overwritten under its existing localId.
            if (contactRealm?.isUpdated != true) {
                contactRealm?.let {
                    buildingContactData.localId = it.localId
                }

                realm.insertOrUpdate(buildingContactData)
            }
        }

        remoteIdRealmObjectMap.values.forEach { contact ->
            contact.deleteFromRealm()
        }

        // Contacts still marked as updated are not synced yet; delete those the new data no longer contains
        val notSyncedBuildingContacts = realm
            .where(BLBuildingContactOld::class.java)
            .equalTo("isCreated", false)
            .equalTo("isUpdated", true)
            .findAll()

        // The lookup map is built only when there are unsynced contacts to check.
        if (notSyncedBuildingContacts.isNotEmpty()) {
            val oldRemoteIdRealmObjectMap = getRemoteMap(newBuildingContacts)
            notSyncedBuildingContacts.forEach { notSyncedBuildingContact ->
                oldRemoteIdRealmObjectMap[notSyncedBuildingContact.remoteId]
                    ?: run {
                        notSyncedBuildingContact.deleteFromRealm()
                    }
            }
        }

        return realm.where(BLBuildingContactOld::class.java).findAll()
    }

    /**
     * Public entry point for changing the selected building. It writes the flag to Realm and
     * pushes to the subject.
     */
    fun setCurrentAuthorizedBuilding(authorizedBuilding: AuthorizedBuilding?) {
        updateCurrentAuthorizedBuilding(authorizedBuilding)
    }

    /**
     * Runs on the io scheduler. It opens and closes its own Realm instance, so callers need not
     * pass one.
     */
    fun getBuildingContact(contactId: String): Observable<BuildingContact> {
        // The empty contact given to just is emitted when no stored contact has the given localId.
        return Observable.just(BuildingContact()).map {
            val realm = Realm.getDefaultInstance()
            val buildingContact = getBuildingContact(contactId, realm)
            realm.close()
            buildingContact ?: it
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Looks the contact up by localId, not by remote identifier, and returns null when there is no
     * match.
     */
    internal fun getBuildingContact(contactID: String, realm: Realm): BuildingContact? {
        return realm.where((BLBuildingContactOld::class.java)).equalTo("localId", contactID)
            .findFirst().run {
                this?.let {
                    BuildingContact(it)
                }
            }
    }

    /**
     * The subscriptions are never disposed. They feed the subjects for as long as the process
     * lives.
     */
    @SuppressLint("CheckResult")
    private fun initializeObservers() {
        // Each Building the live query emits is handed to the subject on the main thread.
        observeBuilding()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { building ->
                buildingSubject.onNext(building)
            }
        observeUserAuthorization()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { userAuthorization ->
                userAuthorizationSubject.onNext(userAuthorization)

                // The first authorized building flagged current becomes the selected one. The
                // return skips the placeholder push below.
                userAuthorization.buildings?.firstOrNull { it.isCurrent }?.also {
                    currentAuthorizedBuildingSubject.onNext(it)
                    return@subscribe
                }
                // Reached only when the authorization has no buildings or none is flagged current.
                currentAuthorizedBuildingSubject.onNext(
                    AuthorizedBuilding("invalid_id")
                )
            }
    }

    /**
     * Fetches contacts without storing them. Callers pass the result to mergeBuildingContacts
     * inside a transaction.
     */
    fun syncBuildingContacts(): Single<List<BLBuildingContactOld>> =
        FeedbackRepository.getFeedbackService().getBuildingContacts()

    /**
     * Records a contact sync failure under the building-contacts module kind, using the base
     * repository.
     */
    fun storeContactsSyncFailedStatus(syncFailed: Boolean) {
        storeSyncFailedStatus(syncFailed, Module.ModuleKind.BUILDING_CONTACTS)
    }

    /**
     * Emits the sum of six counts. It emits nothing until every source has emitted once, then
     * emits again when any count changes.
     */
    fun observeUnsyncedItems(): Flowable<Int> {
        val bulletinBoardPostings = bulletinBoardPostingsRepository.postingCount
        val frontDeskInstructions = frontDeskInstructionsRepository.observeUnsyncedCount()
        val maintenanceRequests = repairRequestRepository.observeUnsyncedRequestCount()
        val invoices = repairRequestRepository.observeUnsyncedUpdateCount()
        val attestations = UnitLookupRepository.INSTANCE.observeUnitCount()
        val actions = ServicesAndOffersRepository.observeUnsyncedCount()
        // With one Int per source, combineLatest adds them up. For example, counts 1, 0, 2, 0, 0,
        // 3 emit 6.
        return Flowable.combineLatest(
            bulletinBoardPostings,
            frontDeskInstructions,
            maintenanceRequests,
            invoices,
            attestations,
            actions
        ) { count1: Int,
            count2: Int,
            count3: Int,
            count4: Int,
            count5: Int,
            count6: Int ->
            count1 +
                    count2 +
                    count3 +
                    count4 +
                    count5 +
                    count6
        }
    }

    /**
     * A one-time snapshot of the same total. A new Single is built on each read of the property.
     */
    val unsyncedItems: Single<Int>
        get() {
            // first(0) takes the first count, or 0 if that source completes without emitting.
            val bulletinBoardPostings = bulletinBoardPostingsRepository.postingCount.first(0)
            val frontDeskInstructions = frontDeskInstructionsRepository.observeUnsyncedCount().first(0)
            val maintenanceRequests = repairRequestRepository.observeUnsyncedRequestCount().first(0)
            val invoices = repairRequestRepository.observeUnsyncedUpdateCount().first(0)
            val attestations = UnitLookupRepository.INSTANCE.observeUnitCount().first(0)
            val actions = ServicesAndOffersRepository.observeUnsyncedCount().first(0)
            // zip waits for all six Singles and then emits their sum once.
            return Single.zip(
                bulletinBoardPostings,
                frontDeskInstructions,
                maintenanceRequests,
                invoices,
                attestations,
                actions
            ) { count1: Int,
                count2: Int,
                count3: Int,
                count4: Int,
                count5: Int,
                count6: Int ->
                count1 +
                        count2 +
                        count3 +
                        count4 +
                        count5 +
                        count6
            }
        }
}
