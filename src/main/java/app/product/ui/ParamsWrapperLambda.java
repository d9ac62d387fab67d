/*
 * Captures all inputs of ProductFormKt.ProductFormContent so invoke(composer, int) can rerun the
 * form with them. These include the modifier, the form state, the options, the button text and six
 * value-change callbacks. It carries three masks: two changed masks and one defaults mask.
 */
package app.product.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.onboarding.OnBoardingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParamsWrapperLambda implements Function2 {
    public final int changedFlags;
    public final int defaultFlags;
    public final int changedFlags1;
    public final androidx.compose.ui.Modifier modifier;
    public final Function1 onBrandChange;
    public final Function1 onCategoryChange;
    public final Function0 onClick;
    public final Function1 onCostChange;
    public final Function1 onNameChange;
    public final Function1 onSaleChange;
    public final Function1 onTaxChange;
    public final ProductFormOptions options;
    public final OnBoardingState state;
    public final String text;

    /**
     * The constructor order matches the order in which invoke passes the fields to
     * ProductFormContent. Seven of the arguments are Function1 or Function0, so a swap compiles
     * and miswires the callbacks without any error.
     */
    public ParamsWrapperLambda(androidx.compose.ui.Modifier modifier, Function1 function1, OnBoardingState state, Function1 function12, Function1 function13, ProductFormOptions options, Function1 function14, Function1 function15, Function1 function16, String str, Function0 function0, int i, int i2, int i3) {
        this.modifier = modifier;
        this.onNameChange = function1;
        this.state = state;
        this.onCostChange = function12;
        this.onSaleChange = function13;
        this.options = options;
        this.onTaxChange = function14;
        this.onCategoryChange = function15;
        this.onBrandChange = function16;
        this.text = str;
        this.onClick = function0;
        this.changedFlags = i;
        this.changedFlags1 = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // Only the first changed mask gets its low bit set before updateChangedFlags. The second
        // goes through updateChangedFlags as stored, and defaultFlags is forwarded untouched. For
        // example, a stored changedFlags of 4 becomes 5 before the update.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        ProductFormKt.ProductFormContent(this.modifier, this.onNameChange, this.state, this.onCostChange, this.onSaleChange, this.options, this.onTaxChange, this.onCategoryChange, this.onBrandChange, this.text, this.onClick, composer, flags, flags1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
