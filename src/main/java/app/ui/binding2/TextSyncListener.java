/*
 * Copies an edited text field back into a map view model for two-way binding. Data binding calls
 * onChange after an edit, and caseIndex selects the field and its target LiveData: 0 maps the
 * search input to zonesLiveData, 1 loadingStateInput to loadingState, 2 selectedZoneInput to
 * selectedZone, 3 routeInput to routeLiveData, and any other value markerInput to markerLiveData.
 * Every case takes the model from the binding's supplierViewModel, not its viewModel field.
 * Nothing is written when that model or the LiveData is null.
 */
package app.ui.binding2;

import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import app.courier.ui.CourierMapViewModel;

public final class TextSyncListener implements InverseBindingListener {
    
    /**
     * Fixed at construction, so a listener serves a single field; for example, 3 always syncs
     * routeInput.
     */
    public final int caseIndex;
    /**
     * Case 0 assigns this to a SearchToolbarBinding variable, so CourierFormBindingBase must be a
     * SearchToolbarBinding subtype for this to compile.
     */
    public final CourierFormBindingBase target;

    public TextSyncListener(CourierFormBindingBase target, int i) {
        caseIndex = i;
        this.target = target;
    }
    
    @Override
    public final void onChange() {
        switch (this.caseIndex) {
            case 0: {
                SearchToolbarBinding searchToolbarBinding = this.target;
                // toString copies the Editable's current content, so later edits do not change the
                // String passed to the LiveData.
                String textString = searchToolbarBinding.searchInput.getText().toString();
                CourierMapViewModel courierMapViewModel = searchToolbarBinding.supplierViewModel;
                if (courierMapViewModel != null) {
                    MutableLiveData liveData = courierMapViewModel.zonesLiveData;
                    if (liveData != null) {
                        // setValue notifies active observers at once and must be called on the
                        // main thread, where edit callbacks run.
                        liveData.setValue(textString);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                // Cases 1 to 3 and the default read inputs declared on CourierFormBindingBase, yet
                // the model still comes from supplierViewModel.
                CourierFormBindingBase binding = this.target;
                String textString2 = binding.loadingStateInput.getText().toString();
                CourierMapViewModel courierMapViewModel2 = binding.supplierViewModel;
                if (courierMapViewModel2 != null) {
                    MutableLiveData liveData2 = courierMapViewModel2.loadingState;
                    if (liveData2 != null) {
                        liveData2.setValue(textString2);
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                CourierFormBindingBase binding2 = this.target;
                String textString3 = binding2.selectedZoneInput.getText().toString();
                CourierMapViewModel courierMapViewModel3 = binding2.supplierViewModel;
                if (courierMapViewModel3 != null) {
                    MutableLiveData liveData3 = courierMapViewModel3.selectedZone;
                    if (liveData3 != null) {
                        liveData3.setValue(textString3);
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                CourierFormBindingBase binding3 = this.target;
                String textString4 = binding3.routeInput.getText().toString();
                CourierMapViewModel courierMapViewModel4 = binding3.supplierViewModel;
                if (courierMapViewModel4 != null) {
                    MutableLiveData liveData4 = courierMapViewModel4.routeLiveData;
                    if (liveData4 != null) {
                        liveData4.setValue(textString4);
                        return;
                    }
                    return;
                }
                return;
            }
            // Any index outside 0 to 3, including negatives, lands here and syncs the marker
            // input.
            default: {
                CourierFormBindingBase binding4 = this.target;
                String textString5 = binding4.markerInput.getText().toString();
                CourierMapViewModel courierMapViewModel5 = binding4.supplierViewModel;
                if (courierMapViewModel5 != null) {
                    MutableLiveData liveData5 = courierMapViewModel5.markerLiveData;
                    if (liveData5 != null) {
                        liveData5.setValue(textString5);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
