package app.returns2;

import h0.b_2;

/**
 * Each field pairs a fixed int key with one shared lambda instance and false.
 */
public abstract class ReturnFieldLambdas {
    public static final b_2 emptyTextLambda = new b_2(758321146, ReturnDialogLambda.emptyText, false);
    public static final b_2 emptyLabelLambda2 = new b_2(-446824233, ReturnDialogLambda.emptyLabel, false);
    /**
     * This field wraps ReturnButtons.PRIMARY, not ReturnDialogLambda.returnTitle.
     */
    public static final b_2 returnTitleLambda2 = new b_2(-2128675782, ReturnButtons.PRIMARY, false);
}
