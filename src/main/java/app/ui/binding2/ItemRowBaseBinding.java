/*
 * Holds an item row's five views (back button, divider, close button, title and subtitle) as final
 * fields for ItemRowBinding, which fills them through this constructor.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;


public abstract class ItemRowBaseBinding extends ViewDataBinding {
    public ItemRowBaseBinding(DataBindingComponent bindingComponent, View root,
        ImageButton backButton, View divider,
        ImageButton closeButton, TextView titleView,
        TextView subtitleView) {
        // 0 local fields, so the row observes no LiveData or observable.
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.divider = divider;
        this.closeButton = closeButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public final ImageButton backButton;

    public final View divider;

    public final ImageButton closeButton;

    public final TextView titleView;

    public final TextView subtitleView;

    public static final int defaultTag = 0;
}
