/*
 * Re-invokes SaleComposables.showTextInputField, forwarding fourteen captured values in
 * constructor order, for a text field whose content is a TextFieldValue rather than a String. Each
 * call takes the Composer from its first argument and derives two changed words, adding the lowest
 * bit to the first only. The stored defaults mask is passed along unchanged.
 */
package app.compose.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.KeyboardActions;

import androidx.compose.ui.text.input.TextFieldValue;

import app.ui.sale.SaleComposables;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListFormLambda implements Function2 {
    public final Modifier modifier;
    /**
     * A TextFieldValue carries the text together with selection and composition, unlike the plain
     * String value in FormContentLambda.
     */
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final String label;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 placeholderContent;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions orderFlow;
    public final boolean singleLine;
    public final boolean isError;
    public final boolean showLabel;
    public final int changed;
    public final int changed1;
    public final int defaults;
    public ListFormLambda(Modifier modifier2, TextFieldValue productItem, Function1 function1, String string, boolean bl, boolean bl2, Function2 function2, Function2 function22, Function2 function23, KeyboardOptions keyboardOptions, KeyboardActions orderFlow, boolean bl3, boolean bl4, boolean bl5, int n, int n2, int n3) {
        this.modifier = modifier2;
        this.value = productItem;
        this.onValueChange = function1;
        this.label = string;
        this.enabled = bl;
        this.readOnly = bl2;
        this.leadingContent = function2;
        this.trailingContent = function22;
        this.placeholderContent = function23;
        this.keyboardOptions = keyboardOptions;
        this.orderFlow = orderFlow;
        this.singleLine = bl3;
        this.isError = bl4;
        this.showLabel = bl5;
        this.changed = n;
        this.changed1 = n2;
        this.defaults = n3;
    }
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // changed1 is updated without the lowest bit, so 0 reaches updateChangedFlags as 0.
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        final boolean showLabel = this.showLabel;
        final int defaults = this.defaults;
        // The three Function2 slots and the five booleans share types, so this argument order must
        // be kept in step with the showTextInputField signature.
        SaleComposables.showTextInputField(this.modifier, this.value, this.onValueChange, this.label, this.enabled, this.readOnly, this.leadingContent, this.trailingContent, this.placeholderContent, this.keyboardOptions, this.orderFlow, this.singleLine, this.isError, showLabel, composer, flags, flags1, defaults);
        return Unit.INSTANCE;
    }
}
