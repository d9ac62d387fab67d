/*
 * Wraps DataBindingUtil so callers get a layout's generated binding, inflated either under a
 * parent view or set as an activity's whole content.
 */
package app.binding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Data binding inflation, through DataBindingUtil. */
public final class BindingInflater {
    /**
     * Only static helpers are offered, so the private constructor blocks instances.
     */
    private BindingInflater() {
    }

    /**
     * The binding type T is inferred at the call site, and attachToParent decides whether the
     * inflated root joins parent.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
    }

    /**
     * Same call under another name: it passes its arguments straight to inflate.
     */
    public static <T extends ViewDataBinding> T inflateBinding(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent);
    }

    /** Sets the layout as the activity's content and returns its binding. */
    public static <T extends ViewDataBinding> T inflate(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
