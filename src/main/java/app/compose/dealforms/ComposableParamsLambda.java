/*
 * Restarts one of four composables from captured arguments: ErrorMessageDialog for $id 0,
 * showLocationsMap for 1, PrinterTestScreen for 2 and EmployeeSelector for any other value. Three
 * constructors fill the same four object slots. Each stores its values where its branch will cast
 * them back, so the slot a value lands in does not follow parameter order. Every branch sets bit 0
 * of $changed before updateChangedFlags and forwards $default unchanged.
 */
package app.compose.dealforms;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.navigation2.UiComposables;
import app.inventory.compose.InventoryComposables;
import app.ui.screens2.ScreenComposables;
import ui.async.ResultState;

import com.google.android.gms.maps.model.LatLngBounds;
import com.dorsaren.makipos.data.model.EmployeeRealm;
import com.dorsaren.makipos.data.model.Printer;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final /* synthetic */ class ComposableParamsLambda implements Function2 {
    public final /* synthetic */ int $changed;
    public final /* synthetic */ int $default;
    public final /* synthetic */ int $id;
    public final /* synthetic */ Object firstArgument;
    public final /* synthetic */ Object secondArgument;
    /**
     * Holds the Function-typed argument, which the branches cast to Function0 or Function1
     * depending on $id.
     */
    public final /* synthetic */ Function callback;
    public final /* synthetic */ Object thirdArgument;

    /**
     * This is the general constructor, used for $id 0 and for the default branch. With $id 0, obj
     * and obj2 must be Strings and function a Function0, otherwise invoke fails on the cast.
     */
    public /* synthetic */ ComposableParamsLambda(Modifier modifier, Object obj, Object obj2, Function function, int i, int i2, int i3) {
        this.$id = i3;
        this.firstArgument = modifier;
        this.secondArgument = obj;
        this.thirdArgument = obj2;
        this.callback = function;
        this.$changed = i;
        this.$default = i2;
    }

    /**
     * Fixes $id at 1 and puts the Function0 in callback and the Function1 in secondArgument, the
     * slots that showLocationsMap reads.
     */
    public /* synthetic */ ComposableParamsLambda(ResultState resultState, Function0 function0, Function1 function1, LatLngBounds latLngBounds, int i, int i2) {
        this.$id = 1;
        this.firstArgument = resultState;
        this.callback = function0;
        this.secondArgument = function1;
        this.thirdArgument = latLngBounds;
        this.$changed = i;
        this.$default = i2;
    }

    /**
     * Fixes $id at 2 and keeps the Function4 in thirdArgument and the String in secondArgument, so
     * PrinterTestScreen gets them in its own parameter order.
     */
    public /* synthetic */ ComposableParamsLambda(Printer printer, Function4 function4, Function0 function0, String str, int i, int i2) {
        this.$id = 2;
        this.firstArgument = printer;
        this.thirdArgument = function4;
        this.callback = function0;
        this.secondArgument = str;
        this.$changed = i;
        this.$default = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        // $id selects which composable is recomposed with the captured arguments.
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                UiComposables.ErrorMessageDialog((Modifier) this.firstArgument, (String) this.secondArgument, (String) this.thirdArgument, (Function0) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                InventoryComposables.showLocationsMap((ResultState) this.firstArgument, (Function0) this.callback, (Function1) this.secondArgument, (LatLngBounds) this.thirdArgument, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ScreenComposables.PrinterTestScreen((Printer) this.firstArgument, (Function4) this.thirdArgument, (Function0) this.callback, (String) this.secondArgument, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                // Any $id other than 0 to 2 arrives here, with secondArgument cast to List and
                // callback cast to Function1.
                UiComposables.EmployeeSelector((Modifier) this.firstArgument, (List) this.secondArgument, (EmployeeRealm) this.thirdArgument, (Function1) this.callback, composer4, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
        }
    }
}
