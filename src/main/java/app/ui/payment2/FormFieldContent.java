/*
 * Compose callback that replays one PaymentItemComposables.FormField call. It stores every
 * argument of that call, including the click, edit and delete callbacks, and repeats the call with
 * the composer it is given. Both changed-flag words are recomputed on each run, and the default
 * mask is passed through unchanged.
 */
package app.ui.payment2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FormFieldContent implements Function2 {

    public final Modifier modifier;

    public final String title;

    public final String subtitle;

    public final String description;

    public final long color;

    public final Function0 onClick;

    public final Function0 onEdit;

    public final Function0 onDelete;

    public final float amount;

    public final String amountText;

    public final boolean selected;

    public final boolean enabled;

    public final boolean editable;

    public final boolean deletable;

    /**
     * First changed-flag word for FormField. This is the only word that gets the lowest bit ORed
     * in before it is recomputed.
     */
    public final int changedFlags;

    /**
     * Second changed-flag word for FormField. It goes through updateChangedFlags as stored, with
     * no extra bits.
     */
    public final int changedFlags1;

    /**
     * Default-argument mask, handed to FormField exactly as it was captured.
     */
    public final int defaultFlags;

    public FormFieldContent(Modifier modifier, String title, String subtitle, String description, long color, Function0 onClick, Function0 onEdit, Function0 onDelete, float amount, String amountText, boolean selected, boolean enabled, boolean editable, boolean deletable, int changedFlags, int changedFlags1, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.color = color;
        this.onClick = onClick;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.amount = amount;
        this.amountText = amountText;
        this.selected = selected;
        this.enabled = enabled;
        this.editable = editable;
        this.deletable = deletable;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // The getClass call above only forces a null check on the boxed changed value, whose
        // number is never used. Example: stored words 4 and 4 enter updateChangedFlags as 5 and 4.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        String subtitle = this.subtitle;
        String description = this.description;
        boolean deletable = this.deletable;
        int defaultFlags = this.defaultFlags;
        PaymentItemComposables.FormField(this.modifier, this.title, subtitle, description, this.color, this.onClick, this.onEdit, this.onDelete, this.amount, this.amountText, this.selected, this.enabled, this.editable, deletable, composer, flags, flags1, defaultFlags);
        return Unit.INSTANCE;
    }
}
