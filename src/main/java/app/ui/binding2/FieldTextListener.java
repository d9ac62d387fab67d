package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.courier.ui.CourierFormFragment;

/**
 * Pushes one input of the courier form into the matching CourierFormFragment field. caseIndex picks the input: 0
 * address, 1 customer name, 2 phone, 3 reference, and any other value the notes.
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
        CourierFormFragment model = binding.viewModel;
        String text;
        MutableLiveData liveData;
        switch (this.caseIndex) {
            case 0:
                text = binding.getAddressInput().getText().toString();
                liveData = model != null ? model.address : null;
                break;
            case 1:
                text = binding.getCustomerNameInput().getText().toString();
                liveData = model != null ? model.customerName : null;
                break;
            case 2:
                text = binding.getPhoneInput().getText().toString();
                liveData = model != null ? model.phone : null;
                break;
            case 3:
                text = binding.getReferenceInput().getText().toString();
                liveData = model != null ? model.reference : null;
                break;
            default:
                text = binding.getNotesInput().getText().toString();
                liveData = model != null ? model.notes : null;
                break;
        }
        if (liveData != null) {
            liveData.setValue(text);
        }
    }
}
