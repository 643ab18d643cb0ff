// Stand-in for Material's snackbar manager under its shrunk name (com.karumi.dexter.listener.SnackbarUtils):
// one bar on screen at a time. c is the record of the bar shown, d of the one waiting; b is the main-looper
// handler whose delayed message (its obj the record) hides a bar when its time is up; a is the lock.
// h() shows the waiting bar and starts its time; a(record, event) hides the record's bar, and when that is
// the bar shown, shows the waiting one.
package e.d.b.d.z;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.material.snackbar.BaseTransientBottomBar;

public class o {
    private static final int MSG_TIMEOUT = 0;
    private static final int SHORT_MILLIS = 1500;
    private static final int LONG_MILLIS = 2750;

    /** A bar as the manager sees it. */
    public interface b {
        void show();

        void dismiss(int event);
    }

    /** A bar's record: its duration b (as Snackbar.e_4) and its callback a. */
    public static class c_2 {
        public int b;
        public final o.b a;

        public c_2(int duration, o.b callback) {
            this.b = duration;
            this.a = callback;
        }
    }

    private static o instance;

    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != MSG_TIMEOUT) {
            return false;
        }
        synchronized (this.a) {
            if (message.obj == this.c || message.obj == this.d) {
                a((c_2) message.obj, BaseTransientBottomBar.f_2.DISMISS_EVENT_TIMEOUT);
            }
        }
        return true;
    });
    public c_2 c;
    public c_2 d;

    public static o b() {
        if (instance == null) {
            instance = new o();
        }
        return instance;
    }

    /** Whether the callback's bar is the one shown. */
    public boolean c(o.b callback) {
        return c != null && c.a == callback;
    }

    /** Whether the callback's bar is the one waiting. */
    public boolean d(o.b callback) {
        return d != null && d.a == callback;
    }

    /** Starts the record's time; a bar of duration -2 stays until dismissed. */
    public void g(c_2 record) {
        if (record.b == -2) {
            return;
        }
        int millis = record.b > 0 ? record.b : record.b == -1 ? SHORT_MILLIS : LONG_MILLIS;
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, MSG_TIMEOUT, record), millis);
    }

    /** Shows the waiting bar, if any, as the current one. */
    public void h() {
        if (d != null) {
            c = d;
            d = null;
            c.a.show();
            g(c);
        }
    }

    /** Hides the record's bar with the event; when it was the one shown, the waiting one comes next. */
    public boolean a(c_2 record, int event) {
        b.removeCallbacksAndMessages(record);
        if (record == d) {
            d = null;
        }
        record.a.dismiss(event);
        if (record == c) {
            c = null;
            h();
        }
        return true;
    }

    /** Hides the callback's bar, shown or waiting. */
    public void dismiss(o.b callback, int event) {
        synchronized (a) {
            if (c(callback)) {
                a(c, event);
            } else if (d(callback)) {
                a(d, event);
            }
        }
    }
}
