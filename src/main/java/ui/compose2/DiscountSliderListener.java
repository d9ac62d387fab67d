/*
 * Same mode handling as DiscountModeListener, but the base price and percentage are captured as
 * plain floats. It stores the selected mode, persists DISCOUNT_MODE as mode == 2 and refreshes
 * discountText.
 */
package ui.compose2;

import app.flow.TextFormatUtils;
import app.storage.PrefsStore;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DiscountSliderListener implements Function1 {

    public final float basePrice;
    public final float percentage;
    public final MutableState discountState;
    public final MutableState discountText;

    public DiscountSliderListener(float basePrice, float percentage, MutableState discountState, MutableState discountText) {
        this.basePrice = basePrice;
        this.percentage = percentage;
        this.discountState = discountState;
        this.discountText = discountText;
    }

    @Override
    public final Object invoke(Object target) {
        // A null target throws when it is unboxed on the next line.
        Integer selected = (Integer) target;

        int mode = selected;
        this.discountState.setValue(selected);

        PrefsStore.getEditor().putBoolean("DISCOUNT_MODE", mode == 2).apply();

        // Mode 2 shows basePrice times percentage, rounded to a whole number and divided by 100.
        // Example: 80 × 12.5 = 1000 gives 10.0. Any other mode shows basePrice itself.
        this.discountText.setValue(
                mode == 2
                        ? TextFormatUtils.formatQuantity((float) Math.rint(this.basePrice * this.percentage) / 100)
                        : TextFormatUtils.formatQuantity(this.basePrice)
        );

        return Unit.INSTANCE;
    }
}
