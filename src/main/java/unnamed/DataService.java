/*
 * Keeps the current user profile in a BehaviorSubject and syncs local edits of that profile with
 * the server. The constructor subscribes the subject to a stream that combines two Realm-backed
 * profile streams and the beta flag: one built from UserEntity and BLOccupancy, the other from
 * Occupant. The save methods write edits in async Realm transactions, marking rows updated,
 * created or deleted, and then enqueue unique work named "synchronization". Each sync method
 * passes a Realm query, a request function and a result handler to changeRemoteEntity, and the
 * handler clears those marks once the server accepts the change. mergeUser folds a downloaded
 * UserDto into Realm without losing pending local edits.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.welravia.mainapp.buildings.model.BLOccupancy;
import com.welravia.mainapp.core.model.Photo;
import com.welravia.mainapp.unitlookup.model.UnitLookupRepository;
import com.welravia.mainapp.unitlookup.model.UpdateOccupantPhotoWorker;
import com.welravia.mainapp.unitlookup.model.UpdateOccupantWorker;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

import kotlin.jvm.functions.Function1;

import retrofit2.Response;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Pair;
import kotlin.Unit;

public final class DataService {

    /**
     * Remote API used to fetch and update the user and to request or delete avatar uploads.
     */
    private final UsersApiService usersApiService;
    private final BetaRepository betaFlagInfo;
    /**
     * Package-private because UploadDataMapper reads it to upload avatar bytes to the URL the
     * server returns.
     */
    final BlobRepository blobRepository;
    private final BaseRepository baseRepository;

    /**
     * Holds the latest profile. It starts as a placeholder with localId "invalid_id", so getValue
     * is never empty, and getCurrentUser hides the placeholder by testing isValid.
     */
    private final BehaviorSubject<UserProfile> occupantSubject;

    /**
     * The Disposable from subscribe is discarded, which is why CheckResult is suppressed. Profiles
     * reach the subject on the main thread.
     */
    @SuppressLint("CheckResult")
    private void subscribeToOccupant() {
        observeCombinedUserProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(occupant -> occupantSubject.onNext(occupant));
    }

    /**
     * combineLatest waits until all three sources have emitted once. After that, an emission from
     * any source runs OccupantSelector again with the latest values. For example, with the beta
     * flag false, a change to UserEntity re-emits the Occupant-based profile unchanged. Both Realm
     * streams stay subscribed whichever one is selected.
     */
    private Flowable<UserProfile> observeCombinedUserProfile() {
        // Each stream is built by the method reference from a Realm that
        // baseRepository.getLiveEntities supplies.
        Flowable<UserProfile> userLiveEntities = baseRepository.getLiveEntities(this::observeUserAndOccupancy);

        Flowable<UserProfile> occupantLiveEntities = baseRepository.getLiveEntities(this::observeOccupantResults);

        return Flowable.combineLatest(
                userLiveEntities,
                occupantLiveEntities,
                betaFlagInfo.observeIsInBeta(),
                (occupant, occupantOld, isBeta) -> OccupantSelector.INSTANCE.invoke(
                        (UserProfile) occupant, (UserProfile) occupantOld, (Boolean) isBeta)
        );
    }

    public DataService(UsersApiService usersApiService, BetaRepository betaFlagInfo,
                       BlobRepository blobRepository, BaseRepository baseRepository) {
        this.usersApiService = usersApiService;
        this.betaFlagInfo = betaFlagInfo;
        this.blobRepository = blobRepository;
        this.baseRepository = baseRepository;

        BehaviorSubject<UserProfile> behaviorSubject = BehaviorSubject.createDefault(
                new UserProfile("invalid_id", null, null, null, null, null, null, null, null, null, false, null, null,
                        null, false, null, null, null, 262142, null)
        );

        // The subject must be assigned before subscribeToOccupant runs, because the subscriber
        // calls onNext on it.
        this.occupantSubject = behaviorSubject;
        subscribeToOccupant();
    }

    // this is Beta occupancy observer
    private Flowable<UserProfile> observeUserAndOccupancy(Realm realm) {
        // findAllAsync results are first delivered before loading finishes. The filter drops
        // those, so the pairing below only sees loaded tables.
        Flowable<RealmResults<UserEntity>> userObservable = realm.where(UserEntity.class)
                .findAllAsync()
                .asFlowable()
                .filter(results -> UserResultsLoadedPredicate.INSTANCE.invoke(results));

        Flowable<RealmResults<BLOccupancy>> occupanciesObservable = realm.where(BLOccupancy.class)
                .findAllAsync()
                .asFlowable()
                .filter(results -> OccupancyResultsLoadedPredicate.INSTANCE.invoke(results));

        // combineLatest, not zip: a change to either table pairs with the other's latest results.
        Flowable<Pair<UserEntity, BLOccupancy>> zip = Flowable.combineLatest(userObservable, occupanciesObservable,
                (userResults, occupancyResults) -> UserAndOccupancyZipper.INSTANCE.invoke(userResults, occupancyResults));

        // Each pair becomes one profile: the first user plus the first occupancy, or placeholders
        // when a table is empty.
        return zip.flatMap(pair -> OccupantFromPairMapper.INSTANCE.invoke(pair));
    }

    /**
     * Looks up a BLOccupancy whose localId equals the given id. OccupantMapper passes the
     * occupant's occupancyId here. Returns null when no row matches.
     */
    OccupancyDto findOccupancy(String locationId, Realm realm) {
        BLOccupancy occupancy = realm.where(BLOccupancy.class)
                .equalTo("localId", locationId)
                .findFirst();

        if (occupancy != null) {
            return new OccupancyDto(occupancy);
        }

        return null;
    }

    /**
     * Maps the Occupant table to one profile, built from its first row by OccupantMapper in the
     * same Realm.
     */
    private Flowable<UserProfile> observeOccupantResults(Realm realm) {
        Flowable<RealmResults<Occupant>> occupants = realm.where(Occupant.class)
                .findAllAsync()
                .asFlowable();

        Flowable<RealmResults<Occupant>> loaded = occupants
                .filter(results -> ResultsLoadedPredicate.INSTANCE.invoke(results));

        return loaded
                .flatMap(results -> {
                    UserProfile userProfile = AppUtilities.ifNotEmpty(results, new OccupantMapper(this, realm));

                    // RxJava does not allow Flowable.just(null), so a null from ifNotEmpty is
                    // replaced with the same placeholder the subject starts with.
                    if (userProfile == null) {
                        userProfile = new UserProfile("invalid_id", null, null, null, null, null, null, null, null,
                                null, false, null, null, null, false, null, null, null, 262142, null);
                    }

                    return Flowable.just(userProfile);
                });
    }

    /**
     * A null occupant returns without opening Realm. The transaction lambda runs on Realm's
     * background thread. There, blockingFirst(FALSE) reads the beta flag and uses false if the
     * flag stream completes without a value. The beta flag picks which table gets the photo. The
     * same photo worker is enqueued in both cases.
     */
    public void savePhoto(UserProfile occupant) {
        if(occupant == null) {
            return;
        }

        Realm realm = Realm.getDefaultInstance();
        realm.executeTransactionAsync(transactionRealm -> {
            Boolean betaEnabled = (Boolean) betaFlagInfo.observeIsInBeta().blockingFirst(Boolean.FALSE);
            assert betaEnabled != null;

            if(betaEnabled) {
                updateUserPhoto(transactionRealm, occupant);
            } else {
                updateOccupantPhoto(transactionRealm, occupant);
            }
        }, () -> {
            // This runs only when the transaction succeeds. APPEND_OR_REPLACE under the shared
            // name "synchronization" puts this request behind any sync work already queued from
            // saveOccupant or savePhoto.
            OneTimeWorkRequest request = UpdateOccupantPhotoWorker.COMPANION.buildRequest();
            AppUtilities.enqueueUniqueWork(
                    AppUtilities.getWorkManager(),
                    "synchronization",
                    ExistingWorkPolicy.APPEND_OR_REPLACE,
                    request
            );
            // Closes the Realm instance opened at the top of this method.
            realm.close();
        });
    }

    /**
     * Same flow as savePhoto, for profile fields and contacts instead of the photo, enqueuing
     * UpdateOccupantWorker after a successful transaction.
     */
    public void saveOccupant(UserProfile occupant) {
        if(occupant != null) {
            Realm realm = Realm.getDefaultInstance();
            realm.executeTransactionAsync(transactionRealm -> {
                Boolean betaEnabled = (Boolean) betaFlagInfo.observeIsInBeta().blockingFirst(Boolean.FALSE);
                assert betaEnabled != null;

                if(betaEnabled) {
                    updateUser(transactionRealm, occupant);
                } else {
                    updateOccupant(transactionRealm, occupant);
                }
            }, () -> {
                OneTimeWorkRequest request = UpdateOccupantWorker.COMPANION.buildRequest();
                AppUtilities.enqueueUniqueWork(
                        AppUtilities.getWorkManager(),
                        "synchronization",
                        ExistingWorkPolicy.APPEND_OR_REPLACE,
                        request
                );
                realm.close();
            });
        }
    }

    /**
     * Does nothing when no Occupant has the profile's localId. Copies the contact fields and marks
     * the row updated so OccupantSyncQuery selects it. The contacts are then diffed by localId.
     * For example, with stored A and B and input A and C: A is overwritten and marked updated, C
     * is added, and B is soft-deleted.
     */
    private void updateOccupant(Realm realm, UserProfile occupant) {
        Occupant existingOccupant = realm.where(Occupant.class)
                .equalTo("localId", occupant.getLocalId())
                .findFirst();

        if (existingOccupant == null) {
            return;
        }

        existingOccupant.setUpdated(true);
        existingOccupant.setCellPhone(occupant.getCellPhone());
        existingOccupant.setHomePhone(occupant.getHomePhone());
        existingOccupant.setWorkPhone(occupant.getWorkPhone());
        existingOccupant.setEmailAddress(occupant.getEmailAddress());
        existingOccupant.setNotes(occupant.getNotes());

        RealmList<OccupantContact> emergencyContacts = existingOccupant.getContacts();
        // The map comes from UnitLookupRepository.getLocalMap and is looked up by each incoming
        // contact's localId. A null map is replaced with an empty one, so every incoming contact
        // is then added as new.
        HashMap<String, OccupantContact> localContactMap = emergencyContacts != null
                ? UnitLookupRepository.INSTANCE.getLocalMap(emergencyContacts)
                : null;
        if (localContactMap == null) {
            localContactMap = new HashMap<>();
        }

        if(occupant.getContacts() != null) {
            for(ContactDto contact : occupant.getContacts()) {
                // remove, not get, so after the loop the map holds only stored contacts absent
                // from the input. If the input repeats a localId, the second copy finds nothing
                // and is added as a new contact.
                OccupantContact existingContact = localContactMap.remove(contact.getLocalId());

                if (existingContact != null) {
                    existingContact.setUpdated(true);
                    existingContact.setName(contact.getName());
                    existingContact.setRelationship(contact.getRelationship());
                    existingContact.setPhoneNumber(contact.getPhoneNumber());
                    existingContact.setEmail(contact.getEmail());
                    existingContact.setNote(contact.getNote());
                    ContactType type = contact.getContactType();
                    // The contact type is stored as its integer id. A null type clears the stored
                    // id.
                    existingContact.setContactTypeId(type != null ? Integer.valueOf(type.getId()) : null);
                } else {
                    OccupantContact newContact = new OccupantContact(contact);
                    // The stored contact list can be null and is created on first use. The null
                    // check after reading it back only satisfies the nullable type.
                    if (existingOccupant.getContacts() == null) {
                        existingOccupant.setContacts(new RealmList<>());
                    }
                    RealmList<OccupantContact> existingContacts = existingOccupant.getContacts();
                    if (existingContacts != null) {
                        // copyToRealm stores a managed copy. That is only possible here because
                        // the method runs inside the caller's write transaction.
                        existingContacts.add(realm.copyToRealm(newContact));
                    }
                }
            }
        }

        // Leftover contacts are only marked deleted, not removed. PendingDeleteCheck and
        // OccupantSyncResultHandler test this mark. Clearing created and updated leaves deleted as
        // the only mark.
        for(OccupantContact emergencyContact : localContactMap.values()) {
            emergencyContact.setCreated(false);
            emergencyContact.setUpdated(false);
            emergencyContact.setDeleted(true);
        }
    }

    /**
     * Does nothing when no Occupant has the profile's localId. A photo whose localId differs from
     * the stored one replaces it: the old row is deleted and a new copy is stored and marked
     * updated for UpdatedPhotoQuery. A photo with the same localId changes nothing. A null photo
     * only marks the stored one deleted, and PhotoSyncResultHandler removes it once the server
     * confirms.
     */
    private void updateOccupantPhoto(Realm realm, UserProfile occupant) {
        Occupant existingOccupant = realm.where(Occupant.class)
                .equalTo("localId", occupant.getLocalId())
                .findFirst();

        if (existingOccupant == null) {
            return;
        }

        Photo photo = occupant.getPhoto();
        if(photo != null) {
            if(!Objects.equals(photo.getLocalId(), existingOccupant.getPhoto() != null
                    ? existingOccupant.getPhoto().getLocalId()
                    : null)) {
                RealmObject oldPhoto = existingOccupant.getPhoto();
                if(oldPhoto != null) {
                    oldPhoto.deleteFromRealm();
                }

                existingOccupant.setPhoto(realm.copyToRealm(new OccupantPhoto(photo)));
                OccupantPhoto currentPhoto = existingOccupant.getPhoto();
                if (currentPhoto != null) {
                    currentPhoto.setUpdated(true);
                }
            }
        } else {
            OccupantPhoto currentPhoto = existingOccupant.getPhoto();
            if(currentPhoto != null) {
                currentPhoto.setDeleted(true);
            }
        }
    }

    /**
     * Beta counterpart of updateOccupant. The comma-separated email string becomes the emails
     * list. A null string, or one rejected by StringsKt.isBlank, stores an empty list, never null. Contacts
     * missing from the input are deleted from Realm at once, not soft-deleted. syncUser sends only
     * the contacts still present.
     */
    private void updateUser(Realm realm, UserProfile occupant) {
        UserEntity userEntity = realm.where(UserEntity.class)
                .equalTo("localId", occupant.getLocalId())
                .findFirst();

        if(userEntity == null) {
            return;
        }

        userEntity.setUpdated(true);
        userEntity.setFirstName(occupant.getFirstName());
        userEntity.setLastName(occupant.getLastName());

        String emails = occupant.getEmailAddress();
        RealmList<String> emailList = null;
        if(emails != null && !StringsKt.isBlank(emails)) {
            emailList = AppUtilities.toRealmList(StringsKt.split$default(emails, new String[] {","}, false, 0, 6, null));
        }
        userEntity.setEmails(emailList != null ? emailList : new RealmList<>());
        userEntity.setNotes(occupant.getNotes());

        RealmList<UserContact> userContacts = userEntity.getContacts();
        // Same localId diff as in updateOccupant, but built by baseRepository.getLocalMap over
        // UserContact rows.
        HashMap<String, UserContact> localContactMap = userContacts != null
                ? baseRepository.getLocalMap(userContacts)
                : null;
        if (localContactMap == null) {
            localContactMap = new HashMap<>();
        }

        if(occupant.getContacts() != null) {
            for(ContactDto contact : occupant.getContacts()) {
                UserContact existingContact = localContactMap.remove(contact.getLocalId());

                if (existingContact != null) {
                    existingContact.setUpdated(true);
                    existingContact.setName(contact.getName());
                    existingContact.setNumber(contact.getPhoneNumber());
                    existingContact.setEmail(contact.getEmail());
                    existingContact.setNote(contact.getNote());
                    ContactType type = contact.getContactType();
                    existingContact.setContactTypeId(type != null ? Integer.valueOf(type.getId()) : null);
                } else {
                    // New contacts carry the profile's userId. copyToRealmOrUpdate overwrites an
                    // existing row with the same primary key instead of failing.
                    UserContact newContact = new UserContact(contact, occupant.getUserId());
                    if (userEntity.getContacts() == null) {
                        userEntity.setContacts(new RealmList<>());
                    }
                    RealmList<UserContact> existingContacts = userEntity.getContacts();
                    if(existingContacts != null) {
                        existingContacts.add(realm.copyToRealmOrUpdate(newContact));
                    }
                }
            }
        }

        for(UserContact emergencyContact : localContactMap.values()) {
            emergencyContact.deleteFromRealm();
        }
    }

    /**
     * Does nothing when no UserEntity has the profile's localId. Unlike updateOccupantPhoto, any
     * non-null photo replaces the avatar without comparing ids. A null photo only marks the
     * current avatar deleted, which leaves it for DeletedPhotoQuery and syncDeletedPhotos. The
     * user is marked updated in every path past the lookup.
     */
    private void updateUserPhoto(Realm realm, UserProfile occupant) {
        UserEntity userEntity = realm.where(UserEntity.class)
                .equalTo("localId", occupant.getLocalId())
                .findFirst();

        if (userEntity == null) {
            return;
        }

        Photo photo = occupant.getPhoto();
        if(photo != null) {
            // Checked before the old avatar is deleted. The result and its negation fill two flag
            // arguments of the new UserAvatar.
            boolean userAvatarExists = userEntity.getUserAvatar() != null;
            RealmObject existingAvatar = userEntity.getUserAvatar();
            if(existingAvatar != null) {
                existingAvatar.deleteFromRealm();
            }

            UserAvatar userAvatar = new UserAvatar(
                    null,
                    null,
                    userAvatarExists,
                    !userAvatarExists,
                    false,
                    photo.getImageUrl(),
                    null,
                    83,
                    null
            );

            userEntity.setUserAvatar(realm.copyToRealm(userAvatar));
        } else {
            UserAvatar currentAvatar = userEntity.getUserAvatar();
            if(currentAvatar != null) {
                currentAvatar.setDeleted(true);
            }
        }

        userEntity.setUpdated(true);
    }

    /**
     * LATEST keeps only the newest profile while a subscriber is slow. The subject replays its
     * current value to each new subscriber.
     */
    private Flowable<UserProfile> observeUserProfile() {
        return occupantSubject.toFlowable(BackpressureStrategy.LATEST);
    }

    /**
     * Blocks the calling thread until the flag stream emits. blockingFirst without a default
     * throws NoSuchElementException if the stream completes empty.
     */
    public boolean isBetaEnabled() {
        return (Boolean) betaFlagInfo.observeIsInBeta().blockingFirst();
    }

    /**
     * Must run inside a write transaction because it deletes and inserts rows. Only stored users
     * not marked created are matched, by remote identifier. A stored user marked updated keeps its
     * local edits, and the downloaded copy is skipped. Any other match takes the stored localId
     * and carries over the stored contacts' marks before the stored rows are replaced. Stored
     * users with no downloaded match are deleted. Returns the first UserEntity left in Realm, or
     * null if none.
     */
    public UserEntity mergeUser(UserDto userDto, Realm r) {
        UserEntity userEntity = new UserEntity(userDto);
        List<UserEntity> entities = CollectionsKt.listOf(userEntity);

        if (entities == null)
            entities = CollectionsKt.emptyList();

        RealmResults<UserEntity> existingUsers = r.where(UserEntity.class)
                .equalTo("isCreated", Boolean.FALSE)
                .findAll();

        HashMap<String, UserEntity> existingMap = baseRepository.getRemoteMap(existingUsers);

        // Drops duplicate remote identifiers in the download, keeping the first occurrence.
        HashSet<Object> seenIdentifiers = new HashSet<>();
        ArrayList<UserEntity> entitiesDistinct = new ArrayList<>();
        for (UserEntity entity : entities) {
            if (seenIdentifiers.add(entity.getRemoteEntityIdentifier())) {
                entitiesDistinct.add(entity);
            }
        }

        for (UserEntity newUser : entitiesDistinct) {
            // remove, not get, so after the loop existingMap holds only stored users that the
            // download no longer contains.
            UserEntity storedUser = existingMap.remove(newUser.getRemoteEntityIdentifier());
            if (storedUser != null && storedUser.isUpdated())
                continue;

            // Reusing the stored localId makes insertOrUpdate overwrite the stored row instead of
            // adding a second one.
            if (storedUser != null)
                newUser.setLocalId(storedUser.getLocalId());

            // For example, if the stored contacts are c1 (deleted), c2 (updated) and c4 (created),
            // and the download has c1, c2 and c3, the result is c1 marked deleted, the local c2,
            // c3 as downloaded, and c4 appended. Deleted and updated contacts are matched by
            // remoteId.
            if (newUser != null && storedUser != null) {
                RealmList<UserContact> storedContacts = storedUser.getContacts();
                if (storedContacts != null) {
                    for (UserContact existingContact : storedContacts) {
                        if (existingContact.isDeleted()) {
                            // carry the local deletion over to the matching downloaded contact
                            UserContact newContact = null;
                            RealmList<UserContact> newContacts = newUser.getContacts();
                            if (newContacts != null) {
                                for (UserContact contact : newContacts) {
                                    if (Objects.equals(existingContact.getRemoteId(), contact.getRemoteId())) {
                                        newContact = contact;
                                        break;
                                    }
                                }
                            }
                            if (newContact != null) {
                                newContact.setDeleted(true);
                            }
                        }
                        else if (existingContact.isUpdated()) {
                            int index = -1;
                            RealmList<UserContact> newContacts = newUser.getContacts();
                            if (newContacts != null) {
                                for (int i = 0; i < newContacts.size(); i++) {
                                    if (Objects.equals(existingContact.getRemoteId(), newContacts.get(i).getRemoteId())) {
                                        index = i;
                                        break;
                                    }
                                }
                            }
                            if (index >= 0) {
                                RealmList<UserContact> contacts = newUser.getContacts();
                                if (contacts != null) {
                                    // copyFromRealm makes a detached copy. It must be taken here,
                                    // because the managed stored contacts are deleted just below.
                                    contacts.set(index, r.copyFromRealm(existingContact));
                                }
                            }
                        }
                        else if (existingContact.isCreated()) {
                            if (newUser.getContacts() == null) {
                                newUser.setContacts(new RealmList<>());
                            }

                            RealmList<UserContact> contacts = newUser.getContacts();
                            if (contacts != null) {
                                contacts.add(r.copyFromRealm(existingContact));
                            }
                        }
                    }
                }
            }

            // The stored email and contact rows are removed so the replaced user does not leave
            // them behind.
            if (storedUser != null && storedUser.getEmails() != null)
                storedUser.getEmails().deleteAllFromRealm();

            if (storedUser != null && storedUser.getContacts() != null)
                storedUser.getContacts().deleteAllFromRealm();

            r.insertOrUpdate(newUser);
        }

        for (UserEntity entity : existingMap.values()) {
            if (entity != null && entity.getEmails() != null)
                entity.getEmails().deleteAllFromRealm();

            if (entity != null && entity.getContacts() != null)
                entity.getContacts().deleteAllFromRealm();

            entity.deleteFromRealm();
        }

        // A stored user marked updated but not created survives the main loop. It is deleted here
        // when its remoteId is not in the downloaded list.
        RealmResults<UserEntity> locallyUpdatedEmpty = r.where(UserEntity.class)
                .equalTo("isCreated", Boolean.FALSE)
                .equalTo("isUpdated", Boolean.TRUE)
                .findAll();

        if (!locallyUpdatedEmpty.isEmpty()) {
            HashMap<String, UserEntity> entityHashMap = baseRepository.getRemoteMap(entities);
            for (UserEntity entity : locallyUpdatedEmpty) {
                UserEntity existing = entityHashMap.get(entity.getRemoteId());
                if (existing == null) {
                    if (entity != null && entity.getEmails() != null)
                        entity.getEmails().deleteAllFromRealm();

                    if (entity != null && entity.getContacts() != null)
                        entity.getContacts().deleteAllFromRealm();

                    entity.deleteFromRealm();
                }
            }
        }

        // The result does not depend on the loop: it is simply the first UserEntity in Realm.
        RealmResults<UserEntity> mergedList = r.where(UserEntity.class).findAll();
        return !mergedList.isEmpty() ? mergedList.get(0) : null;
    }

    /**
     * Returns the service's Single directly. Nothing runs until it is subscribed.
     */
    public Single<UserDto> observeUserApi() {
        return usersApiService.getUser();
    }

    /**
     * Pushes occupants marked updated through OccupantSyncRequest and clears their marks in
     * OccupantSyncResultHandler.
     */
    public Single<List<Resource<Boolean>>> syncOccupants() {
        return UnitLookupRepository.INSTANCE.changeRemoteEntity(
                OccupantSyncQuery.INSTANCE,
                OccupantSyncRequest.INSTANCE,
                OccupantSyncResultHandler.INSTANCE
        );
    }

    /**
     * Pushes occupant photos marked updated or deleted through PhotoUploadChain.
     * PhotoSyncResultHandler applies the outcome.
     */
    public Single<List<Resource<Boolean>>> syncPhotos() {
        return UnitLookupRepository.INSTANCE.changeRemoteEntity(
                UpdatedPhotoQuery.INSTANCE,
                PhotoUploadChain.INSTANCE,
                PhotoSyncResultHandler.INSTANCE
        );
    }

    /**
     * For each user from UserAvatarQuery, opens the avatar's local URI read-only to learn its
     * size. It then asks the server for an upload slot using the file name and size, uploads the
     * bytes through UploadDataMapper, and hands the UploadData to UserPhotoSyncResultHandler.
     */
    public Single<List<Resource<UploadData>>> syncUserAvatar() {
        return baseRepository.changeRemoteEntity(
                UserAvatarQuery.INSTANCE,
                new Function1<UserEntity, Single<UploadData>>() {
                    @Override
                    public Single<UploadData> invoke(UserEntity userEntity) {
                        UserAvatar avatar = userEntity.getUserAvatar();
                        String url = avatar != null ? avatar.getLocalUri() : null;

                        Uri parsedUri = Uri.parse(url);

                        ParcelFileDescriptor parcelFileDescriptorForUri = null;
                        try {
                            parcelFileDescriptorForUri = AppUtilities.getContext()
                                    .getContentResolver()
                                    .openFileDescriptor(parsedUri, "r");
                        } catch (FileNotFoundException e) {
                            // the size falls back to 0 when the file cannot be opened
                        }

                        // If the file cannot be opened, the upload request is still made, with
                        // size 0.
                        long fileSize = parcelFileDescriptorForUri != null
                                ? parcelFileDescriptorForUri.getStatSize()
                                : 0L;

                        String filename = (new File(parsedUri.toString())).getName();

                        Single<UploadData> from = usersApiService.requestAvatarUpload(new UploadRequest(filename, fileSize));

                        UploadDataMapper mapper = new UploadDataMapper(DataService.this, parcelFileDescriptorForUri);
                        final ParcelFileDescriptor descriptor = parcelFileDescriptorForUri;
                        return from
                                .doOnError(error -> {
                                    if (descriptor != null) {
                                        descriptor.close();
                                    }
                                })
                                .flatMap(uploadData -> mapper.invoke(uploadData));
                    }

                },
                UserPhotoSyncResultHandler.INSTANCE
        );
    }

    /**
     * Sends a delete by remote id for each avatar from DeletedPhotoQuery. PhotoDeleteAction
     * removes the row when the response carries data.
     */
    public Single<List<Resource<Response<Unit>>>> syncDeletedPhotos() {
        return baseRepository.changeRemoteEntity(
                DeletedPhotoQuery.INSTANCE,
                new Function1<UserAvatar, Single<Response<Unit>>>() {
                    @Override
                    public Single<Response<Unit>> invoke(UserAvatar avatar) {
                        String id = avatar.getRemoteId();

                        return usersApiService.deleteAvatar(id);
                    }
                },
                PhotoDeleteAction.INSTANCE
        );
    }

    /**
     * Sends each user selected by UpdatedUserQuery as a UserInputDto. The avatar's remoteId links
     * the uploaded avatar. UserSyncResultHandler replaces the contacts with the server's.
     */
    public Single<List<Resource<UserDto>>> syncUser() {
        return baseRepository.changeRemoteEntity(
                UpdatedUserQuery.INSTANCE,
                new Function1<UserEntity, Single<UserDto>>() {
                    @Override
                    public Single<UserDto> invoke(UserEntity userEntity) {
                        String firstName = userEntity.getFirstName();
                        String lastName = userEntity.getLastName();
                        String middleName = userEntity.getMiddleName();
                        String preferredName = userEntity.getPreferredName();
                        UserAvatar avatar = userEntity.getUserAvatar();
                        String avatarId = avatar != null ? avatar.getRemoteId() : null;
                        ArrayList<EmailDto> emails;
                        Iterable<String> emails1 = userEntity.getEmails();
                        if(emails1 != null) {
                            // Only presizes the list. Ten is used when the size is unknown.
                            int size = CollectionsKt.collectionSizeOrDefault(emails1, 10);
                            ArrayList<EmailDto> result = new ArrayList<>(size);

                            for(String s : emails1) {
                                String email = s;
                                // Throws on a null email entry instead of sending it.
                                Intrinsics.checkNotNull(email);
                                result.add(new EmailDto(email));
                            }

                            emails = result;
                        } else {
                            emails = null;
                        }

                        ArrayList<UserContactDto> contacts1;
                        Iterable<UserContact> contacts;
                        if((contacts = userEntity.getContacts()) != null) {
                            int size = CollectionsKt.collectionSizeOrDefault(contacts, 10);
                            ArrayList<UserContactDto> result = new ArrayList<>(size);
                            for(UserContact contact : contacts) {
                                // Null contact names and numbers are sent as empty strings.
                                // Contacts removed in updateUser are already gone from Realm and
                                // are not sent.
                                result.add(
                                        new UserContactDto(
                                                contact.getRemoteId(),
                                                null,
                                                null,
                                                contact.getContactTypeId(),
                                                contact.getName() != null
                                                        ? contact.getName()
                                                        : "",
                                                contact.getNumber() != null
                                                        ? contact.getNumber()
                                                        : "",
                                                contact.getEmail(),
                                                contact.getNote(),
                                                contact.isPrimary(),
                                                null,
                                                null,
                                                1542,
                                                null
                                        )
                                );
                            }

                            contacts1 = result;
                        } else {
                            contacts1 = null;
                        }

                        UserInputDto userInputDto = new UserInputDto(
                                firstName,
                                lastName,
                                middleName,
                                preferredName,
                                avatarId,
                                emails,
                                contacts1,
                                userEntity.getNotes()
                        );

                        return usersApiService.updateUser(userInputDto);
                    }
                },
                UserSyncResultHandler.INSTANCE
        );
    }

    /**
     * Returns null while the subject still holds the placeholder or any profile whose isValid is
     * false.
     */
    public UserProfile getCurrentUser() {
        UserProfile profile = occupantSubject.getValue();
        return profile != null && profile.isValid() ? profile : null;
    }

    public Flowable<UserProfile> getCurrentUserFlowable() {
        return observeUserProfile();
    }

}
