/*
 * Adapts a two-argument callback to a no-argument one: invoke passes the stored InventoryProduct
 * and an Integer chosen by kind to function. Kind 0 passes 1 and any other kind passes 2, so a
 * DelayedInvoker built with kind 5 behaves like one built with kind 1.
 */
package app.address.ui;

import app.inventory2.InventoryProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelayedInvoker implements Function0 {

    public final int kind;

    public final Function2 function;
    public final InventoryProduct scope;

    public DelayedInvoker(
            Function2 function,
            InventoryProduct scope,
            int kind
    ) {
        this.kind = kind;
        this.function = function;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        int current;

        switch (kind) {
            case 0:
                current = 1;
                Integer value = current;

                // Whatever function returns is discarded; invoke returns Unit in both branches.
                this.function.invoke(this.scope, value);

                return Unit.INSTANCE;
            default:
                current = 2;
                value = current;

                this.function.invoke(this.scope, value);

                return Unit.INSTANCE;
        }
    }
}
