/*
 * Abstract holder for the ten views of a list item layout, each assigned once by the constructor.
 * The superclass is given 0 local fields, so no observable can be registered for change tracking.
 * inflate creates the layout through DataBindingUtil and returns its binding typed as this class.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBindingBase extends ViewDataBinding
{
    public static final int NO_FLAGS = 0;
    public final CheckBox checkBox;
    public final EditText editText;
    public final ImageButton imageButton;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final ConstraintLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView textView5;
    
    public ItemListBindingBase(final DataBindingComponent bindingComponent, final View view, final CheckBox checkBox, final EditText editText, final ImageButton imageButton, final TextView textView, final TextView textView2, final TextView textView3, final TextView textView4, final ConstraintLayout rootLayout, final RecyclerView recyclerView, final TextView textView5) {
        // A local field count of 0 means updateLiveDataRegistration has no slot for a subclass to
        // use.
        super(bindingComponent, view, 0);
        this.checkBox = checkBox;
        this.editText = editText;
        this.imageButton = imageButton;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.textView5 = textView5;
    }

    public static ItemListBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The type parameter is inferred from this method's return type, so a binding for that
        // layout that is not an ItemListBindingBase fails with ClassCastException here. With
        // attachToParent false, the caller must add the root view to parent itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, 2131558771, parent, attachToParent);
    }
}
