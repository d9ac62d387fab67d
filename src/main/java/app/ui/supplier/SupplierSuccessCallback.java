/*
 * Provides the two actions that SupplierPanelLambda passes to the supplier screen, chosen by id.
 * Id 0 hands a bundle with SUCCESS set to true to ScreenComposables under "SUPPLIER" and then pops
 * the parent fragment manager's back stack. Any other id only pops the back stack.
 */
package app.ui.supplier;

import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import app.ui.screens2.ScreenComposables;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SupplierSuccessCallback implements Function0 {
    public final int id;
    public final SupplierPromoFragment state;

    public SupplierSuccessCallback(SupplierPromoFragment state, int i) {
        this.id = i;
        this.state = state;
    }

    private Object finishWithSuccess() {
        Bundle resultBundle = BundleKt.bundleOf(new Pair("SUCCESS", true));
        ScreenComposables.setParentFragmentResult(this.state, "SUPPLIER", resultBundle);
        FragmentManager parentFragmentManager = this.state.getParentFragmentManager();
        parentFragmentManager.popBackStack();
        return Unit.INSTANCE;
    }

    private Object goBack() {
        FragmentManager parentFragmentManager = this.state.getParentFragmentManager();
        parentFragmentManager.popBackStack();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke() {
        // SupplierPanelLambda builds id 0 as the success callback and id 1 as the back callback;
        // any id other than 0 falls through to goBack.
        switch (this.id) {
            case 0:
                return finishWithSuccess();
            default:
                return goBack();
        }
    }
}
