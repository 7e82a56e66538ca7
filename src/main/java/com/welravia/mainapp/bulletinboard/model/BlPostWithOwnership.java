/*
 * Wraps a stored post in a BulletinPosting, together with a flag telling whether the current
 * viewer may edit and delete it. The flag is read from the model's user and building repositories
 * at call time.
 */
package com.welravia.mainapp.bulletinboard.model;

import com.welravia.mainapp.buildings.model.AuthorizedBuilding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.PostingEntity;
import unnamed.BulletinPosting;
import unnamed.UserProfile;

final class BlPostWithOwnership extends Lambda<BulletinPosting> implements Function1<PostingEntity, BulletinPosting> {
    final BulletinBoardModel model;

    BlPostWithOwnership(BulletinBoardModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public final BulletinPosting invoke(PostingEntity blPost) {
        UserProfile userProfile = BulletinBoardModel.access$getUserRepository$p(model).getCurrentUser();
        boolean canEditAndDelete;
        // areEqual treats two nulls as equal, so with no current user a post without a user id
        // passes here. Example: user "u1", post "u2" and building login "u2" give true through the
        // second check.
        if (!Intrinsics.areEqual(userProfile != null ? userProfile.getUserId() : null, blPost.getUserId())) {
            AuthorizedBuilding authorizedBuilding = BulletinBoardModel.access$getBuildingRepository$p(model).getCurrentAuthorizedBuilding();
            canEditAndDelete = Intrinsics.areEqual(authorizedBuilding != null ? authorizedBuilding.getLoginId() : null, blPost.getUserId())
                    || blPost.getUserId() == null;
        } else {
            canEditAndDelete = true;
        }

        return new BulletinPosting(blPost, canEditAndDelete);
    }
}
