/*
 * Re-invokes UiHelpers.SalesTextField with values captured at construction: a text value, change
 * callback, modifier, label, placeholder, trailing icon slot, text style, enabled flag and line
 * limit. Each call uses the Composer from its first argument and derives changed flags from the
 * stored value with the lowest bit added. The stored defaults mask is passed on unchanged.
 */
package app.compose.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.ui.UiHelpers;

import modifier.Modifier2;

import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatefulContentLambda implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final Modifier2 modifier;
    public final String label;
    public final String placeholder;
    public final Function2 trailingIcon;
    public final TextStyle textStyle;
    public final boolean enabled;
    /**
     * Passed straight through, with no range check here.
     */
    public final int maxLines;
    public final int changed;
    public final int defaults;
    public StatefulContentLambda(String string, Function1 function1, Modifier2 modifier2, String string2, String string3, Function2 function2, TextStyle textStyle, boolean bl, int n, int n2, int n3) {
        this.value = string;
        this.onValueChange = function1;
        this.modifier = modifier2;
        this.label = string2;
        this.placeholder = string3;
        this.trailingIcon = function2;
        this.textStyle = textStyle;
        this.enabled = bl;
        this.maxLines = n;
        this.changed = n2;
        this.defaults = n3;
    }
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // The lowest bit is set first, so a stored changed of 2 reaches updateChangedFlags as 3.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        final int maxLines = this.maxLines;
        final int defaults = this.defaults;
        // label and placeholder are adjacent Strings, so their order must match the SalesTextField
        // signature.
        UiHelpers.SalesTextField(this.value, this.onValueChange, this.modifier, this.label, this.placeholder, this.trailingIcon, this.textStyle, this.enabled, maxLines, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
