package unnamed;

import com.welravia.mainapp.profile.model.SubscriptionDetailRequestDto;

import io.reactivex.Single;
import kotlin.Unit;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The users service: the signed-in user's profile, avatar and notification subscriptions (the
 * beta's profile source).
 */
public interface UsersApiService {
    @GET("users/me")
    Single<UserDto> getUser();

    @PUT("users/me")
    Single<UserDto> updateUser(@Body UserInputDto user);

    /**
     * An upload slot for a new avatar; the avatar is the user's once updateUser names its id.
     */
    @POST("users/me/avatar-upload-request")
    Single<UploadData> requestAvatarUpload(@Body UploadRequest request);

    @DELETE("users/me/avatars/{id}")
    Single<Response<Unit>> deleteAvatar(@Path("id") String id);

    @PUT("users/me/subscriptions")
    Single<Response<Unit>> updateSubscriptions(@Body SubscriptionDetailRequestDto request);
}
