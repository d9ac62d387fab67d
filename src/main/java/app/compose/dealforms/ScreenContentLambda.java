/*
 * Works as a (Composer, Int) -> Unit callback that restarts the picking content. The fields are
 * fixed at construction, so every restart passes the same index, sheet state, view model and
 * callbacks.
 */
package app.compose.dealforms;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.material.ModalBottomSheetState;

import app.altaza.AltaZaDetailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays OrderDetailScreens.PickingContent with the captured list state, callbacks and view
 * model. Both branches make the same call, so $id does not change the output. The low bit of
 * $changed is set before updateChangedFlags, while $default is passed unchanged.
 */
public final class ScreenContentLambda implements Function2 {
    public final int $changed;
    public final int $default;
    public final int $id;
    /**
     * Typed as ModalBottomSheetState and passed as the second argument of PickingContent.
     */
    public final ModalBottomSheetState $itemScrollState;
    public final Function0 $onListReadyForNavigation;
    public final Function1 $onNarrativeChange;
    public final Function1 $onNarrativeSelect;
    public final AltaZaDetailViewModel $viewModel;
    public final int $visibleIndex;

    /**
     * Parameter order differs from field order. For example, (5, state, ready, vm, select, change,
     * 0, 0, 1) gives $visibleIndex 5, $changed 0, $default 0 and $id 1.
     */
    public /* synthetic */ ScreenContentLambda(int i, ModalBottomSheetState listState, Function0 function0, AltaZaDetailViewModel altaZaDetailViewModel, Function1 function1, Function1 function12, int i2, int i3, int i4) {
        this.$id = i4;
        this.$visibleIndex = i;
        this.$itemScrollState = listState;
        this.$onListReadyForNavigation = function0;
        this.$viewModel = altaZaDetailViewModel;
        this.$onNarrativeSelect = function1;
        this.$onNarrativeChange = function12;
        this.$changed = i2;
        this.$default = i3;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                OrderDetailScreens.PickingContent(this.$visibleIndex, this.$itemScrollState, this.$onListReadyForNavigation, this.$viewModel, this.$onNarrativeSelect, this.$onNarrativeChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                OrderDetailScreens.PickingContent(this.$visibleIndex, this.$itemScrollState, this.$onListReadyForNavigation, this.$viewModel, this.$onNarrativeSelect, this.$onNarrativeChange, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
                return Unit.INSTANCE;
        }
    }
}
