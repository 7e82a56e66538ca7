package com.welravia.mainapp.instructions.model;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.Sort;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import unnamed.BaseRepository;
import unnamed.PhotoResult;

/**
 * The user's front-desk instructions: fetched by the front-desk sync, which replaces the stored
 * ones; created, updated and deleted on the server and then in Realm. What callers read are
 * unmanaged copies, so their edits stay theirs until saved.
 */
public class FrontDeskInstructionRepository extends BaseRepository {
    private final FrontDeskApiService api;

    public FrontDeskInstructionRepository(FrontDeskApiService api) {
        this.api = api;
    }

    public Single<List<FrontDeskInstruction>> fetchInstructions() {
        return api.getInstructions();
    }

    /**
     * Stores the server's instructions, each under the local id it already had, and deletes the
     * stored ones the server no longer holds; instructions not yet sent to it stay.
     */
    public void replaceInstructions(List<FrontDeskInstruction> instructions) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(transaction -> {
                HashMap<String, FrontDeskInstruction> stored =
                        getRemoteMap(transaction.where(FrontDeskInstruction.class).equalTo("isCreated", Boolean.FALSE).findAll());
                for (FrontDeskInstruction instruction : instructions) {
                    FrontDeskInstruction previous = stored.remove(instruction.getRemoteEntityIdentifier());
                    if (previous != null) {
                        instruction.setLocalId(previous.getLocalId());
                    }
                    transaction.insertOrUpdate(instruction);
                }
                for (FrontDeskInstruction gone : stored.values()) {
                    gone.deleteFromRealm();
                }
            });
        }
    }

    /** An unmanaged copy of the stored instruction; an error when there is none. */
    public Single<FrontDeskInstruction> fetchInstruction(String localId) {
        return Single.fromCallable(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                FrontDeskInstruction stored = realm.where(FrontDeskInstruction.class).equalTo("localId", localId).findFirst();
                if (stored == null) {
                    throw new NoSuchElementException("No instruction " + localId);
                }
                return realm.copyFromRealm(stored);
            }
        });
    }

    public Single<FrontDeskInstruction> observeById(String localId) {
        return fetchInstruction(localId);
    }

    /** The stored instructions, newest issue date first, again after every change. */
    public Flowable<List<FrontDeskInstruction>> observeInstructions() {
        return getLiveEntities(realm -> realm.where(FrontDeskInstruction.class).findAllAsync().sort("issueDate", Sort.DESCENDING)
                .asFlowable().map(results -> {
                    List<FrontDeskInstruction> copies = new ArrayList<>();
                    for (FrontDeskInstruction instruction : results) {
                        copies.add(realm.copyFromRealm(instruction));
                    }
                    return copies;
                }));
    }

    /** How many stored instructions the server has not had yet, again after every change. */
    public Flowable<Integer> observeUnsyncedCount() {
        return getLiveEntities(realm -> realm.where(FrontDeskInstruction.class).equalTo("isCreated", Boolean.TRUE).or()
                .equalTo("isUpdated", Boolean.TRUE).findAllAsync().asFlowable().map(results -> results.size()));
    }

    /** Stores the instruction as it is, then calls onSaved. */
    public void saveInstruction(FrontDeskInstruction instruction, Function0<Unit> onSaved) {
        store(instruction);
        onSaved.invoke();
    }

    public Single<PhotoResult> prepareUpload(int kind) {
        return api.prepareUpload(kind);
    }

    public void createInstruction(FrontDeskInstruction instruction, Function0<Unit> onSaved) {
        send(instruction, uploadDocument(instruction).flatMap(uploaded -> api.createInstruction(instruction)), onSaved);
    }

    public void updateInstruction(FrontDeskInstruction instruction, Function0<Unit> onSaved) {
        send(instruction, uploadDocument(instruction).flatMap(uploaded -> api.updateInstruction(instruction.getRemoteId(), instruction)), onSaved);
    }

    /** Deletes the instruction on the server, then the stored one. */
    public Single<Boolean> deleteInstruction(String localId) {
        return fetchInstruction(localId)
                .flatMap(instruction -> instruction.getRemoteId() == null ? Single.just(Boolean.TRUE)
                        : api.deleteInstruction(instruction.getRemoteId()).map(response -> {
                            if (!response.isSuccessful()) {
                                throw new IllegalStateException("Delete failed: " + response.code());
                            }
                            return Boolean.TRUE;
                        }))
                .map(sent -> {
                    try (Realm realm = Realm.getDefaultInstance()) {
                        realm.executeTransaction(transaction ->
                                transaction.where(FrontDeskInstruction.class).equalTo("localId", localId).findAll().deleteAllFromRealm());
                    }
                    return Boolean.TRUE;
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * The server's answer is stored under the instruction's local id; when the server cannot be
     * reached the instruction is stored as it is, marked as not yet sent. onSaved runs on the main
     * thread either way.
     */
    private void send(FrontDeskInstruction instruction, Single<FrontDeskInstruction> call, Function0<Unit> onSaved) {
        call.subscribeOn(Schedulers.io())
                .map(saved -> {
                    saved.setLocalId(instruction.getLocalId());
                    store(saved);
                    return saved;
                })
                .onErrorReturn(error -> {
                    if (instruction.getRemoteId() == null) {
                        instruction.realmSet$isCreated(true);
                    } else {
                        instruction.realmSet$isUpdated(true);
                    }
                    store(instruction);
                    return instruction;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(saved -> onSaved.invoke());
    }

    /** Sends the bytes of a local document to the slot prepareUpload gave it; a refused upload is an error. */
    private Single<Boolean> uploadDocument(FrontDeskInstruction instruction) {
        FrontDeskInstructionDocument document = instruction.getDocument();
        if (document == null || document.getPath() == null || document.getUrl() == null) {
            return Single.just(Boolean.TRUE);
        }
        RequestBody bytes = RequestBody.create(MediaType.parse("image/jpeg"), new File(document.getPath()));
        return api.upload(document.getUrl(), bytes).map(response -> {
            if (!response.isSuccessful()) {
                throw new IllegalStateException("Upload failed: " + response.code());
            }
            return Boolean.TRUE;
        });
    }

    private static void store(FrontDeskInstruction instruction) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(transaction -> transaction.insertOrUpdate(instruction));
        }
    }
}
