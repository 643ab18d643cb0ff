// Stand-in for the REST client: hands on to Retrofit. A service method returning i.d_2<T> gets a
// call whose callback is delivered on the main looper.
package rest;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import http.HttpClient;
import i.d_2;
import rest.converter.json.JsonConverterFactory;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class RestClient {
    public final Retrofit retrofit;
    public boolean validateEagerly;

    RestClient(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Parses and checks a service method up front: Retrofit's eager validation of the method's
     * interface (it refuses a bad declaration with IllegalArgumentException).
     */
    public void loadServiceMethod(Method method) {
        retrofit.newBuilder().validateEagerly(true).build().create(method.getDeclaringClass());
    }

    public static class Builder {
        private final Retrofit.Builder retrofit = new Retrofit.Builder();
        public HttpClient httpClient;
        public final List<JsonConverterFactory> converterFactories = new ArrayList<>();

        public Builder baseUrl(String baseUrl) {
            retrofit.baseUrl(baseUrl);
            return this;
        }

        public RestClient build() {
            if (httpClient != null) {
                retrofit.client(httpClient.okHttpClient);
            }
            for (JsonConverterFactory converterFactory : converterFactories) {
                retrofit.addConverterFactory(converterFactory.factory);
            }
            Handler mainHandler = new Handler(Looper.getMainLooper());
            return new RestClient(retrofit.callbackExecutor(mainHandler::post)
                    .addCallAdapterFactory(new CallFactory()).build());
        }
    }

    /** Adapts Retrofit's Call to i.d_2, handing it Retrofit's callback executor. */
    static class CallFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != d_2.class) {
                return null;
            }
            final Type bodyType = getParameterUpperBound(0, (ParameterizedType) returnType);
            final Executor executor = retrofit.callbackExecutor();
            return new CallAdapter<Object, d_2<Object>>() {
                @Override
                public Type responseType() {
                    return bodyType;
                }

                @Override
                public d_2<Object> adapt(Call<Object> call) {
                    return new d_2<>(call, executor);
                }
            };
        }
    }
}
