/*
 * Captures every argument of one ProductEditForm call, including the caller's changed and default
 * flags, so the form can be composed again later from just a Composer. invoke ignores its second
 * argument, rebuilds the flags and makes the same call with the stored values in their original
 * order.
 */
package app.customer.compose;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import app.compose.ui.Modifier2;
import app.onboarding2.OnBoardingListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CustomerFormInvoker
implements Function2 {
    /**
     * All fields are final and set once in the constructor. Each invoke reuses them unchanged, so
     * a re-run draws the form from the values seen when it was captured.
     */
    public final boolean enabled;
    public final OnBoardingListItem item;
    public final Function1 onNameChange;
    public final Function1 onCodeChange;
    public final Function1 onSubTitleChange;
    public final Function1 onDescriptionChange;
    public final Function0 onConfirm;
    public final String value;
    public final Function1 onValueChange;
    public final int changed;
    public final int defaults;
    public final Modifier2 modifier;
    public final String name;
    public final String code;
    public final String subTitle;
    public final String description;

    public CustomerFormInvoker(Modifier2 modifier, String name, String code, String subTitle, String description, boolean enabled, OnBoardingListItem item, Function1 onNameChange, Function1 onCodeChange, Function1 onSubTitleChange, Function1 onDescriptionChange, Function0 onConfirm, String value, Function1 onValueChange, int changed, int defaults) {
        this.modifier = modifier;
        this.name = name;
        this.code = code;
        this.subTitle = subTitle;
        this.description = description;
        this.enabled = enabled;
        this.item = item;
        this.onNameChange = onNameChange;
        this.onCodeChange = onCodeChange;
        this.onSubTitleChange = onSubTitleChange;
        this.onDescriptionChange = onDescriptionChange;
        this.onConfirm = onConfirm;
        this.value = value;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Or-ing in 1 sets the lowest bit, which the Compose runtime reads as forced
        // recomposition, before updateChangedFlags adjusts the stored bits. The defaults are
        // adjusted the same way but without that bit.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaults);
        // Arguments must stay in ProductEditForm's order. Swapping two of the Function1 callbacks
        // would still compile but would wire the wrong handler to a field.
        ProductScreensKt.ProductEditForm(this.modifier, this.name, this.code, this.subTitle, this.description, this.enabled, this.item, this.onNameChange, this.onCodeChange, this.onSubTitleChange, this.onDescriptionChange, this.onConfirm, this.value, this.onValueChange, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
