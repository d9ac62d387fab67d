/*
 * Renders the inventory content list for a serie screen from state and callbacks captured at
 * construction. On each non-skipped call it remembers three handlers: a one-int delete reference
 * into the view model, a CaseLambda over the context and view model, and a StateSetterLambda over
 * countState. It then reads the current list from itemsState and passes all of these, with the
 * stored callbacks, ScaffoldState and LazyListState, to InventoryComposables.showInventoryContent.
 * The handlers are remembered inside replace groups, so their slots stay aligned across
 * recompositions.
 */
package app.delivery.sync;

import androidx.compose.runtime.MutableState;

import app.common.CaseLambda;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.material.ScaffoldState;

import app.ui.callbacks.DispatchFunction;

import compose.ComposerGroups;

import app.compose.dealforms.StateSetterLambda;

import androidx.compose.runtime.Composer;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.inventory.compose.InventoryComposables;

public final class SerieDeleteLambda implements Function2 {

    public final InventoryViewModel viewModel;
    public final Function0<Unit> onSave;
    public final Context context;
    public final Function0<Unit> onCancel;
    public final ScaffoldState state;
    public final Function0<Unit> onRetry;
    public final Function0<Unit> onClose;
    public final LazyListState actions;
    /**
     * itemsState must hold a List, and its value is read on each composition. countState is never
     * read here; it is only handed to the StateSetterLambda.
     */
    public final MutableState itemsState;
    public final MutableState countState;

    public SerieDeleteLambda(InventoryViewModel viewModel, Function0<Unit> onSave, Context context,
                             Function0<Unit> onCancel, ScaffoldState state, Function0<Unit> onRetry,
                             Function0<Unit> onClose, LazyListState actions, MutableState itemsState,
                             MutableState countState) {
        this.viewModel = viewModel;
        this.onSave = onSave;
        this.context = context;
        this.onCancel = onCancel;
        this.state = state;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.actions = actions;
        this.itemsState = itemsState;
        this.countState = countState;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer2 = (Composer) p1;
       // Skipped, with P() called instead, only when the low two bits of p2 equal 2 and
       // composer2.getSkipping() is true.
       if ((((((Number) p2).intValue() & 3) != 2 || !composer2.getSkipping()))) {
            composer2.startReplaceGroup(1967395239);
            InventoryViewModel viewModel = this.viewModel;
            boolean changed = composer2.changed((Object) viewModel);
            Object obj = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The delete handler takes one int and is rebuilt only when viewModel changes or the
            // slot holds the Composer.Companion.getEmpty() marker.
            if (changed || obj == empty) {
                obj = new DispatchFunction(1, viewModel, InventoryViewModel.class, "deleteInventorySerieItem", "deleteInventorySerieItem(I)V", 0, 19);
                composer2.updateRememberedValue(obj);
            }

            KFunction kFunction = (KFunction) obj;
            composer2.endReplaceGroup();
            // Reading itemsState.getValue() during composition subscribes this lambda to that
            // state, so a new list triggers recomposition. A value that is not a List fails the
            // cast.
            List value = (List) this.itemsState.getValue();
            Function1 function1 = (Function1)kFunction;
            composer2.startReplaceGroup(1967386432);
            Context context = this.context;
            boolean changed2 = composer2.changed((Object) context);
            // The |= keeps both changed() calls running on every pass, so each comparison slot is
            // consumed even when context already differs. The CaseLambda is rebuilt when either
            // input changes.
            changed2 |= composer2.changed((Object) viewModel);
            Object obj2 = composer2.rememberedValue();
            if (changed2 || obj2 == empty) {
                obj2 = new CaseLambda(16, context,viewModel);
                composer2.updateRememberedValue(obj2);
            }

            Function1 function2 = (Function1) obj2;
            // The value returned by switchGroup is treated as a remembered slot. It is replaced
            // only when it equals the empty marker, with no dependency check, so the
            // StateSetterLambda over countState is created once and then reused.
            Object obj3 = ComposerGroups.switchGroup(1967402841, composer2, false);
            if (obj3 == empty) {
                obj3 = new StateSetterLambda(25, this.countState);
                composer2.updateRememberedValue(obj3);
            }

            composer2.endReplaceGroup();
            // The stored onSave and onCancel surround the delete handler and the CaseLambda in the
            // argument order, and obj3 is passed in the position after onRetry.
            InventoryComposables.showInventoryContent(
                    this.onSave,
                    function1,
                    function2,
                    this.onCancel,
                    value,
                    this.state,
                    this.onRetry,
                    (Function0<Unit>) obj3,
                    this.onClose,
                    this.actions,
                    composer2,
                    12582912, 0, 0);
        } else composer2.skipToGroupEnd();
        return Unit.INSTANCE;
    }

}
