/*
 * Holds two Compose snapshot states, count and total, both starting at zero under one
 * structural-equality policy, so writing a value equal to the current one is not treated as a
 * change.
 */
package app.listeners;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.lifecycle.ViewModel;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.MutableState;
public final class CounterViewModel extends ViewModel {
    public final MutableState count;
    public final MutableState total;

    public CounterViewModel() {
        Integer num = 0;
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.count = SnapshotStateKt.mutableStateOf(num, policy);
        this.total = SnapshotStateKt.mutableStateOf(num, policy);
    }
}
