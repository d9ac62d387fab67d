/*
 * Compose callback that replays one PaymentTypeComposables.PaymentTypeRow call with its captured
 * arguments: modifier, payment type, colour, selection callback, amount, option list, selected
 * index, label and image picker session. The changed flags are recomputed on each run with the
 * lowest bit set, and the default mask is passed through as stored.
 */
package app.ui.payment2;

import app.flow.ImagePickerSession;

import com.dorsaren.makipos.data.entity.PaymentType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class PaymentTypeRowContent implements Function2 {

    public final Modifier modifier;

    public final PaymentType paymentType;

    public final long color;

    public final Function1 onSelect;

    public final float amount;

    public final List options;

    /**
     * Passed to PaymentTypeRow together with options. This class does not compare it with the list
     * size.
     */
    public final int selectedIndex;

    public final String label;

    public final ImagePickerSession imagePickerSession;

    public final int changedFlags;

    public final int defaultFlags;

    public PaymentTypeRowContent(Modifier modifier, PaymentType paymentType, long color, Function1 onSelect, float amount, List options, int selectedIndex, String label, ImagePickerSession imagePickerSession, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.paymentType = paymentType;
        this.color = color;
        this.onSelect = onSelect;
        this.amount = amount;
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.label = label;
        this.imagePickerSession = imagePickerSession;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object changed) {
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        // The getClass call above only forces a null check on the boxed changed value. Example: a
        // stored changedFlags of 4 enters updateChangedFlags as 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        String label = this.label;
        ImagePickerSession imagePickerSession = this.imagePickerSession;
        int defaultFlags = this.defaultFlags;
        PaymentTypeComposables.PaymentTypeRow(this.modifier, this.paymentType, this.color, this.onSelect, this.amount, this.options, this.selectedIndex, label, imagePickerSession, composer, flags, defaultFlags);
        return Unit.INSTANCE;
    }
}
