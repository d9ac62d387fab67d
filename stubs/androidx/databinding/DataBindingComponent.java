// Stand-in for androidx.databinding (data binding runtime): the component handed to bindings.
package androidx.databinding;

/** Marker for a component that supplies binding adapters; the app passes null everywhere. */
public interface DataBindingComponent {
}
