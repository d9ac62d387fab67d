// Stand-in for androidx.databinding (data binding runtime): two-way binding change listener.
package androidx.databinding;

/** Told when a view attribute changed, so the bound value can be written back. */
public interface InverseBindingListener {
    void onChange();
}
