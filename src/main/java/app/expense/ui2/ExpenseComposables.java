package app.expense.ui2;

import composable.ComposableLambda;

public abstract class ExpenseComposables {
    /**
     * Built once at class load, so every use of the header shares one lambda instance.
     */
    public static final ComposableLambda headerComposable = new ComposableLambda(
            -1505720744,
            ExpenseSlotLambda.headerSlot, false);
}
