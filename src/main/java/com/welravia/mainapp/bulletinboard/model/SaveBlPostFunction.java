package com.welravia.mainapp.bulletinboard.model;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import unnamed.BLAttachment;
import unnamed.BLCategory;
import unnamed.BLPost;
import unnamed.NewPostingInputDto;
import unnamed.PostingVisibility;
import io.reactivex.Single;

final class SaveBlPostFunction extends Lambda<Single<String>> implements Function1<BLPost, Single<String>> {
    final BulletinBoardModel model;

    SaveBlPostFunction(BulletinBoardModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public final Single<String> invoke(BLPost blPost) {
        BLCategory category = blPost.getCategory();
        String categoryId;
        // A missing category or category id becomes an empty string rather than null. A null guid
        // is treated the same way below.
        if (category == null || (categoryId = category.getRemoteId()) == null) {
            categoryId = "";
        }
        String guid = blPost.getGuid();
        String uploadGroupGuid = guid == null ? "" : guid;

        // Attachments without an attachment id are skipped, so ids a, null, b are sent as [a, b].
        // If the post has no attachment list at all, null is sent rather than an empty list.
        Iterable attachments = blPost.getAttachments();
        ArrayList<String> attachmentIds;
        if (attachments != null) {
            attachmentIds = new ArrayList<>();
            for (BLAttachment attachment : (Iterable<BLAttachment>) attachments) {
                String attachmentId = attachment.getAttachmentId();
                if (attachmentId != null) {
                    attachmentIds.add(attachmentId);
                }
            }
        } else {
            attachmentIds = null;
        }

        // Visibility is always sent as Public, whatever the post contains.
        NewPostingInputDto postingCreation = new NewPostingInputDto(
                categoryId,
                uploadGroupGuid,
                blPost.getTitle(),
                blPost.getText(),
                blPost.getExpirationDate(),
                blPost.getPosterName(),
                blPost.getPosterContactEmail(),
                blPost.getPrice(),
                blPost.getUnitNumber(),
                blPost.isUnitNumberVisible(),
                PostingVisibility.Public,
                attachmentIds);

        return BulletinBoardModel.getPostingApi(model)
                .createPosting(postingCreation);
    }
}
