/*
 * Stores the arguments for one of two price composables and, when invoked with a composer, calls
 * that composable with them. The constructor used picks the target: the one taking the price first
 * sets kind 0 for AddQuantityScreen, the one taking the range first sets kind 1 for RangeRow.
 */
package app.pricing3;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import app.pricing.PriceComposables;

import app.pricing2.ConversionPrice;
import app.pricing2.RangePrice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs {@code AddQuantityScreen} or {@code RangeRow} again with the arguments it was created with.
 */
public final class WrappedContentLambda implements Function2<Composer, Integer, Unit> {

    public final int kind;

    public final RangePrice handler;

    public final Function2 content;

    public final Function2 footer;

    public final ConversionPrice holder;

    public final int flags;

    public WrappedContentLambda(ConversionPrice holder, RangePrice handler,
                                Function2 content,
                                Function2 footer, int flags) {
        this.kind = 0;
        this.holder = holder;
        this.handler = handler;
        this.content = content;
        this.footer = footer;
        this.flags = flags;
    }

    public WrappedContentLambda(RangePrice handler, Function2 content,
                                ConversionPrice holder, Function2 footer,
                                int flags) {
        this.kind = 1;
        this.handler = handler;
        this.content = content;
        this.holder = holder;
        this.footer = footer;
        this.flags = flags;
    }

    /**
     * The changed argument is ignored; the flags captured at construction are used instead.
     */
    @Override
    public Unit invoke(Composer composer, Integer changed) {
        switch (this.kind) {
            case 0:
                // OR-ing in 1 sets the lowest changed bit, which forces the composable to run
                // rather than skip, and updateChangedFlags then adjusts the rest for the new call;
                // for example, flags 6 becomes 7 before that adjustment.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                PriceComposables.AddQuantityScreen(
                        $changed,
                        composer,
                        this.content,
                        this.footer,
                        this.holder,
                        this.handler
                );
                break;
            default:
                int $changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // RangeRow receives its arguments in the same order as AddQuantityScreen.
                PriceComposables.RangeRow(
                        $changed2,
                        composer,
                        this.content,
                        this.footer,
                        this.holder,
                        this.handler
                );
        }
        return Unit.INSTANCE;
    }
}
