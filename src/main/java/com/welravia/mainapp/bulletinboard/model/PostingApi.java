/*
 * Declares the Retrofit endpoints for postings, categories and the legacy bulletin board. Each
 * endpoint returns an RxJava Single that emits the decoded response once, or an error. Every path
 * starts with a slash, so Retrofit resolves it against the host root of the base URL and drops any
 * path the base URL carries. DefaultImpls gives photoUploadRequest a default argument for callers
 * that omit the request.
 */
package com.welravia.mainapp.bulletinboard.model;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.CategoryModel;
import unnamed.ApiCategoryType;
import unnamed.NewBulletinInputDto;
import unnamed.ImageUploadRequest;
import unnamed.NewPostingInputDto;
import unnamed.PhotoUploadRequest;
import unnamed.UploadData;
import unnamed.BlobReference;
import unnamed.BulletinRequest;
import unnamed.BulletinResult;
import unnamed.PostingSearchRequest;
import unnamed.PostingPage;
import unnamed.UpdateBulletinRequest;
import unnamed.UpdateBulletinResponse;
import kotlin.Unit;
import io.reactivex.Single;

public interface PostingApi {

    /**
     * Search uses POST because the filter is sent as the request body, while paging goes in the
     * query string.
     */
    @POST("/postings/search/detailed")
    Single<PostingPage> searchPostings(
            @Query("pageNumber")
                    final int pageNumber,
            @Query("pageSize")
                    final int pageSize,
            @Body
            final PostingSearchRequest requestBody
    );

    @POST("/postings")
    Single<String> createPosting(
            @Body
            final NewPostingInputDto newPostingInputDto
    );

    /**
     * The flag is always sent, written by Retrofit as true or false.
     */
    @GET("/categorytypes")
    Single<List<ApiCategoryType>> getCategoryTypes(
            @Query("all")
                    final boolean isCategoryTypeAll
    );

    /**
     * All three flags are required on each call and written into the query string as true or
     * false.
     */
    @GET("/categories")
    Single<List<CategoryModel>> getCategories(
            @Query("includeBoardCategories")
                    final boolean includeBoardCategories,
            @Query("includeInactive")
                    final boolean includeInactive,
            @Query("myPostingCountOnly")
                    final boolean myPostingCountOnly
    );

    @POST("/postings/photo-upload-request")
    Single<UploadData> photoUploadRequest(
            @Body
            final PhotoUploadRequest photoUploadRequest
    );

    /**
     * The result is Unit, so callers only learn whether the call completed or failed.
     */
    @DELETE("/bulletinboard/legacy/image")
    Single<Unit> deleteImage(
        @Query("bltnId") final String id
    );

    @POST("/bulletinboard/legacy/bulletin")
    Single<String> createBulletin(
            @Body
            final NewBulletinInputDto createBulletinRequest
    );

    /**
     * bltnId goes in the query string to name the legacy bulletin, while the changes travel in the
     * body.
     */
    @POST("/bulletinboard/legacy/updatebulletin")
    Single<UpdateBulletinResponse> updateBulletin(
            @Query("bltnId")
                    final String id,
            @Body
            final UpdateBulletinRequest requestBody
    );


    /**
     * As with updateBulletin, the bulletin is named by the bltnId query parameter.
     */
    @POST("/bulletinboard/legacy/images")
    Single<String> uploadImages(
            @Query("bltnId") final String bltnId,
            @Body final ImageUploadRequest imageUploadRequest
            );

    /**
     * postingId is substituted into the path, and Retrofit URL-encodes it there.
     */
    @PUT("/postings/{postingId}")
    Single<BulletinResult> updatePosting(
            @Path("postingId") final String postingId,
            @Body final BulletinRequest request
    );

    /**
     * Answers the deleted posting's id.
     */
    @DELETE("/postings/{postingId}")
    Single<String> deletePosting(@Path("postingId") final String postingId);

    /**
     * Takes an uploaded photo off a posting.
     */
    @HTTP(method = "DELETE", path = "/postings/{postingId}/photos", hasBody = true)
    Single<String> deleteAttachment(
            @Path("postingId") final String postingId,
            @Body final BlobReference blob
    );

    final class DefaultImpls {
        // Bit 0 of the mask means the request argument was omitted.
        public static Single photoUploadRequest$default(PostingApi api, PhotoUploadRequest photoUploadRequest, int mask, Object handler) {
            // Any non-null handler throws before the API is called.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: photoUploadRequest");
            }
            // With mask 1, the passed request is ignored and PhotoUploadRequest.INSTANCE is sent;
            // with mask 0, the caller's argument is sent.
            return api.photoUploadRequest((mask & 1) != 0 ? PhotoUploadRequest.INSTANCE : photoUploadRequest);
        }
    }
}
