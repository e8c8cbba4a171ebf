package androidx.databinding;

/**
 * What the data-binding compiler generates into every app: the component that binding adapters
 * are read from. This app declares no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
