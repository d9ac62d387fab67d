/*
 * Exposes one shared, untracked ComposableLambdaImpl wrapping headerSlot, which draws the filled
 * close icon.
 */
package app.expense.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class ExpenseComposables {
    public static final ComposableLambdaImpl headerComposable = new ComposableLambdaImpl(-1505720744, false, ExpenseSlotLambda.headerSlot);
}
