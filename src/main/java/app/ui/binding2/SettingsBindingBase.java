/*
 * Holds six switches and a toolbar for a settings screen, assigned once from the subclass
 * constructor. There are 0 observed fields, so the binding itself never reacts to data. The
 * switches are named by position: switchOne is the first switch argument and so on, so which field
 * a switch lands in depends only on the order the subclass passes them.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;


public abstract class SettingsBindingBase extends ViewDataBinding {

    public final SwitchCompat switchOne;
    public final SwitchCompat switchTwo;
    public final SwitchCompat switchThree;
    public final SwitchCompat switchFour;
    public final SwitchCompat switchFive;
    public final SwitchCompat switchSix;
    public final Toolbar toolbar;

    public SettingsBindingBase(final DataBindingComponent bindingComponent, final View root, final SwitchCompat switchCompat, final SwitchCompat switchCompat2, final SwitchCompat switchCompat3, final SwitchCompat switchCompat4, final SwitchCompat switchCompat5, final SwitchCompat switchCompat6, final Toolbar toolbar) {
        super(bindingComponent, root, 0);
        this.switchOne = switchCompat;
        this.switchTwo = switchCompat2;
        this.switchThree = switchCompat3;
        this.switchFour = switchCompat4;
        this.switchFive = switchCompat5;
        this.switchSix = switchCompat6;
        this.toolbar = toolbar;
    }

}
