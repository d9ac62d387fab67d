/*
 * Stores the arguments of a UiComposables.TicketModeSelector call so that the call can be repeated
 * later, with the same values, from a lambda that receives only a Composer and flags.
 */
package app.printer.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.navigation2.UiComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionContent implements Function2 {
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;
    public final Function1 onChange;
    public final int changedFlags;

    public OptionContent(int i2, int i3, int i4, Function1 function1, int i5) {
        this.firstValue = i2;
        this.secondValue = i3;
        this.thirdValue = i4;
        this.onChange = function1;
        this.changedFlags = i5;
    }

    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the saved flags before updateChangedFlags adjusts them for the
        // repeated call.
        UiComposables.TicketModeSelector(this.firstValue, this.secondValue, this.thirdValue, this.onChange, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return unit;
    }
}
