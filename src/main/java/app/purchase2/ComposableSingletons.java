package app.purchase2;

import h0.b_2;

/**
 * Each holder is built once when the class loads, so callers share one instance. The first
 * argument is an integer key that differs for each entry.
 */
public abstract class ComposableSingletons {

    public static final b_2 summaryLambda = new b_2(783150732, SummaryLambda.LAMBDA_0, false );
    public static final b_2 goUpLambda = new b_2(-1529454422, SummaryLambda.LAMBDA_1, false );
    public static final b_2 backIconLambda = new b_2(-260586687, ComposableButtons.AUTO_LABEL, false );
    public static final b_2 emptyTextLambda = new b_2(975012138, ComposableButtons.OPTIONAL_LABEL, false );
    public static final b_2 closeLambda = new b_2(1468481190, SummaryLambda.LAMBDA_2, false );
    public static final b_2 clearLambda = new b_2(-1123441851, ComposableButtons.CHANGE_BUTTON, false );
    public static final b_2 pickerLambda = new b_2(1149679898, ComposableButtons.SELECT_BUTTON, false );
    public static final b_2 listLambda = new b_2(2059049557, SummaryLambda.LAMBDA_3, false );
    public static final b_2 confirmLambda = new b_2(-574052143, SummaryLambda.LAMBDA_4, false );
    public static final b_2 headerLambda = new b_2(43337705, ComposableButtons.RETRY_BUTTON, false );

}
