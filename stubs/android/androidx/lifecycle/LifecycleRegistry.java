// Stand-in for the androidx lifecycle-runtime LifecycleRegistry (AAR only, not on Maven Central): the
// Lifecycle that FragmentActivity and Fragment move through their states; new observers are brought up
// to the current state, as LiveData.observe expects.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {

    /**
     * Held by a strong reference here; the real registry keeps its owner in a WeakReference.
     */
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, Entry> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        Entry entry = new Entry();
        entry.observer = observer instanceof LifecycleEventObserver
                ? (LifecycleEventObserver) observer : Lifecycling.lifecycleEventObserver(observer);
        entry.state = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        observers.put(observer, entry);
        sync(entry);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    /**
     * No thread check is made here; the real registry requires the main thread and throws
     * IllegalStateException when called off it.
     */
    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (Entry entry : new ArrayList<>(observers.values())) {
            sync(entry);
        }
    }

    private void sync(Entry entry) {
        while (entry.state.compareTo(state) < 0 && observers.containsValue(entry)) {
            Event up = Event.upFrom(entry.state);
            if (up == null) {
                return;
            }
            entry.state = up.getTargetState();
            entry.observer.onStateChanged(owner, up);
        }
        while (entry.state.compareTo(state) > 0 && observers.containsValue(entry)) {
            Event down = Event.downFrom(entry.state);
            if (down == null) {
                return;
            }
            entry.state = down.getTargetState();
            entry.observer.onStateChanged(owner, down);
        }
    }

    private static class Entry {
        State state;
        LifecycleEventObserver observer;
    }
}
