package androidx.databinding;

/**
 * The app's data binding component: it declares no instance binding adapters, as the app's
 * adapters are static.
 */
public interface DataBindingComponent {
}
