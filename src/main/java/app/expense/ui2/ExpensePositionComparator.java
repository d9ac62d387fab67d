package app.expense.ui2;

import com.dorsaren.makipos.data.entity.ExpenseCompany;

import app.inventory.compose.InventoryComposables;

import java.util.Comparator;

/**
 * Orders the expense rows (ExpenseCompany) by their position; any other element type fails the cast at runtime.
 */
public final class ExpensePositionComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return InventoryComposables.compareNullable(
                (Comparable) ((ExpenseCompany) a).getPosition(),
                (Comparable) ((ExpenseCompany) b).getPosition());
    }
}
