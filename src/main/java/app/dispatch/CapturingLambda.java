/*
 * Compose restart callback that captures up to eight arguments and, when invoked with a Composer,
 * calls one of seven screen composables chosen by kind. Each constructor fixes kind and fills all
 * eight arg fields, so a constructor's parameter types decide which composable invoke later calls
 * and which casts it applies. invoke casts p0 to Composer, ignores p1, and passes the stored
 * arguments back in the slot order each composable expects, followed by the recomputed changed
 * flags. Field numbering does not follow parameter position; each constructor maps its parameters
 * into fields in its own order.
 */
package app.dispatch;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import android.graphics.Bitmap;

import app.navigation.PopBackStackAction;
import app.compose.material.ScreenState;
import app.model.NodeBase;
import app.purchase2.MultiActionRef;
import app.payment.AmortizationCallbacks;
import ui.async.ResultState;
import app.address.ui.SwitchAction;
import app.product.ui.MultiCaseCallback;
import app.changecost.ChangeCostScreenState;
import app.changecost.ChangeCostConfig;
import app.pricing.PriceComposables;
import app.conversion.ConversionScreenKt;
import app.conversion.OnBoardingConversionState;
import app.orders.compose.OrderUiHelpers;
import app.employee2.Icons;
import app.maps.PricingComposables;

import java.util.ArrayList;

