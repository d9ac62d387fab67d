package app.returns2;

import h0.b_2;

/**
 * Each field pairs a fixed int key with one shared lambda instance and false.
 */
public abstract class ReturnLambdas {
    public static final b_2 confirmReturnLambda = new b_2(-77583958, ReturnDialogLambda.confirmReturn, false);
    public static final b_2 returnTitleLambda = new b_2(1625672365, ReturnDialogLambda.returnTitle, false);
    public static final b_2 reasonLabelLambda = new b_2(-745105974, ReturnDialogLambda.reasonLabel, false);
    /**
     * This field wraps ReturnButtons.SECONDARY, not a ReturnDialogLambda.
     */
    public static final b_2 emptyLabelLambda = new b_2(1051015732, ReturnButtons.SECONDARY, false);
}
