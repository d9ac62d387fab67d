/*
 * Copies text from an edit field of a FragmentLocationDialogBindingImpl into a MutableLiveData of
 * its view model each time onChange runs. caseIndex 0 sends editText1 to lastSavedId, 1 sends
 * editText2 to addressLine1, and any other value sends editText3 to addressLine2. When the view
 * model or the target LiveData is null, the text is dropped. The view model must be an
 * AddressViewModel, because it is cast before use.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import app.address.AddressContract;
import app.address.AddressViewModel;

// Writes the text of one of the form's edit fields back to the view model; caseIndex selects the field.
public final class AddressTextListener implements InverseBindingListener
{
    /**
     * Fixed at construction, so one listener instance always serves the same field.
     */
    public final int caseIndex;
    public final FragmentLocationDialogBindingImpl binding;
    
    public AddressTextListener(final FragmentLocationDialogBindingImpl binding, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.binding = binding;
    }
    
    @Override
    public final void onChange() {
        switch (this.caseIndex) {
            // Handles every caseIndex other than 0 and 1, for example 2 or -1.
            default: {
                final FragmentLocationDialogBindingImpl form = this.binding;
                final String value = form.editText3.getText().toString();
                // Read on each call, so the listener follows any later assignment to the binding's
                // viewModel field.
                final AddressContract viewModel = form.viewModel;
                if (viewModel != null) {
                    final androidx.lifecycle.MutableLiveData addressLine2 = ((AddressViewModel)viewModel).addressLine2;
                    if (addressLine2 != null) {
                        addressLine2.setValue(value);
                    }
                    break;
                }
                break;
            }
            case 1: {
                final FragmentLocationDialogBindingImpl form = this.binding;
                final String value = form.editText2.getText().toString();
                final AddressContract viewModel = form.viewModel;
                if (viewModel != null) {
                    final androidx.lifecycle.MutableLiveData addressLine1 = ((AddressViewModel)viewModel).addressLine1;
                    if (addressLine1 != null) {
                        addressLine1.setValue(value);
                    }
                    break;
                }
                break;
            }
            case 0: {
                final FragmentLocationDialogBindingImpl form = this.binding;
                final String value = form.editText1.getText().toString();
                final AddressContract viewModel = form.viewModel;
                if (viewModel != null) {
                    final androidx.lifecycle.MutableLiveData lastSavedId = ((AddressViewModel)viewModel).lastSavedId;
                    if (lastSavedId != null) {
                        lastSavedId.setValue(value);
                    }
                    break;
                }
                break;
            }
        }
    }
}
