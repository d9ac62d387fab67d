package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import V1.c_2;
import V1.j_2;

/**
 * Base with an icon button and a title. CardRowBinding fills them from slots 2 and 1.
 */
public abstract class IconRowBinding extends j_2 {

    public static final int noFlags = 0;
    public final ImageButton iconButton;
    public final TextView titleText;

    public IconRowBinding(c_2 component, View view, ImageButton imageButton, TextView textView) {
        super(component, view, 0);
        this.iconButton = imageButton;
        this.titleText = textView;
    }

}
