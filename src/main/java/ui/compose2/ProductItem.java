/*
 * Replays one SaleComposables.showDiscountSummary call using thirteen stored values and two flag
 * words, plus the Composer passed to invoke. The second invoke argument is ignored. All fields are
 * final and set once, so every invocation repeats the same call.
 */
package ui.compose2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.sale.SaleComposables;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductItem implements Function2 {

    public final String title;
    public final String subtitle;
    public final int quantity;
    public final String imageUrl;
    public final String code;
    public final float lineQuantity;
    public final float price;
    public final String description;
    public final Function1 onClick;
    public final Function0 onLongClick;
    /**
     * The order here is selected then enabled, the reverse of ProductFieldsLambda. The constructor
     * and the call below keep this same order.
     */
    public final boolean selected;
    public final boolean enabled;
    public final Function1 onChange;
    /**
     * invoke sets the low bit of flags, while modifierFlags goes through updateChangedFlags
     * unchanged.
     */
    public final int flags;
    public final int modifierFlags;

    public ProductItem(String title, String subtitle, int quantity, String imageUrl, String code, float lineQuantity, float price, String description, Function1 onClick, Function0 onLongClick, boolean selected, boolean enabled, Function1 onChange, int flags, int modifierFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.quantity = quantity;
        this.imageUrl = imageUrl;
        this.code = code;
        this.lineQuantity = lineQuantity;
        this.price = price;
        this.description = description;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.selected = selected;
        this.enabled = enabled;
        this.onChange = onChange;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object target, Object index) {
        Composer composer = (Composer) target;

        // Arguments follow the constructor order exactly. Reordering same-typed fields, such as
        // the floats lineQuantity and price or any of the Strings, would still compile but would
        // swap the values.
        SaleComposables.showDiscountSummary(
                this.title,
                this.subtitle,
                this.quantity,
                this.imageUrl,
                this.code,
                this.lineQuantity,
                this.price,
                this.description,
                this.onClick,
                this.onLongClick,
                this.selected,
                this.enabled,
                this.onChange,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.modifierFlags)
        );

        return Unit.INSTANCE;
    }
}
