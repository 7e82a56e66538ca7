/*
 * Uploads one newly created request. Every attachment holding an image URL has that URL turned
 * into image data by ImageStore and then cleared, after which the request goes to createRequest,
 * or to createRequestFor when it has a non-empty target id. The returned Single yields the id
 * string that CreatedRequestResultHandler stores.
 */
package com.welravia.mainapp.requests.model;

import io.realm.RealmList;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import unnamed.ApiProvider;
import unnamed.ImageStore;
import unnamed.Lambda;
import unnamed.RealmMaintenanceRequest;
import unnamed.RealmMaintenanceRequestAttachment;
import unnamed.RequestApi;
import io.reactivex.Single;

final class RequestImageUploadFunction extends Lambda<Single<String>> implements Function1<RealmMaintenanceRequest, Single<String>> {
    public static final RequestImageUploadFunction INSTANCE = new RequestImageUploadFunction();

    RequestImageUploadFunction() {
        super(1);
    }

    @Override
    public final Single<String> invoke(final RealmMaintenanceRequest realmMaintenanceRequest) {
        final RealmList<RealmMaintenanceRequestAttachment> attachments = realmMaintenanceRequest.getAttachments();
        if (attachments != null) {
            final Iterator<RealmMaintenanceRequestAttachment> iterator = attachments.iterator();
            while (iterator.hasNext()) {
                final RealmMaintenanceRequestAttachment realmMaintenanceRequestAttachment = iterator.next();
                final String imageUrl = realmMaintenanceRequestAttachment.getImageUrl();
                // Attachments already without a URL are sent with whatever image data they hold.
                if (imageUrl != null) {
                    realmMaintenanceRequestAttachment.setImageData(ImageStore.toImageData(imageUrl));
                    realmMaintenanceRequestAttachment.setImageUrl(null);
                }
            }
        }
        final CharSequence targetId = realmMaintenanceRequest.getTargetId();
        // Null and empty target ids both count as no target; for example "" goes to createRequest.
        if (targetId == null || targetId.length() == 0) {
            final RequestApi api = ApiProvider.INSTANCE.getRequestApi();
            return api.createRequest(realmMaintenanceRequest);
        } else {
            final RequestApi api2 = ApiProvider.INSTANCE.getRequestApi();
            final String targetId2 = realmMaintenanceRequest.getTargetId();
            String s;
            if (targetId2 == null) s = "";
            else s = targetId2;
            return api2.createRequestFor(s, realmMaintenanceRequest);
        }
    }
}
