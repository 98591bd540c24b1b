package androidx.databinding;

/**
 * The app's binding component: none of its layouts uses an instance binding adapter.
 */
public interface DataBindingComponent {
}
