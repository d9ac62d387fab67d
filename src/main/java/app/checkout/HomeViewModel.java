package app.checkout;

import Z.d0_2;
import Z.k0_2;

import androidx.lifecycle.ViewModel;

import app.model.LoadingState;

public final class HomeViewModel extends ViewModel {
    /**
     * This final field holds the result of Z.e_2.A built from LoadingState.INSTANCE and d0_2.e,
     * and it stays for the ViewModel's whole life.
     */
    public final k0_2 state = Z.e_2.A(LoadingState.INSTANCE, d0_2.e);
}
