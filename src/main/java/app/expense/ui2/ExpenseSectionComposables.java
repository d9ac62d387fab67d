package app.expense.ui2;

import composable.ComposableLambda;

/**
 * These slot lambdas are shared statics. Each key must stay unique and unchanged so the runtime
 * can match the slot across recompositions.
 */
public abstract class ExpenseSectionComposables {
    public static final ComposableLambda titleComposable = new ComposableLambda(
            2108294276,
            ExpenseSlotLambda.emptySlot, false);
    public static final ComposableLambda bodyComposable = new ComposableLambda(
            576108917,
            ActionButtonContent.nextButton, false);
    public static final ComposableLambda footerComposable = new ComposableLambda(
            -1370663312,
            ActionButtonContent.createButton, false);
}
