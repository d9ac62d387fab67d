package app.sales.filter;

import Bc.M_2;

import Z.d0_2;
import Z.k0_2;

import androidx.lifecycle.B0_2;
import androidx.lifecycle.r0_2;

import kotlin.collections.EmptyList;

public final class ClientViewModel extends B0_2 {
    /**
     * Starts with the flag true, the two nullable values null, and every list empty.
     */
    public final k0_2 state = Z.e_2.A(new SalesDocumentFilterState(true, EmptyList.r, EmptyList.r, EmptyList.r, null, null, EmptyList.r, EmptyList.r, EmptyList.r, EmptyList.r), d0_2.e);

    public ClientViewModel() {
        // Launched from the constructor, so EmployeeSyncJob starts as soon as the model is
        // created.
        M_2.l(r0_2.l(this), null, null, new EmployeeSyncJob(this, null), 3);
    }

    public final SalesDocumentFilterState getState() {
        return (SalesDocumentFilterState)this.state.getValue();
    }

    /**
     * Replaces the whole state object at once.
     */
    public final void setState(SalesDocumentFilterState state) {
        this.state.setValue(state);
    }
}
