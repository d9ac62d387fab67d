/*
 * LiveData observers for InventoryListFragment, with kind choosing how the emitted value is
 * handled. The branches open a chosen inventory, toggle the progress dialog, show a recount
 * selection dialog, update the list views, and report messages as a snackbar or an alert. Each
 * branch casts the value to the type it expects, so a kind must be paired with a LiveData of that
 * type. Every branch works through owner and changes the fragment's binding, adapter or dialogs
 * directly.
 */
package app.inventory.ui;

import com.google.android.material.snackbar.Snackbar;

import app.flow.DismissClickListener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.inventories.process.InventoryProcessActivity;
import com.dorsaren.makipos.app.inventories.series.InventorySerieActivity;
import com.dorsaren.makipos.app.ui.views.InventoryRecountAdapter;
import com.dorsaren.makipos.data.entity.InventoryFatherEntity;

import events.MultiTaskHandler;

import java.util.ArrayList;
import java.util.List;

// Observers of the inventory list fragment, selected by kind.
//
// Opening an inventory:
//   mode == 3 and type == 3 -> InventorySerieActivity(
//                          inventoryId, warehouseId, warehouseName)
//   otherwise               -> InventoryProcessActivity(
//                          inventoryId, warehouseId)
public final class InventoryObserver implements Observer {

    /**
     * Selects the branch in onChanged; the observed value must have the type that branch casts to.
     */
    public final int kind;

    public final InventoryListFragment owner;

    public InventoryObserver(InventoryListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public void onChanged(Object obj) {
        switch (kind) {
            case 0: {
                InventoryRow invRow = (InventoryRow) obj;
                Fragment fragment = owner;
                int mode = invRow.mode;
                int warehouseId = invRow.warehouseId;
                int inventoryId = invRow.id;
                // Both conditions are needed for the series screen. For example, mode 3 with type
                // 1 still opens InventoryProcessActivity.
                if (mode != 3 || invRow.type != 3) {
                    InventoryProcessActivity.launch(inventoryId, warehouseId, fragment);
                    return;
                }
                // The series screen also gets the warehouse name, which
                // InventoryProcessActivity.launch does not take.
                Intent intent = new Intent(fragment.requireContext(), InventorySerieActivity.class);
                intent.putExtra("INVENTORY_ID", inventoryId);
                intent.putExtra("WAREHOUSE_ID", warehouseId);
                intent.putExtra("WAREHOUSE_NAME", invRow.warehouseName);
                fragment.requireContext().startActivity(intent);
                return;
            }
            case 1: {
                // Loading visibility observer
                Boolean loading = (Boolean) obj;
                InventoryListFragment fragment = owner;
                if (loading) {
                    fragment.getProgressDialog2().show();
                } else {
                    fragment.getProgressDialog2().dismiss();
                }
                return;
            }
            case 2: {
                // Dialog listing the given items; choosing one reloads.
                List rows = (List) obj;
                InventoryListFragment fragment = owner;
                Context context = fragment.getContext();
                RetryCallbackImpl listener = new RetryCallbackImpl(fragment);
                Dialog dialog = new Dialog(context);
                // Feature 1 is Window.FEATURE_NO_TITLE, so only the inflated layout, with its own
                // title view, is shown.
                dialog.requestWindowFeature(1);
                View view = View.inflate(context, R.layout.dialog_recount_selection, null);
                View titleView = (TextView) view.findViewById(R.id.title_dialog);
                RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_recount_selection);
                ListAdapter adapter = new InventoryRecountAdapter(
                        new MultiTaskHandler(19, listener, dialog));
                recyclerView.setAdapter(adapter);
                adapter.submitList(rows);
                titleView.setOnClickListener(new DismissClickListener(dialog, 12));
                dialog.setContentView(view);
                Window w = dialog.getWindow();
                // getWindow can return null, hence the check. Width -1 is MATCH_PARENT and height
                // -2 is WRAP_CONTENT, so the dialog spans the screen width and fits its content in
                // height.
                if (w != null) {
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    lp.copyFrom(w.getAttributes());
                    lp.width = -1;
                    lp.height = -2;
                    w.setAttributes(lp);
                }
                dialog.show();
                return;
            }
            case 3: {
                // Opens an entity directly in InventoryProcessActivity, without the mode and type
                // check that kind 0 applies.
                InventoryFatherEntity selected = (InventoryFatherEntity) obj;
                InventoryListFragment fragment = owner;
                int inventoryId = selected.getId();
                InventoryProcessActivity.launch(inventoryId, selected.getWarehouseId(), fragment);
                return;
            }
            case 4: {
                // Loading state of the list.
                Boolean error = (Boolean) obj;
                InventoryListFragment fragment = owner;
                // false stops the refresh spinner and hides the progress view. true hides the
                // empty view, and shows the progress view only if the empty view was visible.
                if (!error) {
                    fragment.binding.swipeRefresh.setRefreshing(false);
                    fragment.binding.progressView.setVisibility(View.GONE);
                    return;
                }
                // This check must come before emptyView is set to GONE below; otherwise it would
                // never see the empty view as visible.
                if (fragment.binding.emptyView.getVisibility() == View.VISIBLE) {
                    fragment.binding.progressView.setVisibility(View.VISIBLE);
                }
                fragment.binding.emptyView.setVisibility(View.GONE);
                return;
            }
            case 5: {
                // New list items: show the content and hand them to the adapter.
                List items = (List) obj;
                InventoryListFragment fragment = owner;
                fragment.binding.contentView.setVisibility(View.VISIBLE);
                fragment.binding.actionButton.setVisibility(View.VISIBLE);
                fragment.binding.actionButton.setEnabled(true);
                fragment.binding.swipeRefresh.setEnabled(true);
                // A null list clears the adapter but returns before the empty view is touched, so
                // that view keeps its previous visibility.
                if (items == null) {
                    fragment.adapter.submitList(new ArrayList<>());
                    return;
                }
                fragment.adapter.submitList(items);
                // For example, a search with no matches shows the empty view, and any row hides
                // it.
                fragment.binding.emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                return;
            }
            case 6: {
                // Indefinite message whose action reloads the list.
                String validation = (String) obj;
                InventoryListFragment fragment = owner;
                // A Snackbar needs a view to attach to. If the fragment has no view, the message
                // is dropped.
                if (fragment.getView() == null) return;
                Snackbar snackbar = Snackbar.make(fragment.getView(), validation, Snackbar.LENGTH_INDEFINITE);
                // The action is InventoryOnClickListener kind 0, which calls viewModel.reload().
                snackbar.setAction("Reintentar", new InventoryOnClickListener(fragment, 0));
                snackbar.show();
                return;
            }
            default: {
                // Shows the message in an alert.
                String validation = (String) obj;
                Fragment fragment = owner;
                // The only button is a positive one with no listener, so pressing it just closes
                // the alert.
                new android.app.AlertDialog.Builder(fragment.getContext())
                        .setTitle("Alerta")
                        .setMessage(validation)
                        .setPositiveButton("Si", null)
                        .show();
                return;
            }
        }
    }
}
