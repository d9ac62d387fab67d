/*
 * Supplies the two composable bodies of a dialog as one Function2, selected by switchIndex. Mode 0
 * builds a reference to the CurrencySelectionListener's dismiss method and passes it to
 * io.realm.f_2.i. Any other mode wraps a fresh mode-0 instance for the same dialog in a composable
 * lambda and renders it inside ReceiptHelper.ThemedContainer.
 */
package app.ui.express;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.functions.FunctionReferenceAdapter;

import app.binding.adapters.ReceiptHelper;

public final class DismissDialogLambda implements Function2 {
    public DismissDialogLambda(CurrencySelectionListener dialog, int i) {
        this.switchIndex = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        switch (this.switchIndex) {
            case 0:
                Composer composer2 = (Composer) composer;
                // The body is skipped only when the low two bits of the changed flags equal 2 and
                // the composer reports it may skip; in every other case the body runs.
                if ((((Number) obj).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    composer2.startReplaceGroup(-1064654151);
                    CurrencySelectionListener currencySelectionListener = this.dialog;
                    boolean changed = composer2.changedInstance(currencySelectionListener);
                    Object remembered = composer2.rememberedValue();
                    // Remember the dismiss reference until the dialog instance changes.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        // The reference is bound to this dialog instance's dismiss() method, which
                        // takes no arguments and returns void, per the descriptor dismiss()V.
                        FunctionReferenceAdapter dismissReference = new FunctionReferenceAdapter(0, currencySelectionListener, CurrencySelectionListener.class, "dismiss", "dismiss()V", 0, 1);
                        composer2.updateRememberedValue(dismissReference);
                        remembered = dismissReference;
                    }
                    KFunction function = (KFunction) remembered;
                    // The replace group opened above is closed before the callback is used, which
                    // keeps group starts and ends balanced in the composer.
                    composer2.endReplaceGroup();
                    io.realm.f_2.i((Function0) function, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                if ((((Number) obj).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // Builds a new mode-0 instance for the same dialog on each run of this mode
                    // and registers it under a fixed key with tracking enabled before handing it
                    // to the container.
                    ReceiptHelper.ThemedContainer(ComposableLambdaKt.composableLambda(composer3, -1479436359, true, new DismissDialogLambda(this.dialog, 0)), composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public final CurrencySelectionListener dialog;
    public final int switchIndex;
}
