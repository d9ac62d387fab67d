/*
 * Orders Product objects by getTimeMills, comparing the second argument against the first, so the
 * result is the reverse of compareNullable applied in argument order.
 */
package app.flow;

import com.dorsaren.makipos.data.model.Product;

import java.util.Comparator;

import app.inventory.compose.InventoryComposables;

public final class ProductTimeComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        return InventoryComposables.compareNullable((Comparable) ((Product) o2).getTimeMills(), (Comparable) ((Product) o1).getTimeMills());
    }
}
