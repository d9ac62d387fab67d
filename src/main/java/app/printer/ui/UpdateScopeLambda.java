/*
 * Saves two callbacks, an enabled flag and changed flags, then calls one of two action-row
 * composables with them. The constructor used fixes the target. Parameters led by the two
 * callbacks select ScreenComposables.TwoActionRow; leading with the boolean selects
 * ProductScreensKt.ActionButtons.
 */
package app.printer.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.customer.compose.ProductScreensKt;
import app.ui.screens2.ScreenComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class UpdateScopeLambda implements Function2 {
    /**
     * This is only ever 0 or 1, as set by the constructors, so the default branch runs just for
     * the boolean-first constructor.
     */
    public final int kind;
    public final Function0 first;
    public final Function0 second;
    public final boolean enabled;
    public final int changedFlags;

    public UpdateScopeLambda(Function0 function0, Function0 function02, boolean z, int i2) {
        this.kind = 0;
        this.first = function0;
        this.second = function02;
        this.enabled = z;
        this.changedFlags = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        Unit unit2 = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // Both targets take the flags first, then the Composer, then the callbacks and the
                // boolean; the saved flags get their lowest bit set.
                ScreenComposables.TwoActionRow(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) obj, this.first, this.second, this.enabled);
                break;
            default:
                ((Integer) obj2).intValue();
                ProductScreensKt.ActionButtons(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) obj, this.first, this.second, this.enabled);
                break;
        }
        return unit2;
    }

    public UpdateScopeLambda(boolean z, Function0 function0, Function0 function02, int i2) {
        this.kind = 1;
        this.enabled = z;
        this.first = function0;
        this.second = function02;
        this.changedFlags = i2;
    }
}
