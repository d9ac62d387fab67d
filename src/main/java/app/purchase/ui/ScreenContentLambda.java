package app.purchase.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.routes.AppUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.customer.ScreenHelpers;
import app.delivery.ui.RoutesDeliveryState;
import app.navigation2.UiComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.async.ResultState;

/** Restarts one of several composables with the arguments it was first called with. */
public final class ScreenContentLambda implements Function2 {
    /**
     * The id is fixed by which constructor ran: 2, the one kept here.
     */
    public final int id;
    public final Object subject;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final Object fifth;
    public final int changed;

    /**
     * Here subject is a String, and the second argument lands in fourth, which is passed second to
     * ProductSearchBar.
     */
    public ScreenContentLambda(String subject, Function1 fourth, Function1 second, Function1 third, boolean flag, Function1 fifth, int changed) {
        this.id = 2;
        this.subject = subject;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fifth = fifth;
        this.changed = changed;
    }

    private Object productSearchBar(Composer composer) {
        AppUtils.ProductSearchBar((String) this.subject, (Function1) this.fourth, (Function1) this.second, (Function1) this.third, this.flag, (Function1) this.fifth, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only p1 is used and the second argument is ignored. Only id 2 is built (ids 0, 1, 3 and 4
        // are in UnbuiltKindsScreenContentLambda).
        return productSearchBar((Composer) p1);
    }
}
