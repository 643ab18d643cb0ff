// Stand-in for the HTTP client's duration check: hands on to OkHttp's Util.checkDuration, which
// gives the duration in milliseconds and refuses (IllegalArgumentException) a negative one or
// one too large for an int.
package http.internal;

import java.util.concurrent.TimeUnit;

import okhttp3.internal.Util;

public class HttpUtil {
    public static int checkDuration(String name, long duration, TimeUnit unit) {
        return Util.checkDuration(name, duration, unit);
    }
}
