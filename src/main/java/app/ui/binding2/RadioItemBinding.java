package app.ui.binding2;

import android.view.View;
import android.widget.RadioButton;

import V1.c_2;
import V1.j_2;

/**
 * Base holding one RadioButton, which RadioFrameBinding supplies from slot 1.
 */
public abstract class RadioItemBinding extends j_2 {

    public static final int noFlags = 0;
    public final RadioButton radioButton;


    public RadioItemBinding(c_2 component, View view, RadioButton radioButton) {

        super(component, view, 0);
        this.radioButton = radioButton;
    }

}
