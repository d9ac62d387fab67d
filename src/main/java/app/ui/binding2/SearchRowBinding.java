package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;


/**
 * Base with an icon button and a search field. SearchFieldsBinding passes both views straight
 * through.
 */
public abstract class SearchRowBinding extends ViewDataBinding {

    public final ImageButton iconButton;
    public final EditText searchField;

    public SearchRowBinding(DataBindingComponent component, View view, ImageButton imageButton, EditText editText) {
        super(component, view, 0);
        this.iconButton = imageButton;
        this.searchField = editText;
    }

    /** The search field under the layout name InventoryProcessActivity reads (txtSearch). */
    public EditText getTxtSearch() {
        return searchField;
    }

    /** The icon button, which clears the search (ic_clean_search / clearSearchButton to its readers). */
    public ImageButton getIc_clean_search() {
        return iconButton;
    }

    public ImageButton getClearSearchButton() {
        return iconButton;
    }

}
