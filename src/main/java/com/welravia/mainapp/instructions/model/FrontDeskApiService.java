package com.welravia.mainapp.instructions.model;

import java.util.List;

import io.reactivex.Single;
import okhttp3.RequestBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;
import unnamed.PhotoResult;

/**
 * The front-desk service of the current building (the client names it): instruction types, the
 * user's instructions, and upload slots for their photos.
 */
public interface FrontDeskApiService {
    @GET("front-desk-instruction-types")
    Single<List<FrontDeskInstructionType>> getTypes();

    @GET("front-desk-instructions")
    Single<List<FrontDeskInstruction>> getInstructions();

    @POST("front-desk-instructions")
    Single<FrontDeskInstruction> createInstruction(@Body FrontDeskInstruction instruction);

    @PUT("front-desk-instructions/{id}")
    Single<FrontDeskInstruction> updateInstruction(@Path("id") String remoteId, @Body FrontDeskInstruction instruction);

    @DELETE("front-desk-instructions/{id}")
    Single<Response<Void>> deleteInstruction(@Path("id") String remoteId);

    /** A slot for one file of the given kind (3: an instruction's document). */
    @POST("upload-requests")
    Single<PhotoResult> prepareUpload(@Query("kind") int kind);

    @PUT
    Single<Response<Void>> upload(@Url String url, @Body RequestBody bytes);
}
