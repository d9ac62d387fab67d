/*
 * Holds ten shared Compose lambdas, created once when the class initialises, each wrapping a
 * SummaryLambda or ComposableButtons instance under its own integer key with tracking set to
 * false.
 */
package app.purchase2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;


public abstract class ComposableSingletons {

    /**
     * SummaryLambda.LAMBDA_0 to LAMBDA_4 pick which branch of SummaryLambda.invoke runs. For
     * example, summaryLambda shows the "Resumen de compra" text, listLambda the close icon and
     * confirmLambda the size-16 check icon.
     */
    public static final ComposableLambdaImpl summaryLambda = new ComposableLambdaImpl(783150732, false, SummaryLambda.LAMBDA_0);
    public static final ComposableLambdaImpl goUpLambda = new ComposableLambdaImpl(-1529454422, false, SummaryLambda.LAMBDA_1);
    public static final ComposableLambdaImpl backIconLambda = new ComposableLambdaImpl(-260586687, false, ComposableButtons.AUTO_LABEL);
    public static final ComposableLambdaImpl emptyTextLambda = new ComposableLambdaImpl(975012138, false, ComposableButtons.OPTIONAL_LABEL);
    public static final ComposableLambdaImpl closeLambda = new ComposableLambdaImpl(1468481190, false, SummaryLambda.LAMBDA_2);
    public static final ComposableLambdaImpl clearLambda = new ComposableLambdaImpl(-1123441851, false, ComposableButtons.CHANGE_BUTTON);
    public static final ComposableLambdaImpl pickerLambda = new ComposableLambdaImpl(1149679898, false, ComposableButtons.SELECT_BUTTON);
    public static final ComposableLambdaImpl listLambda = new ComposableLambdaImpl(2059049557, false, SummaryLambda.LAMBDA_3);
    public static final ComposableLambdaImpl confirmLambda = new ComposableLambdaImpl(-574052143, false, SummaryLambda.LAMBDA_4);
    public static final ComposableLambdaImpl headerLambda = new ComposableLambdaImpl(43337705, false, ComposableButtons.RETRY_BUTTON);

}
