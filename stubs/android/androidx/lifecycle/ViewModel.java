// Stand-in for the androidx ViewModel (AAR only, not on Maven Central): the base class of view models.
package androidx.lifecycle;

public abstract class ViewModel {
}
