// Stand-in for the androidx lifecycle Observer (AAR only, not on Maven Central): the LiveData callback.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T t);
}
