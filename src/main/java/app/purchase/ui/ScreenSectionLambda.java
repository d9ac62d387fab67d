/*
 * Calls one of two composables again during recomposition with the arguments captured when it
 * first ran. Each constructor fixes the id and stores its arguments in untyped fields. invoke
 * ignores its second argument, casts the fields back to their original types, and calls the
 * matching composable with the composer. The two paths use the two int fields in opposite roles,
 * so each field-to-parameter mapping must stay matched to the constructor that filled it.
 */
package app.purchase.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import app.navigation2.UiComposables;
import app.ui.callbacks.DispatchFunction;
import app.ui.dialog.Dismisser;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.async.ResultState;

/** Restarts one of two composables with the arguments it was first called with. */
public final class ScreenSectionLambda implements Function2 {
    /**
     * Set to 0 by the all-String constructor and to 1 by the other constructor. The switch in
     * invoke relies on this value to cast the fields to the right types.
     */
    public final int id;
    public final Object first;
    public final Serializable second;
    public final Serializable third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Serializable seventh;
    public final Object eighth;
    /**
     * Has its own field because the id 1 constructor takes it as the fourth parameter, while its
     * fourth field holds the Dismisser.
     */
    public final Function1 listener;
    public final int firstInt;
    public final int secondInt;

    public ScreenSectionLambda(Function0 first, ArrayList second, Pair third, Function1 listener, Dismisser fourth, Function0 fifth, ResultState sixth, DispatchFunction seventh, Function1 eighth, int firstInt, int secondInt) {
        this.id = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.listener = listener;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    public ScreenSectionLambda(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, List eighth, Function1 listener, int firstInt, int secondInt) {
        this.id = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.listener = listener;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    private Object voucherDetails(Composer composer) {
        // firstInt with bit 0 set becomes the changed flags (for example, 4 becomes 5), and
        // secondInt is passed through unchanged as the last argument.
        VoucherScreensKt.VoucherDetails((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (String) this.fifth, (String) this.sixth, (String) this.seventh, (List) this.eighth, this.listener, composer, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
        return Unit.INSTANCE;
    }

    private Object purchaseFilterContent(Composer composer) {
        // Here firstInt is a plain argument before the composer, and secondInt with bit 0 set
        // becomes the changed flags.
        UiComposables.PurchaseFilterContent((Function0) this.first, (ArrayList) this.second, (Pair) this.third, this.listener, (Dismisser) this.fourth, (Function0) this.fifth, (ResultState) this.sixth, (DispatchFunction) this.seventh, (Function1) this.eighth, this.firstInt, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.id) {
            case 0:
                return voucherDetails((Composer) p1);
            default:
                return purchaseFilterContent((Composer) p1);
        }
    }
}
