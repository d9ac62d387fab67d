/*
 * Handles a selected discount mode given as an Integer. It stores the mode in discountState and
 * persists DISCOUNT_MODE as true only for mode 2. It then sets discountText to the amount
 * formatted for that mode.
 */
package ui.compose2;

import app.flow.TextFormatUtils;
import app.sales5.ProductCartShop;
import app.storage.PrefsStore;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DiscountModeListener implements Function1 {

    public final ProductCartShop settings;
    public final float discountPercent;
    public final MutableState discountState;
    public final MutableState discountText;

    public DiscountModeListener(ProductCartShop settings, float discountPercent, MutableState discountState, MutableState discountText) {
        this.settings = settings;
        this.discountPercent = discountPercent;
        this.discountState = discountState;
        this.discountText = discountText;
    }

    @Override
    public final Object invoke(Object target) {
        // target must be a non-null Integer, because the unboxing on the next line throws on null.
        Integer selected = (Integer) target;

        int mode = selected;
        discountState.setValue(selected);

        PrefsStore.getEditor().putBoolean("DISCOUNT_MODE", mode == 2).apply();

        // Mode 2 shows settings.discount times discountPercent, rounded to a whole number and
        // divided by 100. Example: 12.5 × 15 = 187.5 rounds to 188, giving 1.88. Any other mode
        // shows settings.discount itself.
        this.discountText.setValue(
                mode == 2
                        ? TextFormatUtils.formatQuantity((float) Math.rint(this.settings.discount * this.discountPercent) / 100)
                        : TextFormatUtils.formatQuantity(this.settings.discount)
        );

        return Unit.INSTANCE;
    }
}
