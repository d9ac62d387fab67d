/*
 * Re-invokes ScreenHelpers.ProductForm with a product-form snapshot captured at construction, so
 * the composition can run it again with a fresh Composer. Each of the ten constructor values is
 * stored unchanged. invoke forwards nine of them, plus the Composer, and changed flags recomputed
 * from the tenth. The Integer second argument is unboxed but never forwarded.
 */
package app.address.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.customer.ScreenHelpers;
import app.inventory2.InventoryProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FormContent implements Function2 {

    public final InventoryProduct state;
    public final boolean enabled;
    public final boolean readOnly;
    public final Function1 onChange;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final String title;
    public final String hint;
    public final boolean required;
    /**
     * Flags from the original call; invoke never passes them as they are, only after ORing in bit
     * 0 and running updateChangedFlags.
     */
    public final int changedBits;

    public FormContent(
            InventoryProduct state,
            boolean enabled,
            boolean readOnly,
            Function1 onChange,
            Function0 onPrimary,
            Function0 onSecondary,
            String title,
            String hint,
            boolean required,
            int changedBits
    ) {
        this.state = state;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.onChange = onChange;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.title = title;
        this.hint = hint;
        this.required = required;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object state) {
        composer = (Composer) composer;
        // A non-Integer second argument throws ClassCastException here, even though the value
        // itself is not used afterwards.
        state = ((Integer) state).intValue();

        // Bit 0 is set before the update, e.g. changedBits 4 becomes 5 and changedBits 5 stays 5.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);

        InventoryProduct state2 = this.state;
        boolean enabled = this.enabled;
        boolean readOnly = this.readOnly;

        Function1 onChange = this.onChange;
        Function0 onPrimary = this.onPrimary;
        Function0 onSecondary = this.onSecondary;
        String title = this.title;
        String hint = this.hint;
        boolean required = this.required;

        // Arguments follow the constructor order, so adding a form parameter means changing the
        // constructor, the fields and this call together.
        ScreenHelpers.ProductForm(
                state2,
                enabled,
                readOnly,
                onChange,
                onPrimary,
                onSecondary,
                title,
                hint,
                required,
                (Composer) composer,
                $changed
        );

        return Unit.INSTANCE;
    }
}
