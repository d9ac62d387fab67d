/*
 * Supplies a lazily evaluated check for a text field. invoke returns Boolean true only when the
 * stored text is non-empty and TextFormatUtils.parseOrNull returns null for it. Every kind runs
 * the same expression, so the kind does not change the result.
 */
package app.customer.compose;

import app.flow.TextFormatUtils;

import kotlin.jvm.functions.Function0;

public final class NonEmptyValidation
implements Function0 {
    public final int kind;
    public final String text;

    public NonEmptyValidation(String string, int n) {
        this.kind = n;
        this.text = string;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return this.text.length() > 0 && TextFormatUtils.parseOrNull(this.text) == null;
            }
            case 4: {
                return this.text.length() > 0 && TextFormatUtils.parseOrNull(this.text) == null;
            }
            case 3: {
                return this.text.length() > 0 && TextFormatUtils.parseOrNull(this.text) == null;
            }
            case 2: {
                return this.text.length() > 0 && TextFormatUtils.parseOrNull(this.text) == null;
            }
            case 1: {
                return this.text.length() > 0 && TextFormatUtils.parseOrNull(this.text) == null;
            }
            case 0: 
        }
        // Empty text returns false without parsing, because the && stops at the length test. A
        // null text would throw NullPointerException at length().
        return this.text.length() > 0 && TextFormatUtils.parseOrNull(this.text) == null;
    }
}
