package com.welravia.mainapp.accesscontrol.tlj;

import com.davy.ndk_sc.LV_KeyOpenRecord;
import com.davy.ndk_sc.LV_PhoneKey;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import unnamed.UnitResult;

/**
 * The TLJ key service (NetworkModule's Retrofit): a resident's door keys and the records of the
 * doors they opened.
 */
public interface ApiService {
    @GET("tlj/keys")
    Single<List<LV_PhoneKey>> getKeys(@Query("userId") String userId);

    @POST("tlj/records")
    Single<UnitResult> postRecord(@Body LV_KeyOpenRecord record);
}
