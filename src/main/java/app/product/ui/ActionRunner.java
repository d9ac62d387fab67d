/*
 * Wraps a one-argument action and the conversion result it should receive into a no-argument
 * function: invoke() passes the stored OnBoardingConversionResult to the action and returns Unit.
 */
package app.product.ui;

import app.conversion.OnBoardingConversionResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner implements Function0 {
    public final int classId;
    public final Function1 action;
    public final OnBoardingConversionResult conversion;

    public ActionRunner(Function1 function1, OnBoardingConversionResult onBoardingConversionResult, int i) {
        this.classId = i;
        this.action = function1;
        this.conversion = onBoardingConversionResult;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so classId does not change the outcome, and the
        // action's own return value is dropped.
        switch (this.classId) {
            case 0:
                this.action.invoke(this.conversion);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.conversion);
                return Unit.INSTANCE;
        }
    }
}
