/*
 * Compares a progress value with the view model's progressState field: kind 0 returns
 * progressState < value, and other kinds return progressState - value.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class SummaryProgressMapper implements Function1 {
    public final int kind;
    public final SummaryViewModel viewModel;

    public SummaryProgressMapper(SummaryViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        Float value = (Float) input;
        // With progressState 1.0 and input 0.25, kind 0 returns false and kind 1 returns 0.75.
        switch (kind) {
            case 0:
                return viewModel.progressState < value;
            default:
                return viewModel.progressState - value;
        }
    }
}
