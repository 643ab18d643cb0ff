// Stand-in for the REST client's response: b is the parsed body (null when the answer had none).
package i;

public class e0<T> {
    public final T b;

    public e0(T body) {
        this.b = body;
    }
}
