package app.pricelist;

import androidx.compose.runtime.RecomposeScopeImplKt;


import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays one of several composables, chosen by kind, with the stored flags. Kind 0 is
 * PriceListScreen.Content; any kind outside 0 to 8 falls to EmptyPaymentHint.
 */
public final class PriceListPreviewLambda implements Function2 {
    public final int kind;
    public final int changed;

    public PriceListPreviewLambda(int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                // changed | 1 sets the lowest bit of the stored flags before it reaches updateChangedFlags,
                // e.g. 0 becomes 1 and 6 becomes 7.
                PriceListScreen.Content(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer);
                break;
            // Kinds 1 to 8 and the default, which nothing builds, were moved to UnbuiltKindsPriceListPreviewLambda.
        }
        return Unit.INSTANCE;
    }
}
