/*
 * Declares the cloud REST calls as Retrofit endpoints that return RxJava Observables of
 * BaseResponse. The calls are a batch firmware version query, adding, removing and listing shared
 * accounts, and a map of push models.
 */
package com.obrelor.old.router.retrofit;

import com.obrelor.router.network.net.data.FirmwareNewPlate;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ICloudService {
    @POST("tdwifi/tdwifi-app-aggr-api/upgrade/batch/new/v1")
    Observable<BaseResponse<FirmwareVersion>> queryNewPlateVersion(@Body List<FirmwareNewPlate> item);

    @POST("td/td-device-api/shared-account/add/v1")
    Observable<BaseResponse> addSharedAccount(@Body SharedOption body);

    @POST("td/td-device-api/shared-account/del/v1")
    Observable<BaseResponse> delSharedAccount(@Body SharedOption body);

    /**
     * mesh_id is sent as a URL query parameter rather than in a request body.
     */
    @GET("td/td-device-api/shared-account/list/v1")
    Observable<BaseResponse<SharedAccountBean>> getSharedAccount(@Query("mesh_id") String mesh_id);

    /**
     * The leading slash resolves this path from the host root and drops any path part of the base
     * URL, whereas the other endpoints are resolved relative to the base URL.
     */
    @GET("/tdwifi/tdwifi-app-aggr-api/app-msg/allow/push/model/v1")
    Observable<BaseResponse<Map<String, List<String>>>> getPushModels();
}
