package unnamed;

import io.reactivex.Single;
import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The bulletin board of the legacy web service of the current building: its announcements, category types,
 * categories, postings and comments, and the postings and comments made here.
 */
public interface BulletinBoardDao {
    @GET("bulletin-board/announcements")
    Single<List<Announcement>> queryAnnouncements();

    @GET("bulletin-board/categories")
    Single<List<CategoryType2>> queryCategories();

    @GET("bulletin-board/category-types")
    Single<List<LegacyBulletinBoardCategoryType>> queryCategoryTypes();

    @GET("bulletin-board/comments")
    Single<List<CommentEntity>> queryComments();

    @GET("bulletin-board/postings")
    Single<List<PostingEntity>> queryPostings();

    /** The new posting's id. */
    @POST("bulletin-board/postings")
    Single<String> insertPosting(@Body PostingEntity posting);

    /** True once the service has the edit. */
    @POST("bulletin-board/postings/update")
    Single<Boolean> updatePosting(@Body PostingEntity posting);

    /** The new comment's id. */
    @POST("bulletin-board/comments")
    Single<String> insertComment(@Body CommentEntity comment);
}
