/*
 * Deferred cart command for one item that, when invoked, runs one of three CartViewModel
 * operations chosen by the action code.
 */
package app.sales5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    public final int action;
    public final CartViewModel viewModel;
    public final ProductCartShop item;

    public DeferredAction(CartViewModel salesCartViewModel, ProductCartShop productCartShop, int i) {
        this.action = i;
        this.viewModel = salesCartViewModel;
        this.item = productCartShop;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Code 0 increments the quantity, 1 removes the product, and every other value decrements
        // it.
        switch (this.action) {
            case 0:
                this.viewModel.incrementQuantity(this.item, false, false, true);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.removeProduct(this.item);
                return Unit.INSTANCE;
            default:
                this.viewModel.decrementQuantity(this.item, true);
                return Unit.INSTANCE;
        }
    }
}
