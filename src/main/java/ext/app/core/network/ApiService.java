package ext.app.core.network;

import app.model.ApiResponse;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The config server's one endpoint: GET config?package=NAME answers {"status":200,"data":{...}}
 * with the package's ad config, or another status for a package it does not know.
 */
public interface ApiService {
    @GET("config")
    Call<ApiResponse> fetchAppConfig(@Query("package") String packageName);
}
