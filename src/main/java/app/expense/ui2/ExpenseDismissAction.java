/*
 * Runs a confirm callback and then sets a MutableState to false when invoked; the three kind
 * values differ only in whether ExpenseScreens.getRoundedShape is also called between the two
 * steps.
 */
package app.expense.ui2;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.shape.RoundedCornerShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExpenseDismissAction implements Function0 {
    public final int kind;
    public final Function0 onConfirm;
    public final MutableState loadingState;

    public ExpenseDismissAction(Function0 onConfirm, MutableState loadingState, int kind) {
        this.kind = kind;
        this.onConfirm = onConfirm;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // onConfirm runs while loadingState still holds its earlier value; if it throws,
                // the state is never reset to false.
                this.onConfirm.invoke();
                RoundedCornerShape shape = ExpenseScreens.getRoundedShape();
                this.loadingState.setValue(false);
                return Unit.INSTANCE;
            }
            case 1: {
                this.onConfirm.invoke();
                RoundedCornerShape shape = ExpenseScreens.getRoundedShape();
                this.loadingState.setValue(false);
                return Unit.INSTANCE;
            }
            default: {
                this.onConfirm.invoke();
                // The default branch covers every kind other than 0 and 1.
                this.loadingState.setValue(false);
                return Unit.INSTANCE;
            }
        }
    }
}
