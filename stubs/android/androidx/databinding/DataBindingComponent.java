// Stand-in for the androidx DataBindingComponent (runtime AAR, not on Maven Central): the binding
// component type; the app defines no binding adapters of its own, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
