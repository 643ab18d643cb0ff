// Stand-in for the REST client's callback: a(call, response) for an HTTP answer, b(call, error)
// for a failure.
package i;

public interface f_2<T> {
    void a(d_2<T> call, e0<T> response);

    void b(d_2<T> call, Throwable t);
}
