package app.ui.binding2;

import app.address.AddressContract;
import app.address.AddressViewModel;

// Writes the text of one of the form's edit fields back to the view model; caseIndex selects the field.
public final class AddressTextListener implements V1.e_2
{
    public final int caseIndex;
    public final AddressFormBinding2 binding;
    
    public AddressTextListener(final AddressFormBinding2 binding, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.binding = binding;
    }
    
    @Override
    public final void i() {
        switch (this.caseIndex) {
            default: {
                final AddressFormBinding2 form = this.binding;
                final String value = b3.f_2.E(form.editText3);
                final AddressContract viewModel = form.viewModel;
                if (viewModel != null) {
                    final androidx.lifecycle.T addressLine2 = ((AddressViewModel)viewModel).addressLine2;
                    if (addressLine2 != null) {
                        addressLine2.l(value);
                    }
                    break;
                }
                break;
            }
            case 1: {
                final AddressFormBinding2 form = this.binding;
                final String value = b3.f_2.E(form.editText2);
                final AddressContract viewModel = form.viewModel;
                if (viewModel != null) {
                    final androidx.lifecycle.T addressLine1 = ((AddressViewModel)viewModel).addressLine1;
                    if (addressLine1 != null) {
                        addressLine1.l(value);
                    }
                    break;
                }
                break;
            }
            case 0: {
                final AddressFormBinding2 form = this.binding;
                final String value = b3.f_2.E(form.editText1);
                final AddressContract viewModel = form.viewModel;
                if (viewModel != null) {
                    final androidx.lifecycle.T lastSavedId = ((AddressViewModel)viewModel).lastSavedId;
                    if (lastSavedId != null) {
                        lastSavedId.l(value);
                    }
                    break;
                }
                break;
            }
        }
    }
}
