/*
 * Holds one of two screen calls behind a function of a Composer and an int. The constructor chosen
 * sets kind, and invoke casts owner back to the type that constructor accepted. Kind 0 draws the
 * purchase product list with the stored data; any other kind draws the product screen with the
 * stored function.
 */
package app.purchase2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.product.ui.ProductScreens;
import app.ui.UiHelpers;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final  class ScreenWrapper implements Function2 {
    /**
     * Typed as Object because it holds either a PurchaseProductListData or a Function0; invoke
     * depends on kind to cast it correctly.
     */
    public final  Object owner;
    public final  int changedBits;
    public final int kind;
    public final boolean enabled;

    public ScreenWrapper(PurchaseProductListData owner, boolean enabled, int changedBits) {
        this.owner = owner;
        this.enabled = enabled;
        this.changedBits = changedBits;
        this.kind = 0;
    }

    public ScreenWrapper(boolean enabled, Function0 owner, int changedBits) {
        this.enabled = enabled;
        this.owner = owner;
        this.changedBits = changedBits;
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Parameters
        Object composer =  first;
        int res = ((Integer) second).intValue();

        // Logic
        switch (kind)  {
            case 0 :
                // Both branches set bit 0 of the stored flags before conversion and pass the same
                // enabled flag; only the callee and the cast of owner differ.
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                UiHelpers.purchaseProductList((PurchaseProductListData) this.owner, this.enabled, (Composer) composer, i);
                break;
            default:
                i = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ProductScreens.productScreen(this.enabled, (Function0) this.owner, (Composer) composer, i);;

        }

        return Unit.INSTANCE;
    }
}
