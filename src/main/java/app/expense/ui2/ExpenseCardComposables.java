/*
 * Holds six static composable wrappers, each pairing a fixed integer key with tracking turned off
 * and one shared lambda from ActionButtonContent or ExpenseSlotLambda, so every use of a field
 * reuses the same ComposableLambdaImpl instead of building a new one.
 */
package app.expense.ui2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class ExpenseCardComposables {
    public static final ComposableLambdaImpl cardComposable = new ComposableLambdaImpl(-1131862781, false, ActionButtonContent.createExpenseButton);
    public static final ComposableLambdaImpl cardTitleComposable = new ComposableLambdaImpl(458885827, false, ActionButtonContent.placeholderItem);
    public static final ComposableLambdaImpl cardSubtitleComposable = new ComposableLambdaImpl(1925808736, false, ActionButtonContent.noRecordsMessage);
    /**
     * Wraps footerSlot, which draws a more-vert icon tinted from the current theme.
     */
    public static final ComposableLambdaImpl cardActionComposable = new ComposableLambdaImpl(-1422825760, false, ExpenseSlotLambda.footerSlot);
    public static final ComposableLambdaImpl cardIconComposable = new ComposableLambdaImpl(-819000116, false, ActionButtonContent.editItem);
    public static final ComposableLambdaImpl cardFooterComposable = new ComposableLambdaImpl(-1948041675, false, ActionButtonContent.deleteItem);
}
