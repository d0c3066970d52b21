package androidx.databinding;

/**
 * Component type the bindings and the runtime pass around; the layouts use no instance binding
 * adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
