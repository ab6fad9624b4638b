package androidx.databinding;

/**
 * The binding component type the data-binding runtime and the app's *BindingImpl classes pass
 * around. The app declares no binding adapters needing instances, so it has no methods.
 */
public interface DataBindingComponent {
}
