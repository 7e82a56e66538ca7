/*
 * Collects the local ids of a list of attachments into a new list and skips attachments whose
 * local id is null. INSTANCE is a shared stateless instance.
 */
package com.welravia.mainapp.bulletinboard.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import unnamed.Intrinsics;
import unnamed.Lambda;
import unnamed.AttachmentEntity;

final class PhotoIdExtractor extends Lambda<List<? extends String>> implements Function1<List<? extends AttachmentEntity>, List<? extends String>> {
    public static final PhotoIdExtractor INSTANCE = new PhotoIdExtractor();

    PhotoIdExtractor() {
        super(1);
    }

    @Override
    public final List<String> invoke(List<? extends AttachmentEntity> photo) {
        Intrinsics.checkNotNullParameter(photo, "photo");
        Iterable<? extends AttachmentEntity> photos = photo;
        ArrayList<String> destination = new ArrayList<>();
        // Input order is kept and duplicates stay. An empty input, or one with no local ids, gives
        // an empty list. Example: local ids a, null, b give [a, b].
        for (AttachmentEntity element : photos) {
            String it = element.getLocalId();
            if (it != null) {
                destination.add(it);
            }
        }
        return destination;
    }
}
