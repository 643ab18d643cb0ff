// Stand-in for AndroidX lifecycle-process's ProcessLifecycleOwner: the app's lifecycle as a
// whole. It follows the started activities through the Application's activity callbacks and
// tells its observers ON_STOP when the last started activity has stopped (the app went to the
// background): as the real one, a moment (700 ms) later, after that activity's own callbacks
// (onSaveInstanceState follows onStop), and not if an activity starts meanwhile. Observers
// are wrapped by lifecycle-common's Lifecycling, which calls an observer's generated
// <class>_LifecycleAdapter.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static ProcessLifecycleOwner instance;

    public final Application application;
    public final ProcessLifecycle lifecycle = new ProcessLifecycle();
    /** Activities between onStart and onStop. */
    public final Set<Activity> started = new HashSet<>();
    /** ON_STOP was told and no activity has started since. */
    private boolean stopSent;

    private ProcessLifecycleOwner(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    /** The owner of the running Application (a new one if the Application was replaced, as between test runs). */
    public static ProcessLifecycleOwner get() {
        Application application = currentApplication();
        if (instance == null || instance.application != application) {
            instance = new ProcessLifecycleOwner(application);
        }
        return instance;
    }

    /** The running Application, from the framework's ActivityThread (not public API). */
    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to follow", e);
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started.add(activity);
        stopSent = false;
    }

    // An activity already started before this owner was first used shows up here first.
    @Override
    public void onActivityResumed(Activity activity) {
        started.add(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        started.add(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started.remove(activity) && started.isEmpty()) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (started.isEmpty() && !stopSent) {
                    stopSent = true;
                    lifecycle.dispatch(this, Lifecycle.Event.ON_STOP);
                }
            }, 700);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        started.remove(activity);
    }

    /** The observers and the state: STARTED while an activity is started, else CREATED. */
    public class ProcessLifecycle extends Lifecycle {
        public final List<LifecycleObserver> observers = new ArrayList<>();
        public final List<LifecycleEventObserver> wrapped = new ArrayList<>();

        @Override
        public void addObserver(LifecycleObserver observer) {
            if (!observers.contains(observer)) {
                observers.add(observer);
                wrapped.add(Lifecycling.lifecycleEventObserver(observer));
            }
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            int i = observers.indexOf(observer);
            if (i >= 0) {
                observers.remove(i);
                wrapped.remove(i);
            }
        }

        @Override
        public Lifecycle.State getCurrentState() {
            return started.isEmpty() ? Lifecycle.State.CREATED : Lifecycle.State.STARTED;
        }

        void dispatch(LifecycleOwner owner, Lifecycle.Event event) {
            for (LifecycleEventObserver observer : new ArrayList<>(wrapped)) {
                observer.onStateChanged(owner, event);
            }
        }
    }
}
