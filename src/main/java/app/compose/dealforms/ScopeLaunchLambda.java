/*
 * Turns an AltaZaViewModel into a no-argument callback that either loads the model's initial data
 * or launches a refresh of orders or pickings. A launched refresh runs after invoke returns and
 * belongs to the view model's scope, which is cancelled when the view model is cleared.
 */
package app.compose.dealforms;

import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineLauncher;

import app.callbacks.AltaZaViewModel;
import app.callbacks.RefreshOrdersLambda;
import app.callbacks.RefreshPickingsLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * $id 0 calls loadInitialData directly. Ids 1 and 2 launch refresh coroutines on the scope that
 * ViewModelKt.getViewModelScope returns for the view model.
 */
public final class ScopeLaunchLambda implements Function0 {
    public final int $id;
    public final AltaZaViewModel viewModel;

    public /* synthetic */ ScopeLaunchLambda(AltaZaViewModel altaZaViewModel, int i) {
        this.$id = i;
        this.viewModel = altaZaViewModel;
    }

    public final Object invoke() {
        switch (this.$id) {
            case 0:
                this.viewModel.loadInitialData();
                return Unit.INSTANCE;
            case 1:
                AltaZaViewModel altaZaViewModel = this.viewModel;
                // getClass() throws NullPointerException here if viewModel is null, before any
                // launch happens.
                altaZaViewModel.getClass();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(altaZaViewModel), null, null, (scope, cont) -> new RefreshOrdersLambda(altaZaViewModel).invoke(scope, cont), 3);
                return Unit.INSTANCE;
            default:
                AltaZaViewModel altaZaViewModel2 = this.viewModel;
                altaZaViewModel2.getClass();
                // Any $id other than 0 or 1 refreshes pickings.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(altaZaViewModel2), null, null, (scope, cont) -> new RefreshPickingsLambda(altaZaViewModel2).invoke(scope, cont), 3);
                return Unit.INSTANCE;
        }
    }
}
