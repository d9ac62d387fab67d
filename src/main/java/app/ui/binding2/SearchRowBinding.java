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

}
