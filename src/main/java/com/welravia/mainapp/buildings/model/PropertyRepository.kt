/*
 * Fetches occupancy and user authorization data from two API services and merges the server
 * results into the local Realm store. login fetches authorized properties and wraps them. Inside
 * one Realm transaction it marks the entry matching BuildingRepository.currentAuthorizedBuilding
 * as current and merges, then maps the result to UserAuthorization. Both merge methods map stored
 * non-created rows by remote key and replace each unmodified match with the server copy. They
 * delete rows the server no longer returns and return the first stored row. They insert and
 * delete, so callers must pass a realm inside a write transaction.
 */
package com.welravia.mainapp.buildings.model

import io.realm.Realm
import unnamed.BaseRepository
import io.reactivex.Single

class PropertyRepository(private val authorizedPropertyApiService: AuthorizedPropertyApiService,
                         private val propertyApiService: PropertyApiService,
                         private val baseRepositoryDelegate: BaseRepository) {

    fun syncOccupancy(): Single<BLOccupancy> {
        // Only the occupancy part of the occupant response is kept.
        return propertyApiService.getOccupant().map {
            it.occupancy
        }
    }

    fun syncUserAuthorizedProperty(): Single<BLUserAuthorizedPropertiesDto> {
        return authorizedPropertyApiService.getAuthorizedProperties()
    }

    fun login(): Single<UserAuthorization> {
        return syncUserAuthorizedProperty()
                .map { BLUserAuthorizedProperties(it) }
                .doOnSuccess { properties ->
                    val realm = Realm.getDefaultInstance()
                    // The current flag is set on the fetched object before merging, so it survives
                    // even when no stored copy had one.
                    realm.executeTransaction { transactionRealm ->
                        properties.authorizedProperties
                                ?.find { it.loginId == BuildingRepository.currentAuthorizedBuilding?.loginId }
                                ?.run { isCurrent = true }

                        mergeUserAuthorization(properties, transactionRealm)
                    }
                    realm.close()
                }
                .map { UserAuthorization(it) }
    }

    fun mergeUserAuthorization(serverUserAuthorization: BLUserAuthorizedProperties?,
                               realm: Realm): BLUserAuthorizedProperties? {


        // A null server value becomes an empty list, so every stored non-created row falls through
        // to the deletion loop below.
        val remote: List<BLUserAuthorizedProperties> = serverUserAuthorization?.let { listOf(it) }.orEmpty()


        // Rows with isCreated true are excluded here, so this merge never replaces or deletes
        // them.
        val local: MutableMap<String, BLUserAuthorizedProperties> = baseRepositoryDelegate.getRemoteMap(realm.where(BLUserAuthorizedProperties::class.java)
                .equalTo("isCreated", false)
                .findAll())

        remote.distinctBy { it.remoteEntityIdentifier }.forEach {
            val matchedLocal = local.remove(it.remoteEntityIdentifier)
            // A matched row with isUpdated true keeps its local edits and the server copy is
            // skipped. It was still removed from the map, so the loop below does not delete it.
            if (!(matchedLocal != null && matchedLocal.isUpdated)) {
                // The server object takes the stored localId, so the write targets the existing
                // local identity rather than a fresh one.
                matchedLocal?.let { local -> it.localId = local.localId }
                // carry the current property over from the stored entity to the fetched one
                val appointedAuthorizedProperty: BLAuthorizedProperty? = matchedLocal?.authorizedProperties?.find { it.isCurrent }
                // The loginId is read before the children are deleted, because deleted Realm
                // objects can no longer be read. For example, if the stored current loginId is "A"
                // and the server returns "A" and "B", "A" becomes current.
                val foundAppointedLoginId = appointedAuthorizedProperty?.loginId
                matchedLocal?.authorizedProperties?.deleteAllFromRealm()

                val matchAppointedProperty = it.authorizedProperties?.find { authorizedProperty ->
                    authorizedProperty.loginId == foundAppointedLoginId
                }
                matchAppointedProperty?.isCurrent = true
                realm.insertOrUpdate(it)
            }
        }

        // Entries still in the map had no server counterpart, so they are removed along with their
        // child properties.
        local.values.forEach {
            it.authorizedProperties?.find { it.isCurrent }?.loginId
            it.authorizedProperties?.deleteAllFromRealm()


            it.deleteFromRealm()
        }
        // This deletes every locally updated row whose remoteId is absent from the fetched keys.
        realm.where(BLUserAuthorizedProperties::class.java)
                .equalTo("isCreated", false)
                .equalTo("isUpdated", true)
                .findAll()
                .takeUnless { it.isEmpty() }
                ?.let {
                    // fetch entities with remoteId from remote and delete any non-matching one
                    val fetchedRemoteMap = baseRepositoryDelegate.getRemoteMap(remote)

                    it.forEach {
                        fetchedRemoteMap[it.remoteId]
                                ?: run {
                                    it.authorizedProperties?.find { it.isCurrent }?.loginId
                                    it.authorizedProperties?.deleteAllFromRealm()


                                    it.deleteFromRealm()
                                }
                    }
                }
        // This returns the first stored row, including created ones, or null when the table is
        // empty.
        return realm.where(BLUserAuthorizedProperties::class.java)
                .findAll()
                .let { it.takeUnless { it.isEmpty() }?.get(0) }
    }

    /**
     * This follows the same merge steps as mergeUserAuthorization, without the child-property and
     * current-flag handling.
     */
    fun mergeOccupancy(serverOccupancy: BLOccupancy?, realm: Realm): BLOccupancy? {
        val remote: List<BLOccupancy> = serverOccupancy?.let { listOf(it) }.orEmpty()

        val local: MutableMap<String, BLOccupancy> = baseRepositoryDelegate.getRemoteMap(realm.where(BLOccupancy::class.java)
                .equalTo("isCreated", false)
                .findAll())

        remote.distinctBy { it.remoteEntityIdentifier }.forEach {
            val matchedLocal = local.remove(it.remoteEntityIdentifier)
            if (!(matchedLocal != null && matchedLocal.isUpdated)) {
                matchedLocal?.let { local -> it.localId = local.localId }
                realm.insertOrUpdate(it)
            }
        }
        local.values.forEach {
            it.deleteFromRealm()
        }
        realm.where(BLOccupancy::class.java)
                .equalTo("isCreated", false)
                .equalTo("isUpdated", true)
                .findAll()
                .takeUnless { it.isEmpty() }
                ?.let {
                    // fetch entities with remoteId from remote and delete any non-matching one
                    val fetchedRemoteMap = baseRepositoryDelegate.getRemoteMap(remote)

                    it.forEach {
                        fetchedRemoteMap[it.remoteId]
                                ?: run {
                                    it.deleteFromRealm()
                                }
                    }
                }
        return realm.where(BLOccupancy::class.java)
                .findAll()
                .let { it.takeUnless { it.isEmpty() }?.get(0) }
    }
}
