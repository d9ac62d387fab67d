package app.checkout;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;

import app.model.LoadingState;

public final class HomeViewModel extends ViewModel {
    /**
     * This final field holds the result of mutableStateOf built from LoadingState.INSTANCE and structuralEqualityPolicy(),
     * and it stays for the ViewModel's whole life.
     */
    public final MutableState state = SnapshotStateKt.mutableStateOf(LoadingState.INSTANCE, SnapshotStateKt.structuralEqualityPolicy());
}
