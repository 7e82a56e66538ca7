package com.welravia.mainapp.unitlookup.model;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;
import unnamed.UnitEntity;

/**
 * The unit lookup of the current building (the client names it).
 */
public interface UnitLookupService {
    /** The building's units whose name or resident contains the search text. */
    @GET("units")
    Single<UnitEntity> searchUnits(@Query("search") String searchQuery);
}
