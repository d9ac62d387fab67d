/*
 * Reports as a Boolean whether the text held in a MutableState parses to a number inside an
 * inclusive range from minimum to maximum.
 */
package app.pricing4;

import androidx.compose.runtime.MutableState;
import app.flow.TextFormatUtils;

import kotlin.jvm.functions.Function0;

public final class PriceInRange implements Function0 {
    public final MutableState input;
    public final float minimum;
    public final float maximum;

    public PriceInRange(MutableState input, float minimum, float maximum) {
        this.input = input;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    @Override
    public final Object invoke() {
        float upperBound;
        MutableState input = this.input;
        String text = (String) input.getValue();
        Float parsed = TextFormatUtils.parseFloat(text);
        Float inRange = null;
        // Text that TextFormatUtils.parseFloat turns into null is never in range.
        if (parsed != null) {
            float value = parsed.floatValue();
            float min = this.minimum;
            Float positiveMax = null;
            if (min <= value) {
                // A non-positive maximum means no upper limit
                float max = this.maximum;
                if (max > 0.0f) {
                    positiveMax = Float.valueOf(max);
                }
                // Example: minimum 10 and maximum 0 with text "25" give an upper bound of
                // Float.MAX_VALUE and return true; with maximum 20 the same text returns false,
                // and text "5" fails the minimum check.
                if (positiveMax != null) {
                    upperBound = positiveMax.floatValue();
                } else {
                    upperBound = Float.MAX_VALUE;
                }
                if (value <= upperBound) {
                    inRange = Float.valueOf(value);
                }
            }
        }
        return Boolean.valueOf(inRange != null);
    }
}
