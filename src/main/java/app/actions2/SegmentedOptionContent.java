/*
 * Draws one of three Compose option layouts, chosen by mode, when invoked with a Composer and its
 * changed flags. Mode 0 shows a single I0_2.c element whose click runs a remembered
 * StateUpdateLambda built from index and onSelect. Mode 1 shows two v3_2.a entries with percent
 * labels, and every other mode shows two with price labels. In the two-entry layouts index picks
 * the selected entry: 1 marks the first, 2 the second, any other value neither. Each click handler
 * is cached in the composer's remembered slots inside its own replace group and rebuilt only when
 * its inputs change.
 */
package app.actions2;

import app.compose.dealforms.StateUpdateLambda;
import app.product.ui.SelectOptionAction;
import ui.compose2.PercentLabelComposables;
import ui.compose2.PriceLabelComposables;

import S.I0_2;
import S.v3_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s0.u_2;

public final class SegmentedOptionContent implements Function2 {
    /**
     * Selects the layout: 0 for the single element, 1 for percent labels, anything else for price
     * labels.
     */
    public final int mode;
    /**
     * Compared against 1 and 2 to mark the selected entry in the two-entry layouts; in mode 0 it
     * is passed into StateUpdateLambda instead.
     */
    public final int index;
    /**
     * Receives the selection; every click handler built below wraps this same callback.
     */
    public final Function1 onSelect;

    /**
     * Argument order is index, mode, callback.
     */
    public SegmentedOptionContent(int index, int mode, Function1 onSelect) {
        this.mode = mode;
        this.index = index;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object arg, Object changedFlags) {
        // Read only by the default branch, where it ends up equal to index == 1.
        boolean firstOptionSelected = true;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) arg;
                // Returns Unit without drawing when the low two bits of changedFlags equal 2 and
                // composer.getSkipping() holds.
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Each remembered handler sits in its own replace group with a distinct key, so
                // the slot that rememberedValue reads belongs to this handler alone.
                composer.startReplaceGroup(-1237956123);
                Function1 callback = onSelect;
                boolean changed = composer.changedInstance(callback);
                int i = index;
                // The non-short-circuit | makes both changed calls run every time, so the current
                // callback and index are each recorded for the next comparison.
                boolean invalid = changed | composer.changed(i);
                Object action = composer.rememberedValue();
                // A new StateUpdateLambda is built only when callback or index changed or the
                // stored value equals Composer.Companion.getEmpty(); otherwise the stored one from composer.rememberedValue() is reused.
                if (invalid || action == Composer.Companion.getEmpty()) {
                    action = new StateUpdateLambda(i, 2, callback);
                    composer.updateRememberedValue(action);
                }
                Function0 onClick = (Function0) action;
                composer.endReplaceGroup();
                // Only the click handler varies here; the remaining arguments are constants.
                I0_2.c(onClick, null, false, null, null, null, null, null, null, ZoneSlots.zoneDialogC, composer, 805306368, 510);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) arg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                int i = index;
                // Example: index 2 gives false here and true for secondSelected below, so only the
                // second entry shows as selected.
                boolean firstSelected = i == 1;
                composer.startReplaceGroup(-328348022);
                Function1 callback = onSelect;
                boolean changed = composer.changedInstance(callback);
                Object firstAction = composer.rememberedValue();
                // Unlike mode 0, only the callback is checked, because SelectOptionAction gets a
                // fixed code and not index.
                if (changed || firstAction == Composer.Companion.getEmpty()) {
                    firstAction = new SelectOptionAction(2, callback);
                    composer.updateRememberedValue(firstAction);
                }
                Function0 onFirstClick = (Function0) firstAction;
                composer.endReplaceGroup();
                // Both entries pass the same styling arguments and differ only in selection,
                // handler and label.
                v3_2.a(firstSelected, onFirstClick, null, false, PercentLabelComposables.percentLabelDefault, null, null, 0L, u_2.d, composer, 100687872, 236);
                boolean secondSelected = i == 2;
                composer.startReplaceGroup(-328338062);
                boolean changedAgain = composer.changedInstance(callback);
                Object secondAction = composer.rememberedValue();
                if (changedAgain || secondAction == Composer.Companion.getEmpty()) {
                    // Code 3 tells this handler apart from the first entry's code 2; the price
                    // layout uses 4 and 5.
                    secondAction = new SelectOptionAction(3, callback);
                    composer.updateRememberedValue(secondAction);
                }
                Function0 onSecondClick = (Function0) secondAction;
                composer.endReplaceGroup();
                v3_2.a(secondSelected, onSecondClick, null, false, PercentLabelComposables.percentLabelPrice, null, null, 0L, u_2.d, composer, 100687872, 236);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg;
                if ((((Number) changedFlags).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                int i = index;
                // Same outcome as firstSelected in mode 1, written as a reset of the flag preset
                // to true.
                if (i != 1) {
                    firstOptionSelected = false;
                }
                composer.startReplaceGroup(-2001277875);
                Function1 callback = onSelect;
                boolean changed = composer.changedInstance(callback);
                Object firstAction = composer.rememberedValue();
                if (changed || firstAction == Composer.Companion.getEmpty()) {
                    firstAction = new SelectOptionAction(4, callback);
                    composer.updateRememberedValue(firstAction);
                }
                Function0 onFirstClick = (Function0) firstAction;
                composer.endReplaceGroup();
                v3_2.a(firstOptionSelected, onFirstClick, null, false, PriceLabelComposables.priceLabelDefault, null, null, 0L, u_2.d, composer, 100687872, 236);
                boolean secondSelected = i == 2;
                composer.startReplaceGroup(-2001267915);
                boolean changedAgain = composer.changedInstance(callback);
                Object secondAction = composer.rememberedValue();
                if (changedAgain || secondAction == Composer.Companion.getEmpty()) {
                    secondAction = new SelectOptionAction(5, callback);
                    composer.updateRememberedValue(secondAction);
                }
                Function0 onSecondClick = (Function0) secondAction;
                composer.endReplaceGroup();
                v3_2.a(secondSelected, onSecondClick, null, false, PriceLabelComposables.priceLabelPrice, null, null, 0L, u_2.d, composer, 100687872, 236);
                return Unit.INSTANCE;
            }
        }
    }

    public SegmentedOptionContent(int index, Function1 onSelect) {
        mode = 0;
        this.onSelect = onSelect;
        this.index = index;
    }
}
