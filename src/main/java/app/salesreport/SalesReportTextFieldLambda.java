/*
 * Restart block for ScreenComposables.LabelValueText. It captures the call's modifier, label,
 * hint, color and flags so that Compose can redraw that text later with the same arguments.
 */
package app.salesreport;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.screens2.ScreenComposables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class SalesReportTextFieldLambda implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final String hint;
    public final long textColor;
    public final int changed;
    public final int defaults;

    public SalesReportTextFieldLambda(Modifier modifier, String label, String hint, long textColor, int changed, int defaults) {
        this.modifier = modifier;
        this.label = label;
        this.hint = hint;
        this.textColor = textColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int argument is ignored. The stored defaults mask is passed unchanged,
        // while changed gets its lowest bit forced on before updateChangedFlags adjusts it.
        ScreenComposables.LabelValueText(this.modifier, this.label, this.hint, this.textColor, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
