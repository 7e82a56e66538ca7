package com.welravia.mainapp.buildings.model;

import io.reactivex.Single;
import retrofit2.http.GET;

/**
 * The buildings the signed-in user is authorized for.
 */
public interface AuthorizedPropertyApiService {
    @GET("authorized-properties")
    Single<BLUserAuthorizedPropertiesDto> getAuthorizedProperties();
}
