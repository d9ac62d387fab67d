/*
 * Builds four fixed, untracked composable lambdas for the sales report, each with its own constant
 * key. reportTitle and backButton wrap the two SalesReportScreenLambda singletons, and
 * summaryContent and footerContent wrap two ReportContentLambda instances. backButton also serves
 * as the price list's back icon.
 */
package app.salesreport;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SalesReportComposables {
    public static final ComposableLambdaImpl reportTitle;
    public static final ComposableLambdaImpl backButton;
    public static final ComposableLambdaImpl summaryContent;
    public static final ComposableLambdaImpl footerContent;

    static {
        SalesReportScreenLambda salesReportScreenLambda = SalesReportScreenLambda.INSTANCE;
        SalesReportScreenLambda salesReportScreenLambda2 = SalesReportScreenLambda.BACK_ICON;
        ReportContentLambda reportContentLambda = ReportContentLambda.categoryTitle;
        ReportContentLambda reportContentLambda2 = ReportContentLambda.downloadPdfLabel;
        reportTitle = new ComposableLambdaImpl(1118279498, false, salesReportScreenLambda);
        backButton = new ComposableLambdaImpl(-1596742040, false, salesReportScreenLambda2);
        summaryContent = new ComposableLambdaImpl(-480689866, false, reportContentLambda);
        footerContent = new ComposableLambdaImpl(518102793, false, reportContentLambda2);
    }
}
