/*
 * Packs a text value, a callback and a mode number into a no-argument Kotlin function. Calling
 * invoke either hands the text to the callback unchanged, or, for modes 3 and 4, parses it as a
 * float, steps it by one and passes the reformatted number on. Parsing and formatting both go
 * through TextFormatUtils.INSTANCE.
 */
package app.actions;

import app.flow.TextFormatUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueAdjuster implements Function0 {
    /**
     * Selects the branch in invoke: 3 increments, 4 decrements with a floor of zero, and every
     * other value, including ones outside 0 to 8, forwards text unchanged.
     */
    public final int mode;
    public final String text;
    public final Function1 callback;

    public ValueAdjuster(String currentValue, Function1 callback, int mode) {
        this.mode = mode;
        this.text = currentValue;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        String decremented;

        switch (mode) {
            case 0:
                // Pass the current text to the callback
                callback.invoke(text);
                break;

            case 1:
                // Same trigger logic
                callback.invoke(text);
                break;

            case 2:
                // Same trigger logic
                callback.invoke(text);
                break;

            case 3:
                // Increment: parse → +1 → format → callback
                Number num = TextFormatUtils.INSTANCE.parseFloatOrNull(text);
                // When the text cannot be parsed the result is null, and the callback is not
                // called at all.
                if (num != null) {
                    // Example: "2.5" becomes 3.5 before formatting; the exact output string is
                    // whatever formatNumber produces.
                    float result = num.floatValue() + 1f;
                    String formatted = TextFormatUtils.INSTANCE.formatNumber(result);
                    callback.invoke(formatted);
                }
                break;

            case 4:

                Number value = TextFormatUtils.INSTANCE.parseFloatOrNull(text);
                if (value != null) {
                    float lowered = value.floatValue() - 1f;
                    // The clamp keeps the result non-negative: "0.4" gives -0.6, which becomes 0
                    // before formatting, while "3" simply gives 2.
                    if (lowered < 0f) lowered = 0f;
                    decremented = TextFormatUtils.INSTANCE.formatNumber(lowered);
                    callback.invoke(decremented);

                }
                break;

            case 5:
                callback.invoke(text);
                break;

            case 6:
                callback.invoke(text);
                break;

            case 7:
                callback.invoke(text);
                break;

            case 8:
                callback.invoke(text);
                break;

            default:
                // Fallback to direct invocation
                callback.invoke(text);
                break;
        }

        // Function0 must return an object, so the Kotlin Unit singleton is returned whichever
        // branch ran, including when the callback was skipped.
        return Unit.INSTANCE;
    }

    /**
     * Stores the same three fields as the first constructor; only the parameter order differs,
     * with the callback first.
     */
    public ValueAdjuster(Function1 callback, String currentValue, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.text = currentValue;
    }
}
