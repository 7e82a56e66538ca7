package com.welravia.mainapp.bulletinboard.model;

import io.realm.Realm;

import java.util.UUID;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.BLCategory;
import unnamed.BLPost;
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
        BLPost parentPost = (BLPost) Realm.getDefaultInstance().where(BLPost.class)
                .equalTo("comments.localId", comment.getLocalId())
                .s();

        // The parent post may be absent. In that case both the parent remote id and the category
        // id are sent as null.
        String parentRemoteId = parentPost != null ? parentPost.getRemoteId() : null;
        BLCategory category;
        String categoryId;
        if (parentPost != null && (category = parentPost.getCategory()) != null) {
            categoryId = category.getRemoteId();
        } else {
            categoryId = null;
        }

        // A new random UUID is generated on every call, so each request for the same comment
        // carries a different value.
        NewBulletinInputDto posting = new NewBulletinInputDto(parentRemoteId,
                categoryId,
                comment.getTitle(),
                comment.getText(),
                comment.getPosterName(),
                comment.getDate(),
                comment.getPosterEmail(),
                comment.isPublic(),
                UUID.randomUUID().toString());

        return BulletinBoardModel.getPostingApi(model)
                .createBulletin(posting);
    }
}
