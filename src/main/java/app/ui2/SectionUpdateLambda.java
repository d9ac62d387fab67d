/*
 * Captures every argument of one ProductItemRow call, including its callbacks and content lambda,
 * and replays them with a supplied Composer. This lets the row be recomposed without its caller.
 */
package app.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.repository.CartType;

import dialog.StockViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class SectionUpdateLambda implements Function2 {
    public final Function0 onCancel;
    public final int changedFlags;
    /**
     * Passed to ProductItemRow exactly as given, unlike changedFlags, which is adjusted on each
     * re-run.
     */
    public final int defaultFlags;
    public final StockViewModel layout;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final int count;
    public final CartType state;
    public final Function2 content;
    public final Function1 onDelete;

    public SectionUpdateLambda(StockViewModel layout, Function1 onFirst, Function1 onSecond, int count, CartType state, Function2 content, Function1 onDelete, Function0 onCancel, int changedFlags, int defaultFlags) {
        this.layout = layout;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.count = count;
        this.state = state;
        this.content = content;
        this.onDelete = onDelete;
        this.onCancel = onCancel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the changed mask is rebuilt, with bit 0 set, so 8 becomes 9. The second argument's
        // value, checked above only for type and null, is not used.
        int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        CartType state = this.state;
        Function0 onCancel = this.onCancel;
        int defaultFlags = this.defaultFlags;
        // The argument order must match ProductItemRow's parameter list. layout, onFirst,
        // onSecond, count and content are read straight from the fields.
        ItemFormComposables.ProductItemRow(layout, onFirst, onSecond, count, state, content, onDelete, onCancel, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
