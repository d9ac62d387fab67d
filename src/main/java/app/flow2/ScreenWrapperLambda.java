/*
 * Holds up to seven captured arguments and a flags value so Compose can later call one of two
 * screen composables with a Composer and a changed mask. Kind 2, set by the typed constructor,
 * calls ReturnComposables.showSaleDocumentContent. Kind 3, reachable only through the general
 * constructor, calls supplierReportScreen. Slots are untyped Objects, so each branch casts them
 * back. A mismatch between the constructor used and the kind only fails when invoke runs.
 */
package app.flow2;

import app.compose.runtime.FlagUtils;
import androidx.compose.runtime.Composer;
import ui.async.ResultState;
import app.returns.ReturnComposables;
import androidx.paging.compose.LazyPagingItems;

import com.dorsaren.makipos.data.model.Supplier;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenWrapperLambda implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object fifth;
    public final Object third;
    public final Object seventh;
    public final Object fourth;
    public final Object sixth;
    public final int flags;


    /**
     * In this general constructor the flags value comes before kind. For kind 3, the seven
     * arguments must be a list, pair, Function1, Function0, Supplier, paging items and Function0,
     * in that order.
     */
    public ScreenWrapperLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
        this.seventh = obj7;
        this.flags = i;
    }

    /**
     * The Function2 goes into sixth and the last Function0 into fifth, which is the order the kind
     * 2 branch reads them back in.
     */
    public ScreenWrapperLambda(Function0 function0, ResultState resultState, Function0 function02, String str, Function2 function2, Function0 function03, Map map, int i) {
        this.kind = 2;
        this.first = function0;
        this.second = resultState;
        this.third = function02;
        this.fourth = str;
        this.sixth = function2;
        this.fifth = function03;
        this.seventh = map;
        this.flags = i;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        switch (this.kind) {
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORs the low bit into the stored flags before passing them through
                // FlagUtils.updateFlags; for example, flags 0 becomes 1.
                int changed = FlagUtils.updateFlags(this.flags | 1);
                ReturnComposables.showSaleDocumentContent((Function0) this.first, (ResultState) this.second, (Function0) this.third, (String) this.fourth, (Function2) this.sixth, (Function0) this.fifth, (Map) this.seventh, composer, changed);
                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = FlagUtils.updateFlags(this.flags | 1);
                com.bumptech.glide.ComposeUtils.supplierReportScreen((ArrayList) this.first, (Pair) this.second, (Function1) this.third, (Function0) this.fourth, (Supplier) this.fifth, (LazyPagingItems) this.sixth, (Function0) this.seventh, composer, changed);
                result = Unit.INSTANCE;
                break;
            }
            // Kinds nothing builds (0, 1, 4-7 and any other) were moved to UnbuiltKindsScreenWrapperLambda.
            default: {
                result = Unit.INSTANCE;
                break;
            }
        }
        return result;
    }
}
