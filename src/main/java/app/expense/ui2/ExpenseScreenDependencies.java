package app.expense.ui2;

import kotlinx.coroutines.CoroutineScope;

import app.compose.material.ListState;

/**
 * Holds the three dependencies exactly as passed in; nothing here checks, copies or defaults them.
 */
public final class ExpenseScreenDependencies implements AmortizationViewModel {
    public final MelleVikViewModel navigator;
    public final CoroutineScope viewModel;
    public final ListState theme;

    public ExpenseScreenDependencies(MelleVikViewModel navigator, CoroutineScope viewModel, ListState theme) {
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.theme = theme;
    }
}
