// Stand-in for Material's SnackbarManager (com.karumi.dexter.listener.SnackbarUtils): one bar on
// screen at a time. currentSnackbar is the record of the bar shown, nextSnackbar of the one waiting;
// handler is on the main looper, and its delayed message (its obj the record) hides a bar when its
// time is up; lock guards the records. showNextSnackbarLocked() shows the waiting bar and starts its
// time; cancelSnackbarLocked(record, event) hides the record's bar, and when that is the bar shown,
// shows the waiting one.
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class SnackbarManager {
    private static final int MSG_TIMEOUT = 0;
    private static final int SHORT_MILLIS = 1500;
    private static final int LONG_MILLIS = 2750;

    /** A bar as the manager sees it. */
    public interface Callback {
        void show();

        void dismiss(int event);
    }

    /** A bar's record: its duration (as BaseTransientBottomBar.duration) and its callback. */
    public static class SnackbarRecord {
        public int duration;
        public final Callback callback;

        public SnackbarRecord(int duration, Callback callback) {
            this.duration = duration;
            this.callback = callback;
        }
    }

    private static SnackbarManager instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what != MSG_TIMEOUT) {
            return false;
        }
        synchronized (this.lock) {
            if (message.obj == this.currentSnackbar || message.obj == this.nextSnackbar) {
                cancelSnackbarLocked((SnackbarRecord) message.obj, BaseTransientBottomBar.BaseCallback.DISMISS_EVENT_TIMEOUT);
            }
        }
        return true;
    });
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /** Whether the callback's bar is the one shown. */
    public boolean isCurrentSnackbarLocked(Callback callback) {
        return currentSnackbar != null && currentSnackbar.callback == callback;
    }

    /** Whether the callback's bar is the one waiting. */
    public boolean isNextSnackbarLocked(Callback callback) {
        return nextSnackbar != null && nextSnackbar.callback == callback;
    }

    /** Starts the record's time; a bar of duration -2 stays until dismissed. */
    public void scheduleTimeoutLocked(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        int millis = record.duration > 0 ? record.duration : record.duration == -1 ? SHORT_MILLIS : LONG_MILLIS;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, MSG_TIMEOUT, record), millis);
    }

    /** Shows the waiting bar, if any, as the current one. */
    public void showNextSnackbarLocked() {
        if (nextSnackbar != null) {
            currentSnackbar = nextSnackbar;
            nextSnackbar = null;
            currentSnackbar.callback.show();
            scheduleTimeoutLocked(currentSnackbar);
        }
    }

    /** Hides the record's bar with the event; when it was the one shown, the waiting one comes next. */
    public boolean cancelSnackbarLocked(SnackbarRecord record, int event) {
        handler.removeCallbacksAndMessages(record);
        if (record == nextSnackbar) {
            nextSnackbar = null;
        }
        record.callback.dismiss(event);
        if (record == currentSnackbar) {
            currentSnackbar = null;
            showNextSnackbarLocked();
        }
        return true;
    }

    /** Hides the callback's bar, shown or waiting. */
    public void dismiss(Callback callback, int event) {
        synchronized (lock) {
            if (isCurrentSnackbarLocked(callback)) {
                cancelSnackbarLocked(currentSnackbar, event);
            } else if (isNextSnackbarLocked(callback)) {
                cancelSnackbarLocked(nextSnackbar, event);
            }
        }
    }
}
