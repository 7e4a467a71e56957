package androidx.databinding;

/**
 * The binding component the data-binding compiler generates for every app. This app has no binding
 * adapters with instance methods, so it has no getters.
 */
public interface DataBindingComponent {
}
