/*
 * ViewModel that keeps the sales document filter state in Compose snapshot state, so composables
 * reading getState recompose when it is replaced. Construction starts an EmployeeSyncJob in the
 * viewModelScope, and that job is cancelled when the ViewModel is cleared.
 */
package app.sales.filter;

import coroutines.CoroutineLauncher;

import androidx.compose.runtime.SnapshotStateKt;


import androidx.compose.runtime.MutableState;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;

public final class ClientViewModel extends ViewModel {
    /**
     * Starts with the flag argument true, every list empty and both nullable fields null. The
     * structural equality policy means that setting an equal value does not notify readers.
     */
    private final MutableState state = SnapshotStateKt.mutableStateOf(new SalesDocumentFilterState(true, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), null, null, CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()), SnapshotStateKt.structuralEqualityPolicy());

    public ClientViewModel() {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new EmployeeSyncJob(this, null), 3);
    }

    public final SalesDocumentFilterState getState() {
        return (SalesDocumentFilterState)this.state.getValue();
    }

    public final void setState(SalesDocumentFilterState state) {
        // Replaces the whole state object, and readers are notified only if the new value differs
        // structurally.
        this.state.setValue(state);
    }
}
