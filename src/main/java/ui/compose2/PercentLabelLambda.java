/*
 * Four shared Compose label lambdas, selected by variant. Variants 0 and 2 show "Por porcentaje",
 * while 1, 3 and any other value show "Por precio", all with identical Text.show arguments. Each
 * invocation either skips its group or draws its label, then returns Unit.INSTANCE.
 */
package ui.compose2;

import app.compose.material.Text;


import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PercentLabelLambda implements Function2 {

    /**
     * Stateless singletons. PercentLabelComposables wraps variants 0 and 1, and
     * PriceLabelComposables wraps 2 and 3.
     */
    public static final PercentLabelLambda PERCENT_LABEL = new PercentLabelLambda(0);
    public static final PercentLabelLambda PRICE_LABEL = new PercentLabelLambda(1);
    public static final PercentLabelLambda PERCENT_LABEL_ALT = new PercentLabelLambda(2);
    public static final PercentLabelLambda PRICE_LABEL_ALT = new PercentLabelLambda(3);
    public final int variant;

    public PercentLabelLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object target, Object index) {
        // Variants 2 and 3 repeat 0 and 1 exactly, so changing a text means changing its twin as
        // well.
        switch (variant) {
            case 0 -> {
                Composer composer = (Composer) target;

                // With index's low two bits equal to 2 and composer.getSkipping() true, only composer.skipToGroupEnd()
                // runs and no label is drawn.
                if ((((Number) index).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the text, the composer and the last three int arguments are set here;
                    // every other argument is null, zero or false.
                    Text.show("Por porcentaje", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }

                return Unit.INSTANCE;
            }

            case 1 -> {
                Composer composer = (Composer) target;

                // Same skip test as variant 0.
                if ((((Number) index).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show("Por precio", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }

                return Unit.INSTANCE;
            }

            case 2 -> {
                Composer composer = (Composer) target;

                // Same skip test as variant 0.
                if ((((Number) index).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show("Por porcentaje", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }

                return Unit.INSTANCE;
            }

            default -> {
                Composer composer = (Composer) target;

                // Same skip test. This default branch also catches any variant other than 0, 1 or
                // 2.
                if ((((Number) index).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show("Por precio", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 6, 0, 131070);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
