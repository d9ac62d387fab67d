package app.ui.binding2;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import V1.c_2;
import V1.j_2;

/**
 * Base with an icon button and a search field. SearchFieldsBinding passes both views straight
 * through.
 */
public abstract class SearchRowBinding extends j_2 {

    public final ImageButton iconButton;
    public final EditText searchField;

    public SearchRowBinding(c_2 component, View view, ImageButton imageButton, EditText editText) {
        super(component, view, 0);
        this.iconButton = imageButton;
        this.searchField = editText;
    }

}
