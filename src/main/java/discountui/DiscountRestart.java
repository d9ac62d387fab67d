/*
 * Holds the eleven arguments of one AppHelpers.globalDiscountContent call and replays them when
 * invoked with a Composer, so that pass runs again with the same values. The Integer flags handed
 * to invoke are not used. The stored changed value goes in their place, with bit 0 set and then
 * passed through updateChangedFlags.
 */
package discountui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.util2.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-runs AppHelpers.globalDiscountContent with the arguments of the pass it restarts. */
public final class DiscountRestart implements Function2<Composer, Integer, Unit> {
    private final int mode;
    private final String inputText;
    private final String discountText;
    private final float price;
    private final String currencySymbol;
    private final Function1<?, ?> onInputChange;
    private final Function0<?> onApply;
    private final boolean exceeds;
    private final boolean hasInput;
    private final Function1<?, ?> onModeChange;
    /**
     * These are the flags captured from the restarted pass; invoke ORs in 1, so a captured 4
     * becomes 5 before updateChangedFlags adjusts it.
     */
    private final int changed;

    public DiscountRestart(int mode, String inputText, String discountText, float price, String currencySymbol, Function1<?, ?> onInputChange, Function0<?> onApply, boolean exceeds, boolean hasInput, Function1<?, ?> onModeChange, int changed) {
        this.mode = mode;
        this.inputText = inputText;
        this.discountText = discountText;
        this.price = price;
        this.currencySymbol = currencySymbol;
        this.onInputChange = onInputChange;
        this.onApply = onApply;
        this.exceeds = exceeds;
        this.hasInput = hasInput;
        this.onModeChange = onModeChange;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The composer is the only new argument. Every other value is the one captured at
        // construction, passed in the constructor's order.
        AppHelpers.globalDiscountContent(mode, inputText, discountText, price, currencySymbol, onInputChange, onApply, exceeds, hasInput, onModeChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
