/*
 * Reacts to LiveData emissions on the inventory process screen, with the kind given at
 * construction fixing the value's type. Kind 0 takes a StatusResult and drives the progress
 * dialog, toasts and finishing the activity. Kind 1 takes the product list and refreshes search,
 * empty hint, total and adapter. Kind 2 hands a StatusResult to handleState, and any other kind
 * takes a Product and adds it.
 */
package app.inventory.edit;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.Observer;

import app.inventory.model.InventoryProductItem;

import com.dorsaren.makipos.app.inventories.process.InventoryProcessActivity;
import com.dorsaren.makipos.data.model.Product;

import java.util.List;
import java.util.Locale;

import app.flow.StatusResult;

public final class ProcessObserver implements Observer {
    public final int kind;
    public final InventoryProcessActivity activity;

    public ProcessObserver(InventoryProcessActivity inventoryProcessActivity, int i) {
        this.kind = i;
        this.activity = inventoryProcessActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object t) {
        InventoryProcessActivity inventoryProcessActivity = this.activity;
        switch (this.kind) {
            case 0:
                StatusResult result = (StatusResult) t;
                inventoryProcessActivity.getClass();
                // Status ordinal 0 is success: the progress dialog closes, result.value is shown,
                // RESULT_OK is set and the activity finishes. 1 shows progress. 2 shows
                // result.error's message. Any other status is ignored.
                // status is the unboxed Status enum (ordinal + 1).
                int state = result.status - 1;
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            inventoryProcessActivity.showProgressDialog(false);
                            // result.error must be non-null for this status, since its message is
                            // read directly.
                            Toast.makeText(inventoryProcessActivity, result.error.getMessage(), Toast.LENGTH_SHORT).show();
                            break;
                        }
                    } else {
                        inventoryProcessActivity.showProgressDialog(true);
                        break;
                    }
                } else {
                    inventoryProcessActivity.showProgressDialog(false);
                    // result.value is cast to String, so a success result has to carry its message
                    // as a string.
                    Toast.makeText(inventoryProcessActivity, (String) result.value, Toast.LENGTH_SHORT).show();
                    inventoryProcessActivity.setResult(Activity.RESULT_OK);
                    inventoryProcessActivity.finish();
                    break;
                }
                break;
            case 1:
                List<InventoryProductItem> items = (List) t;
                SearchView searchView = inventoryProcessActivity.binding.searchView;
                // The search view is collapsed and iconified only when it is not iconified yet.
                if (!searchView.isIconified()) {
                    searchView.onActionViewCollapsed();
                    inventoryProcessActivity.binding.searchView.setIconified(true);
                }
                // The hint appears only for an empty list.
                inventoryProcessActivity.binding.emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                if (inventoryProcessActivity.binding.emptyText.getVisibility() == View.VISIBLE) {
                    inventoryProcessActivity.binding.emptyText.setText("No hay productos inventariados, seleccione algunos productos para comenzar.");
                }
                // Sums getTotalQuantity over all items and prints two decimals in the default
                // locale, e.g. 2 and 1.5 give "Total de productos: 3.50", with a comma separator
                // in locales that use one.
                float totalInventoryQuantity = 0.0f;
                for (InventoryProductItem inventoryProductItem : items) {
                    totalInventoryQuantity += inventoryProductItem.getTotalQuantity();
                }
                inventoryProcessActivity.binding.totalText.setText(String.format(Locale.getDefault(), "Total de productos: %.2f", Float.valueOf(totalInventoryQuantity)));
                // The new list is diffed against the previous one by the product list adapter.
                inventoryProcessActivity.productListAdapter.submitList(items);
                break;
            case 2:
                inventoryProcessActivity.handleState((StatusResult) t);
                break;
            default:
                // Values for any kind other than 0 to 2 are cast to Product, so another type
                // throws ClassCastException.
                Product product = (Product) t;
                inventoryProcessActivity.addProduct(product);
                break;
        }
    }
}
