/*
 * Field names do not say which body runs: headerLambda, footerLambda and rowLambda use
 * SlotRenderer's requiredItem, verButton and actionButton, and iconLambda runs ActionLambda's text
 * body.
 */
package app.expense.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


/**
 * One shared ComposableLambdaImpl per lambda instance, built once when the class loads. Three wrap SlotRenderer
 * instances and three wrap ActionLambda modes 0, 1 and 2.
 */
public abstract class LambdaCache {
    public static final ComposableLambdaImpl headerLambda;
    public static final ComposableLambdaImpl iconLambda;
    public static final ComposableLambdaImpl buttonLambda;
    public static final ComposableLambdaImpl labelLambda;
    public static final ComposableLambdaImpl footerLambda;
    public static final ComposableLambdaImpl rowLambda;

    static {
        // Every field is final and assigned once here, so all callers share the same six
        // instances.
        SlotRenderer slotRenderer = SlotRenderer.requiredItem;
        headerLambda = new ComposableLambdaImpl(1378596690, false, slotRenderer);
        // buttonLambda gets the vector icon body and labelLambda the resource painter body; all
        // six pass false as the second argument.
        iconLambda = new ComposableLambdaImpl(-123831251, false, ActionLambda.textInstance);
        buttonLambda = new ComposableLambdaImpl(-353958598, false, ActionLambda.iconInstance);
        labelLambda = new ComposableLambdaImpl(-1532262527, false, ActionLambda.labelInstance);
        footerLambda = new ComposableLambdaImpl(233882328, false, SlotRenderer.verButton);
        rowLambda = new ComposableLambdaImpl(-1208401009, false, SlotRenderer.actionButton);
    }
}
