/*
 * Holds final references to the forty-four views of a form screen. A subclass hands them over once
 * in the constructor, and callers then reach them as fields. The constructor stores each argument
 * in the field of the same name. It also tells ViewDataBinding that there are no observable local
 * fields, so no change notification ever comes through this base. There is no variable, setter or
 * rebind logic here; any binding work belongs to the subclass.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * Abstract views of the form screen that FormScreenBindingImpl binds: buttons and text views
 * named after their layout ids, passed in the order FormScreenBindingImpl gives them. The layout
 * has no variables, so nothing else is declared here.
 */
public abstract class FormScreenBinding extends ViewDataBinding {
    /**
     * Twelve controls come first in both the field order and the parameter order. They mix
     * ImageButton, Button and AppCompatImageButton types, and backToolbarBtn and textwatcher are
     * declared as TextView.
     */
    public final ImageButton button6;
    public final Button button7;
    public final ImageButton button8;
    public final ImageButton button9;
    public final TextView backToolbarBtn;
    public final TextView textwatcher;
    public final ImageButton button;
    public final ImageButton button5;
    public final AppCompatImageButton button2;
    public final AppCompatImageButton button3;
    public final ImageButton btnLogo;
    public final Button button4;
    /**
     * The text views run from textView33 to textView59 and then from textView6 to textView10, so
     * their order is not numeric. A caller must follow this order, not the numbers.
     */
    public final TextView textView33;
    public final TextView textView34;
    public final TextView textView35;
    public final TextView textView36;
    public final TextView textView37;
    public final TextView textView38;
    public final TextView textView39;
    public final TextView textView40;
    public final TextView textView41;
    public final TextView textView42;
    public final TextView textView43;
    public final TextView textView44;
    public final TextView textView45;
    public final TextView textView46;
    public final TextView textView47;
    public final TextView textView48;
    public final TextView textView49;
    public final TextView textView50;
    public final TextView textView51;
    public final TextView textView52;
    public final TextView textView53;
    public final TextView textView54;
    public final TextView textView55;
    public final TextView textView56;
    public final TextView textView57;
    public final TextView textView58;
    public final TextView textView59;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;

    /**
     * Parameters are positional and many share a type, so passing two TextViews or two
     * ImageButtons in swapped places still compiles and silently binds the wrong view to a field.
     * The parameter list, the field list and the assignments below all use the same order, so the
     * mapping can be checked by reading them side by side.
     */
    protected FormScreenBinding(DataBindingComponent component, View root, ImageButton button6, Button button7, ImageButton button8, ImageButton button9, TextView backToolbarBtn, TextView textwatcher, ImageButton button, ImageButton button5, AppCompatImageButton button2, AppCompatImageButton button3, ImageButton btnLogo, Button button4, TextView textView33, TextView textView34, TextView textView35, TextView textView36, TextView textView37, TextView textView38, TextView textView39, TextView textView40, TextView textView41, TextView textView42, TextView textView43, TextView textView44, TextView textView45, TextView textView46, TextView textView47, TextView textView48, TextView textView49, TextView textView50, TextView textView51, TextView textView52, TextView textView53, TextView textView54, TextView textView55, TextView textView56, TextView textView57, TextView textView58, TextView textView59, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        // A localFieldCount of 0 means no observable field can be registered, so onFieldChange in
        // a subclass has nothing to receive.
        super(component, root, 0);
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.backToolbarBtn = backToolbarBtn;
        this.textwatcher = textwatcher;
        this.button = button;
        this.button5 = button5;
        this.button2 = button2;
        this.button3 = button3;
        this.btnLogo = btnLogo;
        this.button4 = button4;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.textView39 = textView39;
        this.textView40 = textView40;
        this.textView41 = textView41;
        this.textView42 = textView42;
        this.textView43 = textView43;
        this.textView44 = textView44;
        this.textView45 = textView45;
        this.textView46 = textView46;
        this.textView47 = textView47;
        this.textView48 = textView48;
        this.textView49 = textView49;
        this.textView50 = textView50;
        this.textView51 = textView51;
        this.textView52 = textView52;
        this.textView53 = textView53;
        this.textView54 = textView54;
        this.textView55 = textView55;
        this.textView56 = textView56;
        this.textView57 = textView57;
        this.textView58 = textView58;
        this.textView59 = textView59;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
    }
}
