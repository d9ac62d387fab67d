/*
 * Compose restart callback that, given the Composer, shows either PriceComposables.LabelText (kind
 * 0) or BoxModifiers.AnnotatedTextContent (kind 1) with one captured text value and a boolean. The
 * two branches use the two int fields in opposite roles.
 */
package app.dispatch;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.pricing.PriceComposables;
import data.store.BoxModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlaggedLambda implements Function2 {

    public final int kind;
    public final CharSequence value;
    public final boolean flag;
    public final int changedFlags;
    public final int extra;

    public FlaggedLambda(int changedFlags, int extra, String value, boolean flag) {
        this.kind = 0;
        this.value = value;
        this.flag = flag;
        this.changedFlags = changedFlags;
        this.extra = extra;
    }

    /**
     * Kind 1: here extra holds the changed flags, which invoke passes through updateChangedFlags,
     * while changedFlags is forwarded unmodified as an ordinary argument.
     */
    public FlaggedLambda(boolean flag, T0.f_2 value, int changedFlags, int extra) {
        this.kind = 1;
        this.flag = flag;
        this.value = value;
        this.changedFlags = changedFlags;
        this.extra = extra;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer _composer = (Composer) p0;
        switch (kind) {
            case 0: {
                int _flag = changedFlags | 1;
                // extra goes unmodified after the Composer and the recomputed flags.
                PriceComposables.LabelText((String) value, flag, _composer, RecomposeScopeImplKt.updateChangedFlags(_flag), extra);
                return Unit.INSTANCE;
            }
            default: {
                int _flag = extra | 1;
                BoxModifiers.AnnotatedTextContent(flag, (T0.f_2) value, changedFlags,
                        _composer, RecomposeScopeImplKt.updateChangedFlags(_flag));
                return Unit.INSTANCE;
            }
        }
    }
}
