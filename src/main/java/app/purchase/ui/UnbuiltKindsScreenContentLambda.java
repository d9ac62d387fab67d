// Ids of app.purchase.ui.ScreenContentLambda that nothing in the tree builds, moved unchanged; left out of the build (README).
package app.purchase.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.core.ActionLambda;
import app.customer.ScreenHelpers;
import app.delivery.ui.RoutesDeliveryState;
import app.navigation2.UiComposables;
import com.bumptech.glide.LocationScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.async.ResultState;

/**
 * Ids 0, 1, 3 and 4 of app.purchase.ui.ScreenContentLambda (built with id 2 only, by
 * app.compose.routes.AppUtils.ProductSearchBar): app.core.ActionLambda, com.bumptech.glide.LocationScreens,
 * ScreenHelpers.WarehouseQuantityRow and UiComposables.PaymentDetailsCard exist nowhere.
 */
public final class UnbuiltKindsScreenContentLambda implements Function2 {
    /**
     * Chosen by the constructor as 0, 1, 3 or 4. invoke switches on it to pick the composable to
     * call, so each constructor's slot order must stay matched with the method that reads those
     * slots back.
     */
    public final int id;
    /**
     * The seven slots below hold one constructor's arguments regardless of their names. subject
     * always carries the composable's first argument, but fifth holds an ActionLambda, a
     * Function0, a Float or a String depending on the id.
     */
    public final Object subject;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final Object fifth;
    /**
     * The changed flags of the recorded call. Each replay passes them with bit 0 set, through
     * RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int changed;

    /**
     * For id 0 the ActionLambda is the third argument but is stored in fifth, and voucherContent
     * reads fifth back into that third position.
     */
    public UnbuiltKindsScreenContentLambda(ResultState subject, Function0 second, ActionLambda fifth, Function0 third, boolean flag, Function1 fourth, int changed) {
        this.id = 0;
        this.subject = subject;
        this.second = second;
        this.fifth = fifth;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.changed = changed;
    }

    public UnbuiltKindsScreenContentLambda(RoutesDeliveryState subject, Function0 second, Function0 third, Function1 fourth, boolean flag, Function0 fifth, int changed) {
        this.id = 1;
        this.subject = subject;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.fifth = fifth;
        this.changed = changed;
    }

    /**
     * For id 3, a call such as (modifier, "text", 2.5f, …) stores the String in third and the
     * Float in fifth, and warehouseQuantityRow casts them back in that order. Changing a slot here
     * without changing the reader fails with ClassCastException.
     */
    public UnbuiltKindsScreenContentLambda(Modifier subject, String third, Float fifth, Function0 second, Function1 fourth, boolean flag, int changed) {
        this.id = 3;
        this.subject = subject;
        this.third = third;
        this.fifth = fifth;
        this.second = second;
        this.fourth = fourth;
        this.flag = flag;
        this.changed = changed;
    }

    public UnbuiltKindsScreenContentLambda(Modifier subject, String second, String third, String fifth, boolean flag, String fourth, int changed) {
        this.id = 4;
        this.subject = subject;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.flag = flag;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Each helper replays one composable with the stored arguments and the caller's composer, then
     * returns Unit.INSTANCE as the Function2 result.
     */
    private Object voucherContent(Composer composer) {
        VoucherScreensKt.VoucherContent((ResultState) this.subject, (Function0) this.second, (ActionLambda) this.fifth, (Function0) this.third, this.flag, (Function1) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    private Object locationScaffold(Composer composer) {
        LocationScreens.LocationScaffold((RoutesDeliveryState) this.subject, (Function0) this.second, (Function0) this.third, (Function1) this.fourth, this.flag, (Function0) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    private Object warehouseQuantityRow(Composer composer) {
        ScreenHelpers.WarehouseQuantityRow((Modifier) this.subject, (String) this.third, (Float) this.fifth, (Function0) this.second, (Function1) this.fourth, this.flag, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    private Object paymentDetailsCard(Composer composer) {
        UiComposables.PaymentDetailsCard((Modifier) this.subject, (String) this.second, (String) this.third, (String) this.fifth, this.flag, (String) this.fourth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Called as (composer, flags). Only p1 is used, cast to Composer; p2 is ignored because the
     * stored changed value is replayed instead.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.id) {
            case 0:
                return voucherContent((Composer) p1);
            case 1:
                return locationScaffold((Composer) p1);
            case 3:
                return warehouseQuantityRow((Composer) p1);
            // default serves id 4, the only other id any constructor sets.
            default:
                return paymentDetailsCard((Composer) p1);
        }
    }
}
