package app.salesreport;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import ComposableLambdaImpl;

/**
 * Wraps four singleton lambdas once at class load. PriceListContentLambda kind 1 reuses
 * backButton, so a change here also changes the price list top bar.
 */
public abstract class SalesReportComposables {
    public static final b_2 reportTitle;
    public static final b_2 backButton;
    public static final b_2 summaryContent;
    public static final b_2 footerContent;

    static {
        SalesReportScreenLambda salesReportScreenLambda = SalesReportScreenLambda.INSTANCE;
        SalesReportScreenLambda salesReportScreenLambda2 = SalesReportScreenLambda.BACK_ICON;
        ReportContentLambda reportContentLambda = ReportContentLambda.SUMMARY;
        ReportContentLambda reportContentLambda2 = ReportContentLambda.FOOTER;
        reportTitle = new b_2(1118279498, salesReportScreenLambda, false);
        backButton = new b_2(-1596742040, salesReportScreenLambda2, false);
        summaryContent = new b_2(-480689866, reportContentLambda, false);
        footerContent = new b_2(518102793, reportContentLambda2, false);
    }
}
