/*
 * Renders text from three captured strings, with the layout chosen by kind. Kind 0 draws the
 * label, taking the spare row width, followed by prefix and suffix joined with a space. Other
 * kinds draw a single value: the suffix, or the prefix when the label is empty.
 */
package app.orders.filter;

import app.compose.material.Text;

import androidx.compose.foundation.layout.RowScopeInstance;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class LabelledText implements Function2 {

    public final String label;
    public final String prefix;
    public final String suffix;
    /**
     * A value of 0 picks the two-text row; any other value picks the single fallback text.
     */
    public final int kind;

    public LabelledText(int kind, String label, String prefix, String suffix) {
        this.kind = kind;
        this.label = label;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = ((Number) flagsArg).intValue();
        String value;
        switch (kind) {
            case 0:
                if ((flags & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
                else {
                    // weight 1f with fill true gives the label all the width left after the second
                    // text is measured, which pushes that text to the end of the row.
                    Modifier modifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
                    Text.show(label, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131068);
                    // This is plain concatenation: prefix "A" and suffix "12" give "A 12", and a
                    // null part prints as "null".
                    Text.show(prefix + " " + suffix, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composer, 0, 0, 131070);
                }
                break;
            default:
                if ((flags & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
                else {
                    value = suffix;
                    // For example, label "" with prefix "x" shows "x", while label "Qty" shows the
                    // suffix even when a prefix is set. A null label throws NullPointerException
                    // here.
                    if (label.length() == 0 && prefix != null) {
                        value = prefix;
                    }
                    Text.show(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 0, 0, 131070);
                }
                break;
        }
        return Unit.INSTANCE;
    }

}
