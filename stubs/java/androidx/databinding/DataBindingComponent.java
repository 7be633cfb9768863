// Replacement for the interface that the data-binding build step generates: the component handed
// to the bindings. The app's binding adapters are all static, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
