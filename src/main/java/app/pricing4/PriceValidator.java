/*
 * Runs one of three Boolean checks of the text in a MutableState against a fixed limit, chosen by
 * kind: below the limit, above the limit, or, by default, the parseFloatSafe value above the
 * limit. Kinds 0 and 1 return false for empty text or for a limit of exactly 0.
 */
package app.pricing4;

import app.flow.TextFormatUtils;
import androidx.compose.runtime.MutableState;
import app.flow.TextFormatUtils;

import kotlin.jvm.functions.Function0;

public final class PriceValidator implements Function0 {
    public final int kind;
    public final float limit;
    public final MutableState inputState;

    public PriceValidator(float limit, MutableState inputState, int kind) {
        this.kind = kind;
        this.limit = limit;
        this.inputState = inputState;
    }

    @Override
    public final Object invoke() {
        boolean result = false;
        switch (this.kind) {
            case 0:
                {
                    // True when a non-empty input is below a non-zero limit
                    MutableState inputState = this.inputState;
                    if (((String) inputState.getValue()).length() > 0) {
                        float limit = this.limit;
                        if (limit != 0.0f) {
                            Float parsed = TextFormatUtils.parseFloat((String) inputState.getValue());
                            // Text for which parseFloat returns null counts as 0, so with limit 50
                            // both "30" and unparseable text return true, while "60" returns
                            // false.
                            if (limit > (parsed != null ? parsed.floatValue() : 0.0f)) {
                                result = true;
                            }
                        }
                    }
                    return Boolean.valueOf(result);
                }
            case 1:
                {
                    // True when a non-empty input is above a non-zero limit
                    MutableState inputState = this.inputState;
                    if (((String) inputState.getValue()).length() > 0) {
                        float limit = this.limit;
                        if (limit != 0.0f) {
                            Float parsed = TextFormatUtils.parseFloat((String) inputState.getValue());
                            // Example: limit 50 with "80" returns true; a negative limit such as
                            // -5 with unparseable text compares -5 < 0 and also returns true.
                            if (limit < (parsed != null ? parsed.floatValue() : 0.0f)) {
                                result = true;
                            }
                        }
                    }
                    return Boolean.valueOf(result);
                }
            default:
                // Unlike kinds 0 and 1, this branch has no empty-text or zero-limit guard, so the
                // outcome for such text rests on parseFloatSafe.
                return Boolean.valueOf(TextFormatUtils.INSTANCE.parseFloatSafe((String) this.inputState.getValue()) > this.limit);
        }
    }
}
