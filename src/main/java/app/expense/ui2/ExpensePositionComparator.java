package app.expense.ui2;

import com.dorsaren.makipos.data.entity.MasterExpense;

import app.inventory.compose.InventoryComposables;

import java.util.Comparator;

/**
 * Orders MasterExpense items by their position; any other element type fails the cast at runtime.
 */
public final class ExpensePositionComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return InventoryComposables.compareNullable(
                (Comparable) ((MasterExpense) a).getPosition(),
                (Comparable) ((MasterExpense) b).getPosition());
    }
}
