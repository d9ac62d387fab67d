/*
 * Holds a settings layout's button, three switches and icon, plus the barcode view model that
 * SwitchCheckedListener writes switch states into. The constructor declares 4 observable fields to
 * ViewDataBinding.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import com.dorsaren.makipos.app.barcode.BarcodeViewModel;

public abstract class SwitchSettingsBinding extends ViewDataBinding {

    public final Button button;
    public final SwitchCompat firstSwitch;
    public final SwitchCompat secondSwitch;
    public final SwitchCompat thirdSwitch;
    public final ImageView iconView;

    /**
     * While this is null, every SwitchCheckedListener case drops the switch state.
     */
    public BarcodeViewModel switchViewModel;

    public SwitchSettingsBinding(DataBindingComponent bindingcomponent, View view, Button button, SwitchCompat switchcompat, SwitchCompat switchcompat1, 
            SwitchCompat switchcompat2, ImageView imageview) {
        super(bindingcomponent, view, 4);
        this.button = button;
        firstSwitch = switchcompat;
        secondSwitch = switchcompat1;
        thirdSwitch = switchcompat2;
        iconView = imageview;
    }

}
