package com.welravia.mainapp.buildings.model;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

/**
 * The property service: what it knows of the signed-in user's building.
 */
public interface PropertyApiService {
    /**
     * The building's modules for one app (ResidentApp), active or not.
     */
    @GET("mobile-modules")
    Single<List<BLMobileModuleDto>> getMobileModules(@Query("appType") String appType);

    /**
     * The signed-in user with their occupancy.
     */
    @GET("occupant")
    Single<BLOccupantDto> getOccupant();
}
