/*
 * Adapts one of three composables that take a list and a callback into a Compose Function2, with
 * kind choosing the target: 0 calls RouteHistoryList, 1 calls showStockWarning, and any other
 * value calls OrdersContent. The composer arrives as the first argument, while the second is
 * unboxed and otherwise ignored. Every branch passes the same items and onAction, with flags run
 * through updateChangedFlags.
 */
package app.attendance2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.binding.adapters.ReceiptHelper;
import app.compose2.StockErrorComposables;
import app.ui.screens2.ScreenComposables;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int kind;
    /**
     * Passed unchanged as the first argument to whichever composable kind selects.
     */
    public final List items;
    public final Function0 onAction;
    public final int flags;

    public ContentLambda(List list, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.onAction = function0;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Bit 0 is set on the stored flags before updateChangedFlags in every branch, so
                // each target receives its changed flags in the same form.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ReceiptHelper.RouteHistoryList(this.items, this.onAction, composer, updatedFlags);
                return Unit.INSTANCE;
            case 1:
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                StockErrorComposables.showStockWarning(this.items, this.onAction, composer, updatedFlags2);
                return Unit.INSTANCE;
            default:
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ScreenComposables.OrdersContent(this.items, this.onAction, composer, updatedFlags3);
                return Unit.INSTANCE;
        }
    }
}
