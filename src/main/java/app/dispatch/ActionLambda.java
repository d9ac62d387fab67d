package app.dispatch;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.pricing.PriceComposables;
import app.ui.UiHelpers;
import app.input.keyevent.InputComposables;
import app.inventory.compose.InventoryComposables;
import app.cashbox.ui.CashBoxDetailScreenKt;
import app.customer.compose.ProductScreensKt;
import app.navigation2.UiComposables;
import app.ui.orderfilter.OrderComposables;
import app.ui.screens2.ScreenHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Wraps one Function0 and forwards it with the flags to one of the composable calls selected by
 * kind. Kinds 0 to 12 are listed, and any other value runs the default branch.
 */
public final class ActionLambda implements Function2 {

    public final Function0 action;
    public final int changedFlags;
    public final int kind;

    /**
     * Flags come first and kind second. Both are ints, so swapping them compiles but runs the
     * wrong branch.
     */
    public ActionLambda(int flags, int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
        this.changedFlags = flags;
    }

    /**
     * obj must be the composer handed on, and obj2 is never read. Every branch returns
     * Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Bit 0 is always set on the flags handed on, and the other bits are unchanged.
                // Every branch does the same.
                int i1 = changedFlags | 1;
                PriceComposables.CallbackContent(action, composer, RecomposeScopeImplKt.updateChangedFlags(i1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int i1 = changedFlags | 1;
                UiHelpers.ActionContent(action, composer, RecomposeScopeImplKt.updateChangedFlags(i1));
                return Unit.INSTANCE;
            }
            // Kinds 2, 11 and 12, which nothing builds, were moved to UnbuiltKindsActionLambda.
            case 3: {
                Composer composer = (Composer) obj;
                int i1 = changedFlags | 1;
                com.bumptech.glide.ComposeUtils.supplierReportRoute(action, composer, RecomposeScopeImplKt.updateChangedFlags(i1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int i1 = changedFlags | 1;
                InputComposables.ActionContent(action, composer, RecomposeScopeImplKt.updateChangedFlags(i1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int i1 = changedFlags | 1;
                InventoryComposables.ActionContent(action, composer, RecomposeScopeImplKt.updateChangedFlags(i1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int i1 = changedFlags | 1;
                PriceComposables.CallbackRow(action, composer, RecomposeScopeImplKt.updateChangedFlags(i1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                ScreenHelpers.ActionContent(action, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                CashBoxDetailScreenKt.CashBoxDetailScreen(action, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                ProductScreensKt.ProductScreen(action, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                UiComposables.ActionContent(action, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            // This handles kind 13 and any unlisted value, negatives included, so a mistyped kind
            // lands here without error.
            default: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                OrderComposables.ActionContent(action, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
        }
    }
}
