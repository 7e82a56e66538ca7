package com.welravia.mainapp.eventlog.model;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The event-log service of the current building.
 */
public interface EventLogApi {
    @GET("event-logs")
    Single<EventLogListDto> getEventLogs();

    /**
     * Authorizes the pickup of one entry; the answer is the entry with its authorization.
     */
    @POST("event-logs/authorizations")
    Single<BLEventLogItem> authorize(@Body AuthorizeDto authorization);
}
