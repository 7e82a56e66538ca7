/*
 * Turns a stored comment into a create-bulletin request. It finds the post whose comments include
 * this comment, takes that post's remote id and its subcategory's remote id, packs them with the
 * comment's fields into a NewBulletinInputDto, and returns the posting API's Single.
 */
package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;

import java.util.UUID;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.BLPostingCategory;
import unnamed.PostingEntity;
import unnamed.BLPostingComment;
import unnamed.NewBulletinInputDto;
import io.reactivex.Single;

final class PostCommentRequestBuilder extends Lambda<Single<String>> implements Function1<BLPostingComment, Single<String>> {
    final BulletinBoardModel model;

    PostCommentRequestBuilder(BulletinBoardModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public final Single<String> invoke(BLPostingComment comment) {
        Realm realm = Realm.getDefaultInstance();
        String parentRemoteId;
        BLPostingCategory category;
        String categoryId;
        try {
            // All reads from the found post happen before finally closes the Realm, because
            // managed objects cannot be read once their Realm is closed. If no post holds the
            // comment, both ids stay null.
            PostingEntity parentPost = (PostingEntity) realm.where(PostingEntity.class)
                    .equalTo("comments.localId", comment.getLocalId())
                    .findFirst();

            parentRemoteId = parentPost != null ? parentPost.getRemoteId() : null;
            if (parentPost != null && (category = parentPost.getSubCategory()) != null) {
                categoryId = category.getRemoteId();
            } else {
                categoryId = null;
            }
        } finally {
            realm.close();
        }

        // A fresh random UUID is created on each call, so every retry of the same comment sends a
        // different value.
        NewBulletinInputDto posting = new NewBulletinInputDto(parentRemoteId,
                categoryId,
                comment.getTitle(),
                comment.getText(),
                comment.getPosterName(),
                comment.getDate(),
                comment.getPosterEmail(),
                comment.isPublic(),
                UUID.randomUUID().toString());

        return BulletinBoardModel.access$getPostingApi$p(model)
                .createBulletin(posting);
    }
}
