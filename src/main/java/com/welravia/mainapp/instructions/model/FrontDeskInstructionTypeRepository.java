package com.welravia.mainapp.instructions.model;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.Single;
import io.realm.Realm;
import unnamed.BaseRepository;

/**
 * The building's instruction types: fetched by the front-desk sync, which replaces the stored ones.
 */
public class FrontDeskInstructionTypeRepository extends BaseRepository {
    private final FrontDeskApiService api;

    public FrontDeskInstructionTypeRepository(FrontDeskApiService api) {
        this.api = api;
    }

    public Single<List<FrontDeskInstructionType>> fetchTypes() {
        return api.getTypes();
    }

    /** Stores the given types and deletes the stored ones that are not among them. */
    public void replaceTypes(List<FrontDeskInstructionType> types) {
        Set<String> kept = new HashSet<>();
        for (FrontDeskInstructionType type : types) {
            kept.add(type.getLocalId());
        }
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(transaction -> {
                transaction.insertOrUpdate(types);
                for (FrontDeskInstructionType stored : transaction.where(FrontDeskInstructionType.class).findAll()) {
                    if (!kept.contains(stored.getLocalId())) {
                        stored.deleteFromRealm();
                    }
                }
            });
        }
    }

    /** Unmanaged copies of the stored types, for the type picker. */
    public Single<List<FrontDeskInstructionType>> observeTypes() {
        return Single.fromCallable(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                List<FrontDeskInstructionType> types = new ArrayList<>();
                for (FrontDeskInstructionType type : realm.where(FrontDeskInstructionType.class).findAll()) {
                    types.add(realm.copyFromRealm(type));
                }
                return types;
            }
        });
    }

    /** An unmanaged copy of the stored type; an error when there is none. */
    public Single<FrontDeskInstructionType> observeTypeById(String typeId) {
        return Single.fromCallable(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                return realm.copyFromRealm(realm.where(FrontDeskInstructionType.class).equalTo("localId", typeId).findFirst());
            }
        });
    }
}
