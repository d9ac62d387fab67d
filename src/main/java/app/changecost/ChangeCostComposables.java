/*
 * Holds two composable bodies, the change-cost button content and the IGV(%) label, each wrapped
 * once in a static ComposableLambdaImpl so that all callers share one instance.
 */
package app.changecost;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class ChangeCostComposables {
    public final static ComposableLambdaImpl costContentLambda =

            new ComposableLambdaImpl(-1993155982, false, ChangeCostButtonContent.INSTANCE);

    public final static ComposableLambdaImpl igvLabelLambda =

            new ComposableLambdaImpl(-276108921, false, IgvLabelLambda.INSTANCE);
}
