package app.ui.binding2;

import androidx.lifecycle.T;

import app.courier.ui.CourierMapViewModel;

/**
 * Pushes one input's text into a CourierMapViewModel field. caseIndex picks the pair: 0 search, 1
 * loading state, 2 selected zone, 3 route, and any other value the marker.
 */
public final class TextSyncListener implements V1.e_2 {
    
    public final int caseIndex;
    /**
     * Case 0 assigns this to a SearchToolbarBinding variable, so SupplierSyncTarget must be a
     * SearchToolbarBinding subtype for this to compile.
     */
    public final SupplierSyncTarget target;

    public TextSyncListener(SupplierSyncTarget target, int i) {
        caseIndex = i;
        this.target = target;
    }
    
    @Override
    public final void i() {
        // Every case reads the text before checking the view model. It does nothing further when
        // the view model or its target field is null.
        switch (this.caseIndex) {
            case 0: {
                SearchToolbarBinding searchToolbarBinding = this.target;
                String textString = b3.f_2.E(searchToolbarBinding.searchInput);
                CourierMapViewModel courierMapViewModel = searchToolbarBinding.supplierViewModel;
                if (courierMapViewModel != null) {
                    T liveData = courierMapViewModel.zonesLiveData;
                    if (liveData != null) {
                        liveData.l(textString);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                SupplierSyncTarget binding = this.target;
                String textString2 = b3.f_2.E(binding.loadingStateInput);
                CourierMapViewModel courierMapViewModel2 = binding.supplierViewModel;
                if (courierMapViewModel2 != null) {
                    T liveData2 = courierMapViewModel2.loadingState;
                    if (liveData2 != null) {
                        liveData2.l(textString2);
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                SupplierSyncTarget binding2 = this.target;
                String textString3 = b3.f_2.E(binding2.selectedZoneInput);
                CourierMapViewModel courierMapViewModel3 = binding2.supplierViewModel;
                if (courierMapViewModel3 != null) {
                    T liveData3 = courierMapViewModel3.selectedZone;
                    if (liveData3 != null) {
                        liveData3.l(textString3);
                        return;
                    }
                    return;
                }
                return;
            }
            case 3: {
                SupplierSyncTarget binding3 = this.target;
                String textString4 = b3.f_2.E(binding3.routeInput);
                CourierMapViewModel courierMapViewModel4 = binding3.supplierViewModel;
                if (courierMapViewModel4 != null) {
                    T liveData4 = courierMapViewModel4.routeLiveData;
                    if (liveData4 != null) {
                        liveData4.l(textString4);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                SupplierSyncTarget binding4 = this.target;
                String textString5 = b3.f_2.E(binding4.markerInput);
                CourierMapViewModel courierMapViewModel5 = binding4.supplierViewModel;
                if (courierMapViewModel5 != null) {
                    T liveData5 = courierMapViewModel5.markerLiveData;
                    if (liveData5 != null) {
                        liveData5.l(textString5);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
