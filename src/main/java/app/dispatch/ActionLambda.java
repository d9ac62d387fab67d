/*
 * Compose restart callback: invoke takes the Composer as its first argument and ignores the
 * second. For kind 3 it re-runs ComposeUtils.supplierReportRoute with the captured action and
 * adjusted flags. Every other kind returns Unit without composing anything.
 */
package app.dispatch;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.pricing.PriceComposables;
import app.inventory.compose.InventoryComposables;
import app.cashbox.ui.CashBoxDetailScreenKt;
import app.navigation2.UiComposables;
import app.ui.orderfilter.OrderComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionLambda implements Function2 {

    public final Function0 action;
    public final int changedFlags;
    public final int kind;

    public ActionLambda(int flags, int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
        this.changedFlags = flags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (kind) {
            // Kinds other than 3, which nothing builds, were moved to UnbuiltKindsActionLambda.
            case 3: {
                Composer composer = (Composer) obj;
                // Bit 0 is ORed in so the restarted call runs as forced before updateChangedFlags
                // adjusts the flags; for example, stored flags 6 become 7.
                int i1 = changedFlags | 1;
                com.bumptech.glide.ComposeUtils.supplierReportRoute(action, composer, RecomposeScopeImplKt.updateChangedFlags(i1));
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
