/*
 * Singleton repository for unit lookup data. mergeUnits merges a freshly fetched unit into Realm
 * while carrying over pending local item and photo changes. observePhoneCountryCodes parses a
 * bundled JSON asset into country codes, and observeUnitCount exposes a live count of flagged
 * units. mergeUnits inserts and deletes Realm objects, so it needs an open write transaction on
 * the realm it is given. It uses BaseRepository's getRemoteMap to key stored units by remote
 * identity.
 */
package com.welravia.mainapp.unitlookup.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppUtilities;
import unnamed.BaseRepository;
import unnamed.Charsets;
import unnamed.CollectionsKt;
import io.reactivex.Flowable;
import unnamed.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import unnamed.UnitEntity;
import unnamed.UnitLookupItem;
import unnamed.UnitPhoto;

public final class UnitLookupRepository extends BaseRepository {
    public static final UnitLookupRepository INSTANCE = new UnitLookupRepository();

    private UnitLookupRepository() {
    }

    /**
     * Takes at most one incoming unit. It returns the first UnitEntity stored after the merge, or
     * null if none remain.
     */
    public UnitEntity mergeUnits(String searchQuery, UnitEntity unitEntity, Realm realm) {
        List<UnitEntity> listOf;
        Intrinsics.checkNotNullParameter(realm, "realm");
        // A null unit becomes an empty list. The merge loop then does nothing, and every stored
        // unit with isCreated false is deleted in the leftover pass below.
        if (unitEntity == null || (listOf = CollectionsKt.listOf(unitEntity)) == null) {
            listOf = CollectionsKt.emptyList();
        }
        // Only stored units with isCreated false take part. Units with isCreated true are never
        // looked up or deleted by this method.
        RealmResults<UnitEntity> createdAll = realm.where(UnitEntity.class).equalTo("isCreated", Boolean.FALSE).findAll();
        Intrinsics.checkNotNull(createdAll);
        // Matched entries are removed from this map as the loop runs, so afterwards it holds
        // exactly the stored units that the incoming list did not contain.
        HashMap remoteMap = getRemoteMap(createdAll);
        // Keep only the first incoming unit for each remote identifier
        HashSet<Object> seenIdentifiers = new HashSet<>();
        ArrayList<UnitEntity> distinctUnits = new ArrayList<>();
        for (UnitEntity candidate : listOf) {
            if (seenIdentifiers.add(candidate.getRemoteEntityIdentifier())) {
                distinctUnits.add(candidate);
            }
        }
        for (UnitEntity unitEntity2 : distinctUnits) {
            // Removing the match also spares it from the leftover deletion. That includes a stored
            // unit with isUpdated set, which is kept untouched rather than overwritten.
            UnitEntity unitEntity3 = (UnitEntity) remoteMap.remove(unitEntity2.getRemoteEntityIdentifier());
            // A stored unit with local edits is kept as it is
            if (unitEntity3 == null || !unitEntity3.isUpdated()) {
                if (unitEntity3 != null) {
                    // The incoming copy takes over the stored unit's local id, so the stored row
                    // and the incoming unit share that id when insertOrUpdate runs.
                    unitEntity2.setLocalId(unitEntity3.getLocalId());
                }
                if (unitEntity2 != null) {
                    // Each merged unit is tagged with the search query that produced it.
                    unitEntity2.setSearchQuery(searchQuery);
                    if (unitEntity3 != null) {
                        Iterable<UnitLookupItem> units = unitEntity3.getUnits();
                        if (units != null) {
                            // Carry pending local item changes over to the incoming unit
                            for (UnitLookupItem unitLookupItem : units) {
                                // A stored item marked for deletion flags the first incoming item
                                // with the same remoteId as deleted. If no incoming item matches,
                                // the mark is dropped.
                                if (unitLookupItem.isMarkedForDeletion()) {
                                    UnitLookupItem match = null;
                                    Iterable<UnitLookupItem> units2 = unitEntity2.getUnits();
                                    if (units2 != null) {
                                        Iterator<UnitLookupItem> iterator = units2.iterator();
                                        while (iterator.hasNext()) {
                                            UnitLookupItem next = iterator.next();
                                            if (Intrinsics.areEqual(unitLookupItem.getRemoteId(), next.getRemoteId())) {
                                                match = next;
                                                break;
                                            }
                                        }
                                    }
                                    if (match != null) {
                                        match.setDeleted(true);
                                    }
                                } else if (unitLookupItem.isUpdated()) {
                                    List<UnitLookupItem> units3 = unitEntity2.getUnits();
                                    int i = -1;
                                    if (units3 != null) {
                                        int index = 0;
                                        Iterator<UnitLookupItem> iterator2 = units3.iterator();
                                        while (iterator2.hasNext()) {
                                            if (Intrinsics.areEqual(unitLookupItem.getRemoteId(), iterator2.next().getRemoteId())) {
                                                i = index;
                                                break;
                                            }
                                            index++;
                                        }
                                    }
                                    if (i >= 0) {
                                        RealmList<UnitLookupItem> units4 = unitEntity2.getUnits();
                                        if (units4 != null) {
                                            units4.set(i, realm.copyFromRealm(unitLookupItem));
                                        }
                                    }
                                } else if (unitLookupItem.isCreated()) {
                                    if (unitEntity2.getUnits() == null) {
                                        unitEntity2.setUnits(new RealmList<>());
                                    }
                                    RealmList<UnitLookupItem> units5 = unitEntity2.getUnits();
                                    if (units5 != null) {
                                        units5.add(realm.copyFromRealm(unitLookupItem));
                                    }
                                }
                            }
                        }
                    }
                    boolean copyPhoto = true;
                    boolean photoUpdated;
                    UnitPhoto photo;
                    // The stored photo is copied onto the incoming unit when it is updated or
                    // marked for deletion. Otherwise the incoming photo stays. Example: stored
                    // photo with isUpdated false and marked for deletion true, so photoUpdated is
                    // false but copyPhoto stays true.
                    if (unitEntity3 == null || (photo = unitEntity3.getPhoto()) == null || !photo.isUpdated()) {
                        photoUpdated = false;
                    } else {
                        photoUpdated = true;
                    }
                    UnitPhoto photo2;
                    if (!photoUpdated && (unitEntity3 == null || (photo2 = unitEntity3.getPhoto()) == null || !photo2.isMarkedForDeletion())) {
                        copyPhoto = false;
                    }
                    if (copyPhoto) {
                        UnitPhoto photo3 = unitEntity3.getPhoto();
                        if (photo3 != null) {
                            unitEntity2.setPhoto(realm.copyFromRealm(photo3));
                        }
                    }
                }
                // The stored unit's photo and items are deleted explicitly because deleting a
                // Realm object does not remove the objects it links to. Anything carried over was
                // copied out of Realm above, before these deletions.
                if (unitEntity3 != null) {
                    UnitPhoto photo4 = unitEntity3.getPhoto();
                    if (photo4 != null) {
                        photo4.deleteFromRealm();
                    }
                }
                if (unitEntity3 != null) {
                    RealmList<UnitLookupItem> units6 = unitEntity3.getUnits();
                    if (units6 != null) {
                        units6.deleteAllFromRealm();
                    }
                }
                // Written only for units that were new or had no local edits. A stored unit with
                // isUpdated set skips this whole block and keeps its data.
                realm.insertOrUpdate(unitEntity2);
            }
        }
        // Stored units that were not delivered again are removed
        Collection values = remoteMap.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        for (Object value : values) {
            UnitEntity unitEntity4 = (UnitEntity) value;
            if (unitEntity4 != null) {
                UnitPhoto photo5 = unitEntity4.getPhoto();
                if (photo5 != null) {
                    photo5.deleteFromRealm();
                }
            }
            if (unitEntity4 != null) {
                RealmList<UnitLookupItem> units7 = unitEntity4.getUnits();
                if (units7 != null) {
                    units7.deleteAllFromRealm();
                }
            }
            ((RealmObject) value).deleteFromRealm();
        }
        // Second pass over stored units that are not locally created but have isUpdated set. Any
        // whose remote id is not a key in the map built from the incoming list is deleted together
        // with its photo and items.
        RealmResults<UnitEntity> offlineChangedAll = realm.where(UnitEntity.class).equalTo("isCreated", Boolean.FALSE).equalTo("isUpdated", Boolean.TRUE).findAll();
        if (!offlineChangedAll.isEmpty()) {
            HashMap remoteMap2 = getRemoteMap(listOf);
            Intrinsics.checkNotNull(offlineChangedAll);
            for (UnitEntity unitEntity5 : offlineChangedAll) {
                if (remoteMap2.get(unitEntity5.getRemoteId()) == null) {
                    if (unitEntity5 != null) {
                        UnitPhoto photo6 = unitEntity5.getPhoto();
                        if (photo6 != null) {
                            photo6.deleteFromRealm();
                        }
                    }
                    if (unitEntity5 != null) {
                        RealmList<UnitLookupItem> units8 = unitEntity5.getUnits();
                        if (units8 != null) {
                            units8.deleteAllFromRealm();
                        }
                    }
                    ((RealmObject) unitEntity5).deleteFromRealm();
                }
            }
        }
        RealmResults<UnitEntity> findAll = realm.where(UnitEntity.class).findAll();
        Intrinsics.checkNotNullExpressionValue(findAll, "findAll(...)");
        // Reads every UnitEntity, including locally created ones, and returns the first, or null
        // when the table is empty.
        return findAll.isEmpty() ? null : findAll.get(0);
    }

