package androidx.databinding;

/**
 * The app's binding component. Every BindingAdapter of the app is a static method, so it needs no
 * instance getters and the component is empty.
 */
public interface DataBindingComponent {
}