import kotlin.Function;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CapturingLambda implements Function2 {

    /**
     * Selects the branch in invoke. Only the constructors set it, to a value from 0 through 6, and
     * 6 is served by the default branch.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;
    /**
     * Every constructor stores a Function0 or Function1 here, hence the wider Function type;
     * invoke casts it to whichever one the target composable takes.
     */
    public final Function arg8;
    /**
     * Changed-flag bits recorded by the caller. On every call, invoke sets bit 0 and passes them
     * through updateChangedFlags, leaving this field unchanged.
     */
    public final int changedFlags;

    /**
     * Kind 3: invoke passes arg1, arg2, arg8, arg3, arg4, arg5, arg7 and arg6 to e_2.b in that
     * order, which matches this constructor's parameter order.
     */
    public CapturingLambda(MultiActionRef arg1, w2.b_2 arg2, Function0 arg8, AmortizationCallbacks arg3,
            Function1 arg4, String arg5, Function0 arg7, String arg6, int changedFlags) {
        this.kind = 3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg8 = arg8;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg7 = arg7;
        this.arg6 = arg6;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 0, for PriceComposables.BitmapScreen. invoke passes arg3 third and arg4 sixth, so
     * swapping the two NodeBase parameters here would swap them in the screen call.
     */
    public CapturingLambda(PopBackStackAction arg1, ScreenState arg2, NodeBase arg3, String arg5, Bitmap arg7,
            NodeBase arg4, Function0 arg8, String arg6, int changedFlags) {
        this.kind = 0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg5 = arg5;
        this.arg7 = arg7;
        this.arg4 = arg4;
        this.arg8 = arg8;
        this.arg6 = arg6;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1, for PriceComposables.ListScreen. The String passed second is stored in arg5 and the
     * other String in arg6, and invoke puts them back in second and last position.
     */
    public CapturingLambda(PopBackStackAction arg1, String arg5, ArrayList arg2, Pair arg3, Function1 arg4,
            ResultState arg7, Function0 arg8, String arg6, int changedFlags) {
        this.kind = 1;
        this.arg1 = arg1;
        this.arg5 = arg5;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.arg6 = arg6;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 4, for ConversionScreen; the six Function1 callbacks keep their order through arg2 to
     * arg7.
     */
    public CapturingLambda(OnBoardingConversionState arg1, Function0 arg8, Function1 arg2, Function1 arg3,
            Function1 arg4, Function1 arg5, Function1 arg6, Function1 arg7, int changedFlags) {
        this.kind = 4;
        this.arg1 = arg1;
        this.arg8 = arg8;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 2, for OrderUiHelpers.OrderContent; arg1 and arg2 hold the two Function2 values that
     * lead that call.
     */
    public CapturingLambda(Function2 arg1, Function2 arg2, w2.b_2 arg3, Function0 arg8, Function1 arg4,
            String arg5, Function0 arg7, String arg6, int changedFlags) {
        this.kind = 2;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg8 = arg8;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg7 = arg7;
        this.arg6 = arg6;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 5, for Icons.IconContent. Here the second String comes before the trailing Function0,
     * and invoke keeps that order when calling.
     */
    public CapturingLambda(w2.b_2 arg1, String arg5, SwitchAction arg2, Function1 arg3, Function0 arg8,
            MultiCaseCallback arg4, String arg6, Function0 arg7, int changedFlags) {
        this.kind = 5;
        this.arg1 = arg1;
        this.arg5 = arg5;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg8 = arg8;
        this.arg4 = arg4;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 6, for PricingComposables.ChangeCostScreen; all eight fields are filled in parameter
     * order.
     */
    public CapturingLambda(ChangeCostScreenState arg1, ChangeCostConfig arg2, Function1 arg3, Function1 arg4,
            Function1 arg5, Function1 arg6, Function1 arg7, Function1 arg8, int changedFlags) {
        this.kind = 6;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0: {
                Composer _composer = (Composer) p0;
                // Bit 0 is ORed in before updateChangedFlags so the restarted composable runs as
                // forced; for example, flags 4 become 5.
                int _flag = changedFlags | 1;
                PriceComposables.BitmapScreen((PopBackStackAction) arg1, (ScreenState) arg2,
                        (NodeBase) arg3, (String) arg5, (Bitmap) arg7,
                        (NodeBase) arg4, (Function0) arg8, (String) arg6,
                        _composer, RecomposeScopeImplKt.updateChangedFlags(_flag));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer _composer = (Composer) p0;
                int _flag = changedFlags | 1;
                PriceComposables.ListScreen((PopBackStackAction) arg1, (String) arg5, (ArrayList) arg2,
                        (Pair) arg3, (Function1) arg4, (ResultState) arg7,
                        (Function0) arg8, (String) arg6, _composer,
                        RecomposeScopeImplKt.updateChangedFlags(_flag));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer _composer = (Composer) p0;
                int _flag = changedFlags | 1;
                OrderUiHelpers.OrderContent((Function2) arg1, (Function2) arg2, (w2.b_2) arg3,
                        (Function0) arg8, (Function1) arg4, (String) arg5,
                        (Function0) arg7, (String) arg6, _composer,
                        RecomposeScopeImplKt.updateChangedFlags(_flag));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer _composer = (Composer) p0;
                int _flag = changedFlags | 1;
                com.bumptech.glide.e_2.b((MultiActionRef) arg1, (w2.b_2) arg2, (Function0) arg8,
                        (AmortizationCallbacks) arg3, (Function1) arg4, (String) arg5,
                        (Function0) arg7, (String) arg6, _composer,
                        RecomposeScopeImplKt.updateChangedFlags(_flag));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer _composer = (Composer) p0;
                int _flag = changedFlags | 1;
                ConversionScreenKt.ConversionScreen((OnBoardingConversionState) arg1, (Function0) arg8,
                        (Function1) arg2, (Function1) arg3, (Function1) arg4,
                        (Function1) arg5, (Function1) arg6, (Function1) arg7,
                        _composer, RecomposeScopeImplKt.updateChangedFlags(_flag));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer _composer = (Composer) p0;
                int _flag = changedFlags | 1;
                Icons.IconContent((w2.b_2) arg1, (String) arg5, (SwitchAction) arg2,
                        (Function1) arg3, (Function0) arg8, (MultiCaseCallback) arg4,
                        (String) arg6, (Function0) arg7, _composer,
                        RecomposeScopeImplKt.updateChangedFlags(_flag));
                return Unit.INSTANCE;
            }
            // Only kind 6 reaches this branch, because the constructors set no value other than 0
            // through 6.
            default: {
                Composer _composer = (Composer) p0;
                int _flag = changedFlags | 1;
                PricingComposables.ChangeCostScreen((ChangeCostScreenState) arg1, (ChangeCostConfig) arg2,
                        (Function1) arg3, (Function1) arg4, (Function1) arg5,
                        (Function1) arg6, (Function1) arg7, (Function1) arg8,
                        _composer, RecomposeScopeImplKt.updateChangedFlags(_flag));
                return Unit.INSTANCE;
            }
        }
    }
}