    /**
     * The asset is read and parsed on the calling thread, before the Observable is built.
     * subscribeOn and observeOn only govern delivery of the already parsed list, which arrives on
     * the main thread.
     */
    public Observable<List<PhoneCountryCode>> observePhoneCountryCodes() {
        Object parseUnchecked;
        Type type = new TypeToken<List<? extends PhoneCountryCode>>() {
        }.getType();
        Intrinsics.checkNotNull(type);
        try {
            InputStream open = AppUtilities.getContext().getAssets().open("country-codes.json");
            Intrinsics.checkNotNullExpressionValue(open, "open(...)");
            byte[] bArr = new byte[open.available()];
            open.read(bArr);
            open.close();
            parseUnchecked = new Gson().fromJson(new String(bArr, Charsets.UTF_8), type);
        } catch (IOException e) {
            // An unreadable asset gives a null list, which the check below turns into an empty
            // list, so subscribers still receive one emission.
            parseUnchecked = null;
        }
        List<PhoneCountryCode> list = (List) parseUnchecked;
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        Observable<List<PhoneCountryCode>> observeOn = Observable.just(list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observeOn, "observeOn(...)");
        return observeOn;
    }

    public Flowable<Integer> observeUnitCount() {
        // Each call builds a fresh UnitCountQuery and hands it to getLiveEntities to produce the
        // live count stream.
        return getLiveEntities(new UnitCountQuery());
    }
}
