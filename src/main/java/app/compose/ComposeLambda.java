/*
 * Supplies the two composable bodies behind ComposableLambdas, chosen by $id. Id 0 draws
 * FinanceScreens.RangeSelectorRoute. Any other id draws ReceiptHelper.ThemedContainer around the
 * id 0 lambda, so oneLambda shows the range selector inside the themed container.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import app.binding.adapters.ReceiptHelper;

import app.ui.screens2.UiHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public static final ComposeLambda zeroInstance = new ComposeLambda(0);
    public static final ComposeLambda oneInstance = new ComposeLambda(1);
    public final int $id;

    public ComposeLambda(int i) {
        this.$id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($id) {
            case 0:
                Composer composer = (Composer) obj;
                // Content is drawn unless the low two bits of the changed flags equal 2 while the
                // composer is skipping; only in that case does skipToGroupEnd keep the earlier
                // output.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    FinanceScreens.RangeSelectorRoute(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ReceiptHelper.ThemedContainer((Function2) ComposableLambdas.zeroLambda, composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
