/*
 * Computes one of two values from the products held by a Dismisser, picked by kind. Kind 0 sums
 * getQuantity over the ProductEmployee list that f_2.O0 returns. Any other kind returns the
 * description of the entry from f_2.S0, or the fixed text "Productos".
 */
package app.ui.payment;

import app.ui.state.Dismisser;

import com.dorsaren.makipos.data.entity.ProductEmployee;

import hc.f_2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import v2.Y_2;

public final class EmployeeProductSummary implements Function0 {
    public final int kind;
    public final Dismisser state;

    public EmployeeProductSummary(Dismisser dismisser, int kind) {
        this.kind = kind;
        this.state = dismisser;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Total quantity over all products
                ArrayList cartItem = (ArrayList) f_2.O0((Y_2) state.products.getValue());
                int counter = 0;
                Iterator iterators = cartItem.iterator();
                while (iterators.hasNext()) {
                    ProductEmployee element = (ProductEmployee) iterators.next();
                    counter += element.getQuantity();
                }
                // Returned boxed as an Integer; an empty list gives 0, and a sum past
                // Integer.MAX_VALUE wraps.
                return counter;
            default:
                // Kind 1 and every kind other than 0 land here.
                ProductEmployee cartItem2 = (ProductEmployee) f_2.S0((Y_2) state.products.getValue());
                if (cartItem2 != null) {
                    String description = cartItem2.getDescription();
                    if (description != null) {
                        return description;
                    }
                }
                // Used when f_2.S0 returns null or the entry's description is null.
                return "Productos";
        }
    }
}
