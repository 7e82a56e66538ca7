/*
 * Builds a create-posting request from a stored post and returns the posting API's Single for it.
 * A missing category id or upload group id is sent as an empty string, the attachment list carries
 * the local ids of the post's photos, and visibility is always Public.
 */
package com.welravia.mainapp.bulletinboard.model;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.AttachmentEntity;
import unnamed.BLPostingCategory;
import unnamed.PostingEntity;
import unnamed.NewPostingInputDto;
import unnamed.PostingVisibility;
import io.reactivex.Single;

final class SaveBlPostFunction extends Lambda<Single<String>> implements Function1<PostingEntity, Single<String>> {
    final BulletinBoardModel model;

    SaveBlPostFunction(BulletinBoardModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public final Single<String> invoke(PostingEntity blPost) {
        BLPostingCategory category = blPost.getSubCategory();
        String categoryId;
        // A null subcategory and a subcategory without a remote id both become "", so the request
        // never carries a null category id.
        if (category == null || (categoryId = category.getRemoteId()) == null) {
            categoryId = "";
        }
        String guid = blPost.getUuid();
        String uploadGroupGuid = guid == null ? "" : guid;

        Iterable attachments = blPost.getPhotos();
        ArrayList<String> attachmentIds;
        // A null photos list stays null rather than becoming empty. Otherwise photos without a
        // local id are skipped: local ids "a", null, "b" give ["a", "b"].
        if (attachments != null) {
            attachmentIds = new ArrayList<>();
            for (AttachmentEntity attachment : (Iterable<AttachmentEntity>) attachments) {
                String attachmentId = attachment.getLocalId();
                if (attachmentId != null) {
                    attachmentIds.add(attachmentId);
                }
            }
        } else {
            attachmentIds = null;
        }

        NewPostingInputDto postingCreation = new NewPostingInputDto(
                categoryId,
                uploadGroupGuid,
                blPost.getTitle(),
                blPost.getDescription(),
                blPost.getExpirationDate(),
                blPost.getContactName(),
                blPost.getContactEmail(),
                blPost.getRelatedLink(),
                blPost.getPrice(),
                blPost.isUnitNumberVisible(),
                PostingVisibility.Public,
                attachmentIds);

        return BulletinBoardModel.access$getPostingApi$p(model)
                .createPosting(postingCreation);
    }
}
