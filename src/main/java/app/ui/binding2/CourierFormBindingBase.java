package app.ui.binding2;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

/**
 * The courier form binding as TextSyncListener reads it: the search toolbar binding plus the other
 * form inputs, named after the CourierMapViewModel fields they feed (loadingState = customer name,
 * selectedZone = phone, routeLiveData = reference, markerLiveData = notes). CourierFormBinding
 * sets them to its inputs.
 */
public abstract class CourierFormBindingBase extends SearchToolbarBinding {
    public EditText loadingStateInput;
    public EditText selectedZoneInput;
    public EditText routeInput;
    public EditText markerInput;

    public CourierFormBindingBase(DataBindingComponent bindingcomponent, View view, Button button, ConstraintLayout constraintlayout,
            ImageButton imagebutton, EditText edittext, ImageButton imagebutton1, Toolbar toolbar1) {
        super(bindingcomponent, view, button, constraintlayout, imagebutton, edittext, imagebutton1, toolbar1);
    }
}
