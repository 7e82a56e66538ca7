package com.welravia.mainapp.calendar.model;

import java.util.List;

import io.reactivex.Single;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import unnamed.CalendarCategoryRecord;
import unnamed.CalendarEvent;

/**
 * The events calendar service of the current building.
 */
public interface CalendarApi {
    @GET("calendar/categories")
    Single<List<CalendarCategoryRecord>> getCategories();

    /** The events, each with the signed-in resident's RSVP. */
    @GET("calendar/events")
    Single<List<CalendarEvent>> getEvents();

    @PUT("calendar/events/{eventId}/rsvp")
    Single<ResponseBody> updateRsvp(@Path("eventId") String eventId, @Query("status") String status);
}
