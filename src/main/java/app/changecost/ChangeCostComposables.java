package app.changecost;

import h0.b_2;

public abstract class ChangeCostComposables {
    /**
     * Each holder pairs a fixed key with a shared singleton lambda.
     */
    public final static b_2 costContentLambda =

            new b_2(-1993155982, ChangeCostButtonContent.INSTANCE, false);

    public final static b_2 igvLabelLambda =

            new b_2(-276108921, IgvLabelLambda.INSTANCE, false);
}
