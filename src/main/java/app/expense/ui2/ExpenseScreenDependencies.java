/*
 * Bundles a CostCallback, a CoroutineScope and a ModalBottomSheetState as a SubmitAction; the
 * class body just stores them in public final fields for callers to read.
 */
package app.expense.ui2;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.material.ModalBottomSheetState;

public final class ExpenseScreenDependencies implements SubmitAction {
    public final CostCallback navigator;
    public final CoroutineScope viewModel;
    public final ModalBottomSheetState theme;

    public ExpenseScreenDependencies(CostCallback navigator, CoroutineScope viewModel, ModalBottomSheetState theme) {
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.theme = theme;
    }
}
