// Stand-in for the REST client's call: hands on to Retrofit's Call. enqueue runs it off the main
// thread and tells the callback on the given executor (the main looper): a(call, response) for an
// HTTP answer, b(call, error) for a failure.
package i;

import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class d_2<T> {
    private final Call<T> call;
    private final Executor executor;

    public d_2(Call<T> call, Executor executor) {
        this.call = call;
        this.executor = executor;
    }

    public void enqueue(final f_2<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                executor.execute(() -> callback.a(d_2.this, new e0<>(response.body())));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                executor.execute(() -> callback.b(d_2.this, t));
            }
        });
    }
}
