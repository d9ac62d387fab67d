// Kinds of ActionLambda that nothing in the tree builds, moved unchanged; left out of the build (README).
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

/**
 * Kinds 2, 11 and 12 of app.dispatch.ActionLambda (built with kind 3 only, by glide ComposeUtils): the restarted composables
 * com.bumptech.glide.e_2.k and io.realm.f_2.i / j exist nowhere. Kinds 0, 1, 4 to 10 and the default (13) likewise:
 * their ActionContent / CallbackContent / CallbackRow / CashBoxDetailScreen(action) / ProductScreen forms
 * exist nowhere.
 */
public final class UnbuiltKindsActionLambda {
    /**
     * The callback each branch hands, uncalled, as the first argument of its composable.
     */
    public final Function0 action;
    /**
     * Set once in the constructor and never changed, so every invoke starts from the same flags: a
     * stored 6 is sent as 7 on each call, and a stored 7 stays 7.
     */
    public final int changedFlags;
    public final int kind;

    /**
     * The arguments come in the order flags, kind, action, which differs from the field order.
     * Swapping flags and kind still compiles, since both are int, and then selects another branch.
     */
    public UnbuiltKindsActionLambda(int flags, int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
        this.changedFlags = flags;
    }

    /**
     * obj must be the Composer, or the chosen branch throws ClassCastException. The result is Unit
     * for every kind.
     */
    public Object invoke(Object obj, Object obj2) {
        switch (kind) {
            // Kinds 2, 11 and 12 differ only in the function they call; each passes the action,
            // the composer and the updated flags.
            case 2: {
                Composer composer = (Composer) obj;
                int i1 = changedFlags | 1;
                com.bumptech.glide.e_2.k(action, composer, RecomposeScopeImplKt.updateChangedFlags(i1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                io.realm.f_2.i(action, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int i2 = changedFlags | 1;
                io.realm.f_2.j(action, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer) obj;
                // Bit 0 is always set on the flags handed on, and the other bits are unchanged.
                // Every branch does the same.
                int i1 = changedFlags | 1;
                // CallbackContent receives the action itself, not its result; whether and when it
                // runs is left to that composable.
                PriceComposables.CallbackContent(action, composer, RecomposeScopeImplKt.updateChangedFlags(i1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int i1 = changedFlags | 1;
                UiHelpers.ActionContent(action, composer, RecomposeScopeImplKt.updateChangedFlags(i1));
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
                // CashBoxDetailScreen and ProductScreen below are top-level Kotlin functions,
                // reached from Java through their file classes with the Kt suffix.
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
                break;
            }
        }
        // Only the default branch reaches this line, since it breaks where the others return; the
        // result is the same Unit.
        return Unit.INSTANCE;
    }
}
