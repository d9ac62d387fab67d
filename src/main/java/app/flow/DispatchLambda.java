/*
 * Holds up to five captured values and changed flags, and on invoke calls the composable chosen by
 * kind. The values are cast to that composable's parameter types. The slots are positional, and
 * each case reads them in its own order, so the constructor and the case for a kind must agree on
 * the layout. Each call sets the lowest bit of the flags and passes them through
 * updateChangedFlags.
 */
package app.flow;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.actions2.RouteDetailComposables;
import app.actions2.ToggleHolder;
import androidx.compose.material.ScaffoldState;
import app.inventory.compose.InventoryComposables;
import app.model.NodeBase;
import app.navigation.PopBackStackAction;
import app.purchase.ui.VoucherScreensKt;
import app.repository.CartType;
import app.salereport.SaleReportState;
import app.ui2.ItemFormComposables;
import app.util2.AppHelpers;
import com.google.android.gms.maps.model.LatLng;
import com.dorsaren.makipos.data.rest.entity.response.ZoneEntity;
import app.stock.StockEditor;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.AnnotatedString;


import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable lambdas that call the composable selected by the kind with the captured values.
 */
public final class DispatchLambda implements Function2 {

    /**
     * Kinds 3, 8, 9, 10, 11, 13 and 14 have their own case. Any other value falls through to the
     * default branch, which calls ProductItemEntry.
     */
    public final int kind;

    /**
     * The captured values.
     */
    public final Object first;
    /**
     * Each case casts the slot to its own type, so a kind built with the wrong layout fails with
     * ClassCastException when invoked. Kind 11, for example, reads the node from fourth, while
     * kind 10 reads it from first.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int flags;

    /**
     * Fixes kind 10 and maps the arguments to slots out of order: node to first, toggle to second,
     * onConfirm to third, content to fourth and onSelect to fifth. Case 10 reads them back in that
     * layout.
     */
    public DispatchLambda(ToggleHolder toggle, Function1 onConfirm, NodeBase node, Function1 onSelect, Function2 content, int flags) {
        this.kind = 10;
        this.second = toggle;
        this.third = onConfirm;
        this.first = node;
        this.fifth = onSelect;
        this.fourth = content;
        this.flags = flags;
    }

    /**
     * Arguments arrive as second, first, fourth, third, fifth, then flags and kind, so callers
     * must follow this order rather than the slot names.
     */
    public DispatchLambda(Object second, Object first, Object fourth, Object third, Object fifth, int flags, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.fifth = fifth;
        this.flags = flags;
    }

    /**
     * Like the constructor above, but the third and fourth arguments trade places, and the third
     * and fifth arguments are typed as Function1 and Function.
     */
    public DispatchLambda(Object second, Object first, Function1 third, Object fourth, Function fifth, int flags, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            // Kinds nothing builds (0-2, 4-7, 12, 15, 16), with the kind 4 and 15 constructors, were moved to UnbuiltKindsDispatchLambda.
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The captured flags get their lowest bit set before updateChangedFlags. The
                // changed argument passed to invoke is only unboxed.
                InventoryComposables.showSaleReportBody((SaleReportState) second, (Function0) first, (Function1) third, (Function0) fourth, (Function0) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // All five slots must hold Strings for this cast to succeed.
                VoucherScreensKt.infoRow((String) second, (String) first, (String) fourth, (String) third, (String) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Here the changed argument is only dereferenced, not unboxed, and its value is
                // not used.
                AppHelpers.ScaffoldWithContent((AnnotatedString) second, (PopBackStackAction) first, (ScaffoldState) fourth, (Function3) third, (ComposableLambdaImpl) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Matches the layout of the kind 10 constructor.
                RouteDetailComposables.CheckInConfirmDialog((ToggleHolder) second, (Function1) third, (NodeBase) first, (Function1) fifth, (Function2) fourth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Unlike kind 10, this case reads first as a Function0 and fourth as the node.
                RouteDetailComposables.CloseRouteConfirmDialog((ToggleHolder) second, (Function0) first, (NodeBase) fourth, (Function1) third, (Function2) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Kinds 13 and 14 use the same layout and differ only in the first slot: a
                // LazyItemScope here and a Modifier below.
                com.bumptech.glide.ComposeUtils.INSTANCE.zoneListItem((androidx.compose.foundation.lazy.LazyItemScope) second, (ZoneEntity) first, (Function1) third, (LatLng) fourth, (Function1) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                com.bumptech.glide.ComposeUtils.INSTANCE.zoneCard((Modifier) second, (ZoneEntity) first, (Function1) third, (LatLng) fourth, (Function1) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Reached by kind 15 and by every kind without its own case.
                ItemFormComposables.ProductItemEntry((StockEditor) second, (Function2) first, (CartType) fourth, (Function1) third, (Function0) fifth, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
