// Stand-in for the androidx LiveData (AAR only, not on Maven Central): holds a value and hands it to the
// observers whose owner is at least STARTED; postValue goes through the main looper, and only the last
// value posted before the looper runs is delivered.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {

    private static final Object NOT_SET = new Object();

    private final Object dataLock = new Object();
    private final Map<Observer<? super T>, ObserverWrapper> observers = new LinkedHashMap<>();
    private volatile Object data = NOT_SET;
    private Object pendingData = NOT_SET;
    private int version = -1;

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // A second observe of the same observer is ignored here even with a different owner, where
        // the real LiveData throws IllegalArgumentException.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || observers.containsKey(observer)) {
            return;
        }
        ObserverWrapper wrapper = new ObserverWrapper(owner, observer);
        observers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    public void removeObserver(Observer<? super T> observer) {
        ObserverWrapper wrapper = observers.remove(observer);
        if (wrapper != null) {
            wrapper.owner.getLifecycle().removeObserver(wrapper);
        }
    }

    protected void postValue(T value) {
        boolean post;
        synchronized (dataLock) {
            post = pendingData == NOT_SET;
            pendingData = value;
        }
        if (post) {
            new Handler(Looper.getMainLooper()).post(() -> {
                Object newValue;
                synchronized (dataLock) {
                    newValue = pendingData;
                    pendingData = NOT_SET;
                }
                setValue((T) newValue);
            });
        }
    }

    /**
     * Runs on any calling thread; the real setValue throws IllegalStateException when called off
     * the main thread.
     */
    protected void setValue(T value) {
        version++;
        data = value;
        for (ObserverWrapper wrapper : new ArrayList<>(observers.values())) {
            wrapper.considerNotify();
        }
    }

    public T getValue() {
        Object value = data;
        return value == NOT_SET ? null : (T) value;
    }

    private class ObserverWrapper implements LifecycleEventObserver {
        final LifecycleOwner owner;
        final Observer<? super T> observer;
        int lastVersion = -1;

        ObserverWrapper(LifecycleOwner owner, Observer<? super T> observer) {
            this.owner = owner;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                removeObserver(observer);
                return;
            }
            considerNotify();
        }

        void considerNotify() {
            if (!observers.containsKey(observer)
                    || !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)
                    || lastVersion >= version) {
                return;
            }
            lastVersion = version;
            observer.onChanged((T) data);
        }
    }
}
