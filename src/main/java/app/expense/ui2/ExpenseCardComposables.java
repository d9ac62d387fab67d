package app.expense.ui2;

import composable.ComposableLambda;

/**
 * Card slots are built once at class load. The action slot reuses ExpenseSlotLambda.footerSlot;
 * the rest come from ActionButtonContent.
 */
public abstract class ExpenseCardComposables {
    public static final ComposableLambda cardComposable = new ComposableLambda(
            -1131862781,
            ActionButtonContent.createExpenseButton, false);
    public static final ComposableLambda cardTitleComposable = new ComposableLambda(
            458885827,
            ActionButtonContent.placeholderItem, false);
    public static final ComposableLambda cardSubtitleComposable = new ComposableLambda(
            1925808736,
            ActionButtonContent.noRecordsMessage, false);
    /**
     * Draws the theme-tinted menu icon, so its color follows the current theme.
     */
    public static final ComposableLambda cardActionComposable = new ComposableLambda(
            -1422825760,
            ExpenseSlotLambda.footerSlot, false);
    public static final ComposableLambda cardIconComposable = new ComposableLambda(
            -819000116,
            ActionButtonContent.editItem, false);
    public static final ComposableLambda cardFooterComposable = new ComposableLambda(
            -1948041675,
            ActionButtonContent.deleteItem, false);
}
