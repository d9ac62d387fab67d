// Stand-in for androidx.databinding (data binding runtime): maps a layout id to its generated binding.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Builds the binding for an inflated layout; returns null for a layout it does not know. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

    /** Mappers of the libraries this one depends on, asked when this one knows no layout. */
    public List<DataBinderMapper> getDependencies() {
        return Collections.emptyList();
    }
}
