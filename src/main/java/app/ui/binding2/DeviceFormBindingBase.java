/*
 * Abstract data binding base for a device form layout that keeps one final public reference per
 * view. Subclasses and callers reach the buttons, image, inputs, check boxes, radio buttons, radio
 * group, spinners, toolbar, texts, compose container and custom device list through these fields
 * without looking them up. The constructor only stores what it is handed; it observes no fields
 * and sets no view state.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorsaren.makipos.app.ui.custom.CIDevicesList;

/**
 * Subclasses must supply executeBindings and the other abstract ViewDataBinding hooks; this class
 * only holds the views.
 */
public abstract class DeviceFormBindingBase extends ViewDataBinding {
    public final Button primaryButton;
    public final ImageView logoImage;
    public final Button secondaryButton;
    public final ConstraintLayout rootLayout;
    public final EditText nameInput;
    public final ComposeView composeContainer;
    public final CIDevicesList devicesList;
    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final RadioButton firstRadioButton;
    public final RadioButton secondRadioButton;
    public final RadioButton thirdRadioButton;
    public final Spinner firstSpinner;
    public final Spinner secondSpinner;
    public final Spinner thirdSpinner;
    public final CheckBox fourthCheckBox;
    public final CheckBox fifthCheckBox;
    public final EditText searchInput;
    public final MaterialToolbar topToolbar;
    public final TextView titleText;
    public final RadioGroup optionGroup;
    public final TextView footerText;

    /**
     * Arguments are matched by position, not by name: btnAdd becomes primaryButton, btnEyeView
     * becomes logoImage and btnSave becomes secondaryButton. Adjacent radio buttons, spinners and
     * check boxes share types, so swapping two of them still compiles and binds the wrong view.
     */
    public DeviceFormBindingBase(
        DataBindingComponent bindingComponent,
        View rootView,
        Button btnAdd, ImageView btnEyeView, Button btnSave,
        ConstraintLayout formLayout,
        EditText nameInput,
        ComposeView composeView,
        CIDevicesList listDevices,
        CheckBox switchAllowFunctions1, CheckBox switchAllowFunctions2,
        RadioButton btnTypeConsumer, RadioButton btnTypeCustomer, RadioButton btnTypeCustom,
        Spinner spinnerComp, Spinner spinnerDocType, Spinner spinnerProduct,
        CheckBox switchBtnsHold, CheckBox switchPitSlider,
        EditText searchInput, MaterialToolbar topAppBar, TextView tvDevice, RadioGroup typeGroup,
        TextView tvVisitWeb
    ) {
        // A local field count of 0 tells ViewDataBinding that this binding tracks no observables
        // of its own.
        super(bindingComponent, rootView, 0);
        this.primaryButton = btnAdd;
        this.logoImage = btnEyeView;
        this.secondaryButton = btnSave;
        this.rootLayout = formLayout;
        this.nameInput = nameInput;
        this.composeContainer = composeView;
        this.devicesList = listDevices;
        // switchAllowFunctions1 and switchAllowFunctions2 land in firstCheckBox and
        // secondCheckBox; switchBtnsHold and switchPitSlider land later in fourthCheckBox and
        // fifthCheckBox.
        this.firstCheckBox = switchAllowFunctions1;
        this.secondCheckBox = switchAllowFunctions2;
        this.firstRadioButton = btnTypeConsumer;
        this.secondRadioButton = btnTypeCustomer;
        this.thirdRadioButton = btnTypeCustom;
        // spinnerComp, spinnerDocType and spinnerProduct fill the three spinner fields in that
        // order.
        this.firstSpinner = spinnerComp;
        this.secondSpinner = spinnerDocType;
        this.thirdSpinner = spinnerProduct;
        this.fourthCheckBox = switchBtnsHold;
        this.fifthCheckBox = switchPitSlider;
        this.searchInput= searchInput;
        this.topToolbar = topAppBar;
        this.titleText = tvDevice;
        this.optionGroup = typeGroup;
        this.footerText = tvVisitWeb;
    }
}
