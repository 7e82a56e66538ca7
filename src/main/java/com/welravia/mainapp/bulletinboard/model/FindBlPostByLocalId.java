/*
 * Turns a local id into a live stream of BulletinPosting values. An asynchronous Realm query for
 * posts with that id is exposed as a Flowable that emits again whenever its results change.
 * Emissions are dropped until the query has loaded. After that, the first match is wrapped with an
 * edit-and-delete flag, computed as in BlPostWithOwnership, or the placeholder is emitted when
 * nothing matches.
 */
package com.welravia.mainapp.bulletinboard.model;

import com.welravia.mainapp.buildings.model.AuthorizedBuilding;

import io.realm.Realm;
import io.realm.RealmResults;

import io.reactivex.Flowable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.PostingEntity;
import unnamed.BulletinPosting;
import unnamed.UserProfile;

final class FindBlPostByLocalId extends Lambda<Flowable<BulletinPosting>> implements Function1<Realm, Flowable<BulletinPosting>> {
    final String localId;
    final BulletinBoardModel model;

    @Override
    public final Flowable<BulletinPosting> invoke(Realm realm) {
        Flowable results = realm.where(PostingEntity.class)
                .equalTo("localId", localId)
                .findAllAsync()
                .asFlowable();
        // findAllAsync returns results before the query has run, so an early emission would look
        // empty and wrongly produce the placeholder.
        Flowable loaded = results.filter(o -> RealmLoadedFilter.INSTANCE.invoke((RealmResults<PostingEntity>) o));
        Flowable<BulletinPosting> postings = loaded.map(o -> {
            PostingEntity blPost = CollectionsKt.firstOrNull((RealmResults<PostingEntity>) o);
            if (blPost == null) {
                // Placeholder posting; every field but the id keeps its default.
                return new BulletinPosting(false, "invalid_id", null, null, false, false, false, null, null, null, null,
                        null, null, null, false, false, null, null, null, null, 1048573, null);
            }
            UserProfile userProfile = BulletinBoardModel.access$getUserRepository$p(model).getCurrentUser();
            boolean canEditAndDelete;
            // The current user and building are read on every emission, so the flag follows
            // sign-in changes made while the stream stays subscribed.
            if (!Intrinsics.areEqual(userProfile != null ? userProfile.getUserId() : null, blPost.getUserId())) {
                AuthorizedBuilding authorizedBuilding = BulletinBoardModel.access$getBuildingRepository$p(model).getCurrentAuthorizedBuilding();
                canEditAndDelete = Intrinsics.areEqual(authorizedBuilding != null ? authorizedBuilding.getLoginId() : null, blPost.getUserId())
                        || blPost.getUserId() == null;
            } else {
                canEditAndDelete = true;
            }

            return new BulletinPosting(blPost, canEditAndDelete);
        });
        return postings;
    }

    FindBlPostByLocalId(String localId, BulletinBoardModel model) {
        super(1);
        this.localId = localId;
        this.model = model;
    }
}
