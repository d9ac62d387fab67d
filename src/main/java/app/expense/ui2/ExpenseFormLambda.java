/*
 * Captures every argument of SaleComposables.showProductRow so that invoking this Function2 with a
 * Composer repeats that call with the same values; the second argument is ignored.
 */
package app.expense.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.ui.sale.SaleComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ExpenseFormLambda implements Function2 {
    public final Modifier formState;
    public final Function0 onSave;
    public final Function0 onCancel;
    public final String title;
    public final String hint;
    public final boolean enabled;
    public final boolean readOnly;
    public final int changed;
    public final int defaultFlags;

    public ExpenseFormLambda(Modifier formState, Function0 onSave, Function0 onCancel, String title, String hint,
            boolean enabled, boolean readOnly, int changed, int defaultFlags) {
        this.formState = formState;
        this.onSave = onSave;
        this.onCancel = onCancel;
        this.title = title;
        this.hint = hint;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Composer $composer = (Composer) a;
        // Sets the lowest bit of the stored changed mask and normalizes it through
        // updateChangedFlags before passing it on, while defaultFlags is forwarded as stored.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Arguments are forwarded by position, so the constructor order must stay aligned with
        // showProductRow's parameter list.
        SaleComposables.showProductRow(
                formState, onSave, onCancel, title, hint, enabled, readOnly, $composer, $changed,
                defaultFlags);
        return Unit.INSTANCE;
    }
}
