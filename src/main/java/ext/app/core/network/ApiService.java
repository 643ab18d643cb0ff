package ext.app.core.network;

import app.model.ApiResponse;
import i.d_2;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The config server's one endpoint: GET config?package=NAME answers {"status":200,"data":{...}}
 * with the package's ad config, or another status for a package it does not know.
 */
public interface ApiService {
    @GET("config")
    d_2<ApiResponse> fetchAppConfig(@Query("package") String packageName);
}
