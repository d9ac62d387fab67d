// Stand-in for androidx.databinding.ViewDataBinding (data binding runtime): base of the generated *Binding classes.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * Holds the views of one inflated layout, watches the LiveData the layout reads and runs
 * executeBindings on the main thread whenever one of them changes.
 */
public abstract class ViewDataBinding {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    /** The view tag key under which a root view keeps its binding (the app's pinned id 0x7f0a01bb). */
    static final int BINDING_TAG = 2131362235;
    private static final String BINDING_PREFIX = "binding_";
    private static final String LAYOUT_PREFIX = "layout";

    public final View root;
    protected final DataBindingComponent mBindingComponent;
    private final LiveDataListener[] listeners;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable rebind = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                rebindPosted = false;
            }
            executePendingBindings();
        }
    };
    private boolean rebindPosted;
    private boolean executing;
    private LifecycleOwner lifecycleOwner;
    private ViewDataBinding containingBinding;
    private StartListener startListener;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.mBindingComponent = bindingComponent;
        this.root = root;
        this.listeners = new LiveDataListener[localFieldCount];
    }

    public abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /** Told that the value watched in slot localFieldId changed; true when the layout must be rebound. */
    protected abstract boolean onFieldChange(int localFieldId, int fieldId, Object object);

    public View getRoot() {
        return root;
    }

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        if (executing) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executing = true;
        try {
            executeBindings();
        } finally {
            executing = false;
        }
    }

    /**
     * Schedules executePendingBindings on the main thread, or on start while the owner is stopped;
     * an included binding asks the binding that includes it.
     */
    public void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (rebindPosted) {
                return;
            }
            rebindPosted = true;
        }
        handler.post(rebind);
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** LiveData read by the layout is observed for this owner; without one it is not observed. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) {
            return;
        }
        if (lifecycleOwner != null && startListener != null) {
            lifecycleOwner.getLifecycle().removeObserver(startListener);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (startListener == null) {
                startListener = new StartListener();
            }
            owner.getLifecycle().addObserver(startListener);
        }
        for (LiveDataListener listener : listeners) {
            if (listener != null) {
                listener.observe();
            }
        }
    }

    /** Watches data in slot localFieldId; true when the slot now holds another LiveData. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> data) {
        LiveDataListener current = listeners[localFieldId];
        if (current != null && current.data == data) {
            return false;
        }
        if (current != null) {
            current.stop();
            listeners[localFieldId] = null;
        }
        if (data != null) {
            LiveDataListener listener = new LiveDataListener(localFieldId, data);
            listeners[localFieldId] = listener;
            listener.observe();
        }
        return true;
    }

    protected boolean updateRegistration(int localFieldId, LiveData<?> data) {
        return updateLiveDataRegistration(localFieldId, data);
    }

    /** Nothing in the app observes a binding object itself, so there is no one to tell. */
    public void notifyPropertyChanged(int fieldId) {
    }

    /** An included layout's binding rebinds through this one, which runs its bindings too. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    public void setRootTag(View view) {
        view.setTag(BINDING_TAG, this);
    }

    public void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(BINDING_TAG, this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        Object tag = view == null ? null : view.getTag(BINDING_TAG);
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    public static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    public static boolean safeUnbox(Boolean value) {
        return value != null && value;
    }

    public static int safeUnbox(Integer value) {
        return value == null ? 0 : value;
    }

    public static long safeUnbox(Long value) {
        return value == null ? 0L : value;
    }

    public static double safeUnbox(Double value) {
        return value == null ? 0.0 : value;
    }

    public static float safeUnbox(Float value) {
        return value == null ? 0f : value;
    }

    /**
     * Collects the views of a layout into numBindings slots: a view tagged "binding_N" or the
     * root tagged "layout/name_N" goes to slot N, an untagged view whose id is in viewsWithIds to
     * the slot given there, and an included layout listed in includes to its binding's slot.
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        collect(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void collect(View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (!isRoot && getBinding(view) != null) {
            return;
        }
        int index = -1;
        Object tag = view.getTag();
        if (tag instanceof String) {
            String text = (String) tag;
            if (isRoot && text.startsWith(LAYOUT_PREFIX)) {
                index = trailingNumber(text);
            } else if (text.startsWith(BINDING_PREFIX)) {
                index = trailingNumber(text);
            }
            if (index >= 0 && index < bindings.length && bindings[index] == null) {
                bindings[index] = view;
            }
        }
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && slot < bindings.length && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = includes != null && index >= 0 && index < includes.layouts.length
                ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int included = includedNames == null ? -1 : includedPosition(child, includedNames);
            if (included >= 0) {
                int slot = includes.indexes[index][included];
                bindings[slot] = DataBindingUtil.bind(child, includes.layoutIds[index][included]);
            } else {
                collect(child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Position in names of the layout whose root tag ("layout/name_N") the child carries, or -1. */
    private static int includedPosition(View child, String[] names) {
        Object tag = child.getTag();
        if (!(tag instanceof String)) {
            return -1;
        }
        String text = (String) tag;
        int slash = text.indexOf('/');
        int underscore = text.lastIndexOf('_');
        if (!text.startsWith(LAYOUT_PREFIX) || slash < 0 || underscore <= slash) {
            return -1;
        }
        String name = text.substring(slash + 1, underscore);
        for (int i = 0; i < names.length; i++) {
            if (name.equals(names[i])) {
                return i;
            }
        }
        return -1;
    }

    private static int trailingNumber(String text) {
        int start = text.length();
        while (start > 0 && Character.isDigit(text.charAt(start - 1))) {
            start--;
        }
        if (start == text.length()) {
            return -1;
        }
        return Integer.parseInt(text.substring(start));
    }

    /** Layouts included in a layout: for binding slot i, their names, their slots and their layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /** Runs the bindings that waited while the owner was stopped. */
    private class StartListener implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            executePendingBindings();
        }
    }

    /** Observes one LiveData for the current owner and reports its changes to onFieldChange. */
    private class LiveDataListener implements Observer<Object> {
        final int localFieldId;
        final LiveData<?> data;
        private LifecycleOwner observedWith;
        private boolean registering;

        LiveDataListener(int localFieldId, LiveData<?> data) {
            this.localFieldId = localFieldId;
            this.data = data;
        }

        @SuppressWarnings("unchecked")
        void observe() {
            stop();
            if (lifecycleOwner != null) {
                observedWith = lifecycleOwner;
                // The value LiveData hands a new observer is the one just bound, not a change.
                registering = true;
                try {
                    ((LiveData<Object>) data).observe(lifecycleOwner, this);
                } finally {
                    registering = false;
                }
            }
        }

        void stop() {
            if (observedWith != null) {
                data.removeObserver(this);
                observedWith = null;
            }
        }

        @Override
        public void onChanged(Object value) {
            if (!registering && onFieldChange(localFieldId, 0, data)) {
                requestRebind();
            }
        }
    }
}
