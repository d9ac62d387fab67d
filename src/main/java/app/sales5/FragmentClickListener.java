/*
 * Click listener shared by the point-of-sale fragment's controls, with the action code choosing
 * product search, barcode scanner, warehouse change, customer selection, closing the dashboard
 * drawer, or finishing the activity. The warehouse change asks for confirmation only when the cart
 * already holds items, as its dialog warns that the list will be cleared.
 */
package app.sales5;

import androidx.lifecycle.FlowLiveDataConversions;
import android.content.Intent;
import android.view.View;

import app.util2.AppHelpers;

import androidx.fragment.app.FragmentActivity;

import com.dorsaren.makipos.app.ui.activity.CustomerActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;

import app.flow.DialogActionListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Collection;
import java.util.List;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final PointSaleFragment fragment;

    public FragmentClickListener(PointSaleFragment pointSaleFragment, int i) {
        this.action = i;
        this.fragment = pointSaleFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.openProductSearch();
                return;
            case 1:
                AppHelpers.replaceFragment(this.fragment, new BarcodeScannerFragment(), "SearchProduct");
                return;
            case 2: {
                PointSaleFragment host = this.fragment;
                // The warehouse selection step is wrapped so it can run at once or later from the
                // dialog's positive button.
                FragmentFactory deferredWarehouseSelection = new FragmentFactory(host, 0);
                List cartItems = (List) host.getViewModel().getCartItems().getValue();
                // A null or empty cart list runs the selection straight away with no dialog.
                if (cartItems == null || ((Collection) cartItems).isEmpty()) {
                    deferredWarehouseSelection.invoke();
                    return;
                }
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(host.requireContext());
                dialogBuilder.setTitle("Advertencia");
                dialogBuilder.setMessage("Si cambia de almacen, la lista de productos seleccionados hasta el momento seran borrados. ¿Desea continuar?");
                // Cancel has no listener, so it only closes the dialog and the warehouse selection
                // never runs.
                dialogBuilder.setNegativeButton("Cancelar", null);
                dialogBuilder.setPositiveButton("Continuar", new DialogActionListener(deferredWarehouseSelection, 25));
                dialogBuilder.show();
                return;
            }
            case 3: {
                PointSaleFragment host = this.fragment;
                Intent intent = new Intent(host.getContext(), CustomerActivity.class);
                intent.putExtra("FLOW", 876);
                // A missing ROUTE_ID extra reads as -1, which then goes out as a null extra, while
                // 7 would stay 7.
                int id = host.requireActivity().getIntent().getIntExtra("ROUTE_ID", -1);
                Integer routeId = id;
                // Only a positive route id is passed on
                intent.putExtra("ROUTE_ID", id <= 0 ? null : routeId);
                // The customer screen is started through the fragment's result launcher, so its
                // result comes back to that launcher's callback.
                host.getScanResultLauncher().launch(intent);
                return;
            }
            case 4: {
                FragmentActivity activity = this.fragment.requireActivity();
                // Outside DashboardActivity there is no drawer to close, so the click does
                // nothing.
                DashboardActivity dashboardActivity = activity instanceof DashboardActivity ? (DashboardActivity) activity : null;
                if (dashboardActivity != null) {
                    dashboardActivity.closeDrawer();
                    return;
                }
                return;
            }
            // Any other action code finishes the host activity.
            default:
                this.fragment.requireActivity().finish();
                return;
        }
    }
}
