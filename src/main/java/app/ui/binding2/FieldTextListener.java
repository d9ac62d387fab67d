package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.courier.ui.CourierMapViewModel;

/**
 * Pushes one input of the courier form into the matching field of the form's view model (CourierMapViewModel, under
 * the names its form fill and TextSyncListener use). caseIndex picks the input: 0 address (zonesLiveData), 1 customer
 * name (loadingState), 2 phone (selectedZone), 3 reference (routeLiveData), and any other value the notes (markerLiveData).
 */
public final class FieldTextListener implements InverseBindingListener {

    public final int caseIndex;
    public final CourierFormBinding target;

    public FieldTextListener(CourierFormBinding target, int i) {
        caseIndex = i;
        this.target = target;
    }

    @Override
    public final void onChange() {
        // The text is read before the view model is checked; without a view model or field it is dropped.
        CourierFormBinding binding = this.target;
        CourierMapViewModel model = binding.viewModel;
        String text;
        MutableLiveData liveData;
        switch (this.caseIndex) {
            case 0:
                text = binding.getAddressInput().getText().toString();
                liveData = model != null ? model.zonesLiveData : null;
                break;
            case 1:
                text = binding.customerNameInput.getText().toString();
                liveData = model != null ? model.loadingState : null;
                break;
            case 2:
                text = binding.phoneInput.getText().toString();
                liveData = model != null ? model.selectedZone : null;
                break;
            case 3:
                text = binding.referenceInput.getText().toString();
                liveData = model != null ? model.routeLiveData : null;
                break;
            default:
                text = binding.notesInput.getText().toString();
                liveData = model != null ? model.markerLiveData : null;
                break;
        }
        if (liveData != null) {
            liveData.setValue(text);
        }
    }
}
