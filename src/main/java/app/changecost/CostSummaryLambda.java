/*
 * Renders the header labels of the change-cost screen as Compose text, reading price edit mode,
 * price mode, tax flag and currency from ChangeCostScreenState. invoke receives the Composer and
 * the change bits and may skip the whole body. Otherwise it makes exactly one Text call, with the
 * string picked by nested switches on enum ordinals. Ordinals beyond 0 and 1 have no label and
 * throw instead of showing empty text. Kind 0 wraps each branch in its own replace group, while
 * the other kinds use a single Text call.
 */
package app.changecost;

import app.compose.material.Text;

import app.composeutil.StringUtils;
import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A single Function2 serves three label bodies chosen by kind. Kind 0 picks a header from
 * taxEnabled, priceEdit and priceMode. Kind 1 shows state.currency. Every other kind derives a label
 * without reading taxEnabled.
 */
public final class CostSummaryLambda implements Function2 {
    /**
     * Its getters are called inside invoke, so each run uses the values the state holds at that
     * moment.
     */
    public final ChangeCostScreenState state;
    /**
     * Selects the body: 0, 1, or any other value for the default label.
     */
    public final int kind;

    public CostSummaryLambda(ChangeCostScreenState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * o is the Composer and o2 the change bits as a Number; every path that does not throw returns
     * Unit.
     */
    @Override
    public Object invoke(Object o, Object o2) {
        // kind is final, so one instance always renders the same kind of label.
        switch (kind){
            case 0:{
                // The casts throw a ClassCastException if invoke is called with other argument
                // types.
                Composer $composer = (Composer)o;
                int $changed = ((Number) o2).intValue();
                // When the low two bits of $changed equal 2 and the composer allows skipping, the
                // earlier output is kept and the body is not run.
                if ((($changed & 3) == 2 && $composer.getSkipping())) {
                    $composer.skipToGroupEnd();
                } else {


                    // taxEnabled decides whether priceEdit is consulted at all; priceMode is read
                    // up front because either branch may need it.
                    final boolean showIgvSwitch = this.state.getTaxEnabled();
                    final PriceMode priceMode = this.state.getPriceMode();
                    if (showIgvSwitch) {
                        // Each branch opens a replace group with its own key and closes it before
                        // leaving, so a branch change between compositions replaces the earlier
                        // content instead of reusing its slots.
                        $composer.startReplaceGroup(1021971184);

                        // With tax on, priceEdit ordinal 0 defers to priceMode, and ordinal 1
                        // shows Subtotal.
                        switch (this.state.getPriceEdit().ordinal()){
                            case 0:{
                                $composer.startReplaceGroup(1022081358);

                                // Ordinal 0 gives the unit-cost label and 1 the total-cost label;
                                // for example, taxEnabled true, priceEdit 0 and priceMode 1 show
                                // C. Total.
                                switch (priceMode.ordinal()){
                                    case 0:{
                                        $composer.startReplaceGroup(1834088084);
                                        // The remaining arguments are nulls and zeros, the same
                                        // for every literal label in kind 0.
                                        Text.show(
                                                "C. Unit",
                                                null,
                                                0L,
                                                0L,
                                                null,
                                                null,
                                                null,
                                                0L,
                                                null,
                                                null,
                                                0L,
                                                0,
                                                false,
                                                0,
                                                0,
                                                null,
                                                null,
                                                $composer,
                                                6,
                                                0,
                                                131070
                                        );
                                        // Closing the group before break keeps the composer's
                                        // group nesting balanced.
                                        $composer.endReplaceGroup();
                                        break;
                                    }
                                    case 1:{
                                        $composer.startReplaceGroup(1834090645);
                                        Text.show(
                                                "C. Total",
                                                null,
                                                0L,
                                                0L,
                                                null,
                                                null,
                                                null,
                                                0L,
                                                null,
                                                null,
                                                0L,
                                                0,
                                                false,
                                                0,
                                                0,
                                                null,
                                                null,
                                                $composer,
                                                6,
                                                0,
                                                131070
                                        );
                                        $composer.endReplaceGroup();
                                        break;
                                    }
                                    default:{
                                        // An unmatched priceMode ordinal ends in the exception
                                        // returned by StringUtils.noWhenBranch, given this group's
                                        // key and the composer.
                                        throw StringUtils.noWhenBranch(1834085684,$composer,false);
                                    }
                                }
                                // Closes the priceEdit 0 group, after its inner priceMode group
                                // has already closed.
                                $composer.endReplaceGroup();
                                break;
                            }
                            // Here the label does not depend on priceMode: priceEdit 1 with either
                            // price mode gives Subtotal.
                            case 1:{
                                $composer.startReplaceGroup(1834093870);
                                Text.show(
                                        "Subtotal",
                                        null,
                                        0L,
                                        0L,
                                        null,
                                        null,
                                        null,
                                        0L,
                                        null,
                                        null,
                                        0L,
                                        0,
                                        false,
                                        0,
                                        0,
                                        null,
                                        null,
                                        $composer,
                                        6,
                                        0,
                                        131070
                                );
                                $composer.endReplaceGroup();
                                break;
                            }
                            default:{
                                // An unmatched priceEdit ordinal throws, passing the key of this
                                // switch.
                                throw StringUtils.noWhenBranch(1834082794,$composer,false);
                            }
                        }
                        $composer.endReplaceGroup();
                    } else {
                        // With tax off, priceEdit is never read and priceMode alone picks the
                        // label; for example, priceMode 0 shows C. Unit whatever priceEdit holds.
                        $composer.startReplaceGroup(1022403262);
                        switch (priceMode.ordinal()){
                            case 0:{
                                $composer.startReplaceGroup(1834098900);

                                Text.show(
                                        "C. Unit",
                                        null,
                                        0L,
                                        0L,
                                        null,
                                        null,
                                        null,
                                        0L,
                                        null,
                                        null,
                                        0L,
                                        0,
                                        false,
                                        0,
                                        0,
                                        null,
                                        null,
                                        $composer,
                                        6,
                                        0,
                                        131070
                                );
                                $composer.endReplaceGroup();
                                break;
                            }
                            case 1:{
                                $composer.startReplaceGroup(1834101205);
                                Text.show(
                                        "C. Total",
                                        null,
                                        0L,
                                        0L,
                                        null,
                                        null,
                                        null,
                                        0L,
                                        null,
                                        null,
                                        0L,
                                        0,
                                        false,
                                        0,
                                        0,
                                        null,
                                        null,
                                        $composer,
                                        6,
                                        0,
                                        131070
                                );
                                $composer.endReplaceGroup();
                                break;
                            }
                            default:{
                                throw StringUtils.noWhenBranch(1834096732,$composer,false);
                            }
                        }
                        $composer.endReplaceGroup();
                    }
                }
                // Returning Unit matches the Function2 signature for a composable body.
                return Unit.INSTANCE;
            }
            case 1:{
                Composer $composer = (Composer)o;
                int $changed = ((Number) o2).intValue();
                // The same skip rule as kind 0.
                if ((($changed & 3) == 2 && $composer.getSkipping())) {
                    $composer.skipToGroupEnd();
                } else {
                    // The text comes from state.currency as is. No enum is read on this path, so it
                    // cannot throw.
                    Text.show(
                            this.state.getCurrency(),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            $composer,
                            0,
                            0,
                            131070
                    );
                }
                return Unit.INSTANCE;
            }
            // Unlike kind 0 with tax on, here priceEdit ordinal 0 gives Subtotal and ordinal 1
            // defers to priceMode; for example, priceEdit 1 with priceMode 0 shows C. Unit.
            default:{
                Composer $composer = (Composer)o;
                int $changed = ((Number) o2).intValue();
                if ((($changed & 3) == 2 && $composer.getSkipping())) {
                    $composer.skipToGroupEnd();
                } else {
                    // The label is fixed first, so one Text call serves every case and no replace
                    // groups are needed.
                    String label;

                    // priceEdit is read first, and priceMode is read only when priceEdit has
                    // ordinal 1.
                    switch (this.state.getPriceEdit().ordinal()){
                        case 0:{
                            label = "Subtotal";
                            break;
                        }
                        case 1:{
                            switch (this.state.getPriceMode().ordinal()){
                                case 0:{
                                    label = "C. Unit";
                                    break;
                                }
                                case 1:{
                                    label = "C. Total";
                                    break;
                                }
                                default:
                                    // Unmatched ordinals throw NoWhenBranchMatchedException
                                    // directly, without a group key or composer.
                                    throw new NoWhenBranchMatchedException();
                            }
                            break;
                        }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    Text.show(
                            label,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            $composer,
                            0,
                            0,
                            131070
                    );
                }
                return Unit.INSTANCE;
            }
        }
    }
}
