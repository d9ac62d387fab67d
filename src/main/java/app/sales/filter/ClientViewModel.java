package app.sales.filter;

import coroutines.CoroutineLauncher;

import androidx.compose.runtime.SnapshotStateKt;


import Z.d0_2;
import Z.k0_2;

import androidx.lifecycle.B0_2;
import androidx.lifecycle.r0_2;

import kotlin.collections.EmptyList;

public final class ClientViewModel extends B0_2 {
    /**
     * Starts with the flag true, the two nullable values null, and every list empty.
     */
    public final k0_2 state = SnapshotStateKt.mutableStateOf(new SalesDocumentFilterState(true, EmptyList.r, EmptyList.r, EmptyList.r, null, null, EmptyList.r, EmptyList.r, EmptyList.r, EmptyList.r), d0_2.e);

    public ClientViewModel() {
        // Launched from the constructor, so EmployeeSyncJob starts as soon as the model is
        // created.
        CoroutineLauncher.launch(r0_2.l(this), null, null, new EmployeeSyncJob(this, null), 3);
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
