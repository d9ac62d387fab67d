/*
 * Routes a label, an enabled flag and a Function0 to either SupplierFormContent.submitBar or
 * ScreenHelpers.YesNoButton when Compose invokes it as a Function2. The two constructors differ
 * only in parameter order, and each fixes the tag. Action first gives tag 0 and the submit bar;
 * label first gives tag 1 and the yes/no button. In both branches flags gets bit 0 set before
 * updateChangedFlags, and the Integer argument is ignored.
 */
package app.supplier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.customer.ScreenHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {
    public final int tag;
    public final String label;
    public final boolean enabled;
    public final Function0 action;
    public final int flags;

    /**
     * Label-first order sets tag 1, so invoke takes the default branch to YesNoButton.
     */
    public ToggleLambda(String label, boolean enabled, Function0 action, int flags) {
        this.tag = 1;
        this.label = label;
        this.enabled = enabled;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.tag;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (i) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 action = this.action;
                // YesNoButton's Java entry takes the flag word and composer first; submitBar is the Kotlin function itself.
                SupplierFormContent.submitBar(action, this.label, this.enabled, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String label = this.label;
                boolean enabled = this.enabled;
                ScreenHelpers.YesNoButton(changedFlags1, composer, label, this.action, enabled);
                return Unit.INSTANCE;
        }
    }

    /**
     * Action-first order sets tag 0, which selects the submitBar branch.
     */
    public ToggleLambda(Function0 action, String label, boolean enabled, int flags) {
        this.tag = 0;
        this.action = action;
        this.label = label;
        this.enabled = enabled;
        this.flags = flags;
    }
}
