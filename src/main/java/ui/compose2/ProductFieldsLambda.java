/*
 * Replays a single AppHelpers.DiscountSummary call using ten values and a flag word stored at
 * construction, plus the Composer passed to invoke. The second invoke argument is never read.
 * Because the fields are final, every run passes the same values and only the Composer differs
 * between calls.
 */
package ui.compose2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util2.AppHelpers;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ProductFieldsLambda implements Function2 {

    public final int id;
    public final String title;
    public final String subtitle;
    public final float price;
    public final String imageUrl;
    public final Function1 onClick;
    public final Function0 onLongClick;
    public final boolean enabled;
    public final boolean selected;
    public final Function1 onChange;
    /**
     * Flag word passed on through updateChangedFlags; it is adjusted only inside invoke.
     */
    public final int flags;

    public ProductFieldsLambda(int id, String title, String subtitle, float price, String imageUrl, Function1 onClick, Function0 onLongClick, boolean enabled, boolean selected, Function1 onChange, int flags) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.imageUrl = imageUrl;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.enabled = enabled;
        this.selected = selected;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object target, Object index) {
        Composer composer = (Composer) target;

        // flags has its low bit set before going through updateChangedFlags. The argument order
        // must match the constructor's, with enabled before selected.
        AppHelpers.DiscountSummary(
                this.id,
                this.title,
                this.subtitle,
                this.price,
                this.imageUrl,
                this.onClick,
                this.onLongClick,
                this.enabled,
                this.selected,
                this.onChange,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)
        );

        return Unit.INSTANCE;
    }
}
