/*
 * Pushes a switch's checked state back into the barcode view model for two-way binding. Data
 * binding calls onChange when a switch toggles, and caseIndex picks the switch: 0 the first, 1 the
 * second, any other value the third. The state is written into the matching MutableLiveData of the
 * binding's switchViewModel. It is dropped when the view model or its LiveData is null.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.dorsaren.makipos.app.barcode.BarcodeViewModel;

public final class SwitchCheckedListener implements InverseBindingListener {
    
	public final int caseIndex;
	/**
	 * Typed as the Impl but read only through SwitchSettingsBinding fields: its three switches and
	 * switchViewModel.
	 */
	public final SwitchSettingsBindingImpl target;

    public SwitchCheckedListener(SwitchSettingsBindingImpl switchsettingsbinding, int i) {
        caseIndex = i;
        target = switchsettingsbinding;
    }

    @Override
    public final void onChange() {
        switch (caseIndex) {
            case 0: {
                SwitchSettingsBinding switchSettingsBinding = target;
                boolean isChecked = switchSettingsBinding.firstSwitch.isChecked();
                BarcodeViewModel barcodeViewModel = switchSettingsBinding.switchViewModel;
                if (barcodeViewModel != null) {
                    MutableLiveData liveData = barcodeViewModel.firstSwitchOn;
                    if (liveData != null) {
                        // setValue must run on the main thread, where view callbacks arrive. The
                        // boolean is boxed, and active observers are notified at once.
                        liveData.setValue(isChecked);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                SwitchSettingsBinding switchSettingsBinding2 = target;
                boolean isChecked2 = switchSettingsBinding2.secondSwitch.isChecked();
                BarcodeViewModel barcodeViewModel2 = switchSettingsBinding2.switchViewModel;
                if (barcodeViewModel2 != null) {
                    MutableLiveData liveData2 = barcodeViewModel2.secondSwitchOn;
                    if (liveData2 != null) {
                        liveData2.setValue(isChecked2);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                SwitchSettingsBinding switchSettingsBinding3 = target;
                boolean isChecked3 = switchSettingsBinding3.thirdSwitch.isChecked();
                BarcodeViewModel barcodeViewModel3 = switchSettingsBinding3.switchViewModel;
                if (barcodeViewModel3 != null) {
                    MutableLiveData liveData3 = barcodeViewModel3.thirdSwitchOn;
                    if (liveData3 != null) {
                        liveData3.setValue(isChecked3);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
