package app.dispatch;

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
                Z.q_2 composer = (Z.q_2) obj;
                // Bit 0 is always set on the flags handed on, and the other bits are unchanged.
                // Every branch does the same.
                int i1 = changedFlags | 1;
                PriceComposables.CallbackContent(action, composer, Z.e_2.L(i1));
                return Unit.INSTANCE;
            }
            case 1: {
                Z.q_2 composer = (Z.q_2) obj;
                int i1 = changedFlags | 1;
                UiHelpers.ActionContent(action, composer, Z.e_2.L(i1));
                return Unit.INSTANCE;
            }
            case 2: {
                Z.q_2 composer = (Z.q_2) obj;
                int i1 = changedFlags | 1;
                com.bumptech.glide.e_2.k(action, composer, Z.e_2.L(i1));
                return Unit.INSTANCE;
            }
            case 3: {
                Z.q_2 composer = (Z.q_2) obj;
                int i1 = changedFlags | 1;
                com.bumptech.glide.c_2.l(action, composer, Z.e_2.L(i1));
                return Unit.INSTANCE;
            }
            case 4: {
                Z.q_2 composer = (Z.q_2) obj;
                int i1 = changedFlags | 1;
                InputComposables.ActionContent(action, composer, Z.e_2.L(i1));
                return Unit.INSTANCE;
            }
            case 5: {
                Z.q_2 composer = (Z.q_2) obj;
                int i1 = changedFlags | 1;
                InventoryComposables.ActionContent(action, composer, Z.e_2.L(i1));
                return Unit.INSTANCE;
            }
            case 6: {
                Z.q_2 composer = (Z.q_2) obj;
                int i1 = changedFlags | 1;
                PriceComposables.CallbackRow(action, composer, Z.e_2.L(i1));
                return Unit.INSTANCE;
            }
            case 7: {
                Z.q_2 composer = (Z.q_2) obj;
                int i2 = changedFlags | 1;
                ScreenHelpers.ActionContent(action, composer, Z.e_2.L(i2));
                return Unit.INSTANCE;
            }
            case 8: {
                Z.q_2 composer = (Z.q_2) obj;
                int i2 = changedFlags | 1;
                CashBoxDetailScreenKt.CashBoxDetailScreen(action, composer, Z.e_2.L(i2));
                return Unit.INSTANCE;
            }
            case 9: {
                Z.q_2 composer = (Z.q_2) obj;
                int i2 = changedFlags | 1;
                ProductScreensKt.ProductScreen(action, composer, Z.e_2.L(i2));
                return Unit.INSTANCE;
            }
            case 10: {
                Z.q_2 composer = (Z.q_2) obj;
                int i2 = changedFlags | 1;
                UiComposables.ActionContent(action, composer, Z.e_2.L(i2));
                return Unit.INSTANCE;
            }
            case 11: {
                Z.q_2 composer = (Z.q_2) obj;
                int i2 = changedFlags | 1;
                io.realm.f_2.i(action, composer, Z.e_2.L(i2));
                return Unit.INSTANCE;
            }
            case 12: {
                Z.q_2 composer = (Z.q_2) obj;
                int i2 = changedFlags | 1;
                io.realm.f_2.j(action, composer, Z.e_2.L(i2));
                return Unit.INSTANCE;
            }
            // This handles kind 13 and any unlisted value, negatives included, so a mistyped kind
            // lands here without error.
            default: {
                Z.q_2 composer = (Z.q_2) obj;
                int i2 = changedFlags | 1;
                OrderComposables.ActionContent(action, composer, Z.e_2.L(i2));
                return Unit.INSTANCE;
            }
        }
    }
}
