package androidx.databinding;

/**
 * The binding component type that the data-binding compiler generates for an app; no layout here
 * uses a binding adapter with an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
