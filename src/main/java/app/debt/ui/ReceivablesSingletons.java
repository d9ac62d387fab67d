/*
 * Holds five ComposableLambda wrappers, built once at class load and shared by every caller. Three
 * wrap the ReceivablesLambda instances and two wrap ActionButtonContent values, each with its own
 * fixed integer and false as the last argument.
 */
package app.debt.ui;

import app.compose.runtime.internal.ComposableLambda;

public abstract class ReceivablesSingletons {
    public static final ComposableLambda TITLE_CONTENT = new ComposableLambda(-1687236743, ReceivablesLambda.TITLE_SCREEN, false);
    public static final ComposableLambda FILTER_CONTENT = new ComposableLambda(336856060, ReceivablesLambda.FILTER_SCREEN, false);
    public static final ComposableLambda TOTALS_CONTENT = new ComposableLambda(1290426486, ReceivablesLambda.TOTALS_SCREEN, false);
    public static final ComposableLambda PAY_BUTTON_CONTENT = new ComposableLambda(-929807394, ActionButtonContent.PayButton, false);
    public static final ComposableLambda HISTORY_BUTTON_CONTENT = new ComposableLambda(1644116764, ActionButtonContent.HistoryButton, false);
}
