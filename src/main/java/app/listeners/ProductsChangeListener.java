/*
 * A Realm change listener that pushes fresh query results into the product adapter of the
 * ProductsActivity reached through a SearchTextWatcher's target. Type 0 replaces the list on every
 * change, even when the result is empty.
 */
package app.listeners;

import com.dorsaren.makipos.app.ui.activity.ProductsActivity;
import com.dorsaren.makipos.app.ui.activity.SearchTextWatcher;

/**
 * Actualiza el adaptador de ProductsActivity con los resultados recibidos.
 */
public final class ProductsChangeListener implements io.realm.RealmChangeListener {
    public final int type;
    public final SearchTextWatcher activity;

    public ProductsChangeListener(SearchTextWatcher activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChange(Object data) {
        int value = this.type;
        // Assumes the listener is registered on a RealmResults. The watcher's target must be a
        // ProductsActivity, or the casts below throw ClassCastException.
        io.realm.RealmResults results = (io.realm.RealmResults) data;
        switch (value) {
            case 0:
                ProductsActivity productsActivity = (ProductsActivity) activity.target;
                productsActivity.productAdapter.updateData(results);
                break;

            // Solo actualiza si hay resultados
            default:
                SearchTextWatcher searchTextWatcher = activity;
                searchTextWatcher.getClass();
                if (!results.isEmpty()) {
                    ProductsActivity search = (ProductsActivity) searchTextWatcher.target;
                    search.productAdapter.updateData(results);
                }
                break;
        }
    }
}
