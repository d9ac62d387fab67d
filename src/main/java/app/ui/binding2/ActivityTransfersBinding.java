/*
 * Holds the ten views of a transfers screen, passed in by a subclass constructor, so callers reach
 * them as public final fields instead of looking them up. The superclass is told there are 0
 * observed fields, so nothing here reacts to data changes. getWarehouseSpinner is only a second
 * name for the spinner field.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;


public abstract class ActivityTransfersBinding extends ViewDataBinding {

    public final Button buttonOne;
    public final Button buttonTwo;
    public final CheckBox checkBox;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final Spinner spinner;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final ImageView imageView;

    /**
     * Each view is assigned by position, so a caller that swaps two Buttons or two TextViews gets
     * them under the wrong field names with no error, because the types still match.
     */
    public ActivityTransfersBinding(final DataBindingComponent bindingComponent, final View root,
            final Button buttonOne, final Button buttonTwo, final CheckBox checkBox,
            final SwipeRefreshLayout swipeRefreshLayout, final RecyclerView recyclerView, final Spinner spinner,
            final TextView textOne, final TextView textTwo, final TextView textThree, final ImageView imageView) {

        super(bindingComponent, root, 0);
        this.buttonOne = buttonOne;
        this.buttonTwo = buttonTwo;
        this.checkBox = checkBox;
        this.swipeRefresh = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.spinner = spinner;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.imageView = imageView;
    }

    /** The warehouse picker (spinner), as TransfersActivity and TransferCallbackHandler name it. */
    public Spinner getWarehouseSpinner() {
        return spinner;
    }
}
