/*
 * Re-invokes SaleComposables.showLabeledTextField with eighteen captured values describing a
 * labeled text field. Two changed words are stored and each is passed through updateChangedFlags
 * separately. The defaults mask is forwarded as is, and the Composer comes from the first argument
 * of invoke.
 */
package app.compose.screens;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.input.VisualTransformation;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.KeyboardActions;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import app.ui.sale.SaleComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FormContentLambda implements Function2 {
    public final Modifier modifier;
    public final Modifier innerModifier;
    public final String value;
    public final Function1 onValueChange;
    public final String label;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function2 placeholderContent;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions orderFlow;
    public final TextStyle textStyle;
    public final boolean singleLine;
    public final boolean isError;
    public final VisualTransformation categorySection;
    public final boolean showLabel;
    public final String supportingText;
    /**
     * First changed word; invoke sets its lowest bit before updating it.
     */
    public final int changed;
    /**
     * Second changed word, which is updated without adding the lowest bit.
     */
    public final int changed1;
    /**
     * Forwarded to the target untouched.
     */
    public final int defaults;
    public FormContentLambda(Modifier modifier2, Modifier modifier22, String string, Function1 function1, String string2, boolean bl, boolean bl2, Function2 function2, Function2 function22, Function2 function23, KeyboardOptions keyboardOptions, KeyboardActions orderFlow, TextStyle textStyle, boolean bl3, boolean bl4, VisualTransformation categorySection, boolean bl5, String string3, int n, int n2, int n3) {
        this.modifier = modifier2;
        this.innerModifier = modifier22;
        this.value = string;
        this.onValueChange = function1;
        this.label = string2;
        this.enabled = bl;
        this.readOnly = bl2;
        this.leadingContent = function2;
        this.trailingContent = function22;
        this.placeholderContent = function23;
        this.keyboardOptions = keyboardOptions;
        this.orderFlow = orderFlow;
        this.textStyle = textStyle;
        this.singleLine = bl3;
        this.isError = bl4;
        this.categorySection = categorySection;
        this.showLabel = bl5;
        this.supportingText = string3;
        this.changed = n;
        this.changed1 = n2;
        this.defaults = n3;
    }
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Only the first word gets the lowest bit. With changed 2 and changed1 2,
        // updateChangedFlags receives 3 and 2.
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        final String supportingText = this.supportingText;
        final int defaults = this.defaults;
        // Argument order must match showLabeledTextField. The two Modifier values, the three
        // Function2 slots and the adjacent booleans share types, so a swap would still compile.
        SaleComposables.showLabeledTextField(this.modifier, this.innerModifier, this.value, this.onValueChange, this.label, this.enabled, this.readOnly, this.leadingContent, this.trailingContent, this.placeholderContent, this.keyboardOptions, this.orderFlow, this.textStyle, this.singleLine, this.isError, this.categorySection, this.showLabel, supportingText, composer, flags, flags1, defaults);
        return Unit.INSTANCE;
    }
}
