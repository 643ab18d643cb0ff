// Stand-in for the HTTP client: hands on to OkHttp's OkHttpClient, built with the Builder's
// timeouts (milliseconds; OkHttp's default of 10 seconds unless set).
package http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClient {
    public final OkHttpClient okHttpClient;

    public HttpClient(Builder builder) {
        okHttpClient = new OkHttpClient.Builder()
                .readTimeout(builder.readTimeoutMillis, TimeUnit.MILLISECONDS)
                .connectTimeout(builder.connectTimeoutMillis, TimeUnit.MILLISECONDS)
                .build();
    }

    public static class Builder {
        public int readTimeoutMillis = 10_000;
        public int connectTimeoutMillis = 10_000;
    }
}
