/*
 * Holds three shared, untracked ComposableLambdaImpl wrappers; titleComposable wraps emptySlot,
 * which draws an icon when not skipped, and the other two wrap ActionButtonContent lambdas.
 */
package app.expense.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class ExpenseSectionComposables {
    public static final ComposableLambdaImpl titleComposable = new ComposableLambdaImpl(2108294276, false, ExpenseSlotLambda.emptySlot);
    public static final ComposableLambdaImpl bodyComposable = new ComposableLambdaImpl(576108917, false, ActionButtonContent.nextButton);
    public static final ComposableLambdaImpl footerComposable = new ComposableLambdaImpl(-1370663312, false, ActionButtonContent.createButton);
}
