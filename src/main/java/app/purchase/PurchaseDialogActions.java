/*
 * Performs one action for PurchaseFragment, chosen by kind. Kind 0 builds a loading
 * ProgressDialog, kind 1 swaps in the supplier list, and any other kind pops the parent fragment
 * manager's back stack.
 */
package app.purchase;

import app.feed.SupplierListFragment;
import app.util2.AppHelpers;

import android.app.ProgressDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PurchaseDialogActions implements Function0 {
    public final int kind;
    public final PurchaseFragment fragment;

    public PurchaseDialogActions(PurchaseFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    // The dialog is returned without being shown and cannot be cancelled, so the
                    // caller must show and dismiss it. requireContext throws if the fragment is
                    // not attached.
                    ProgressDialog dialog = new ProgressDialog(fragment.requireContext());
                    dialog.setTitle("Cargando");
                    dialog.setMessage("Se esta cargando datos");
                    dialog.setCancelable(false);
                    return dialog;
                }
            case 1:
                {
                    SupplierListFragment supplierList = new SupplierListFragment();
                    AppHelpers.replaceFragment(fragment, supplierList, "PromoFragment");
                    return Unit.INSTANCE;
                }
            default:
                fragment.getParentFragmentManager().popBackStack();
                return Unit.INSTANCE;
        }
    }
}
