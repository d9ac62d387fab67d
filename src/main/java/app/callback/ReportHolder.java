/*
 * Carries a report type and request id with a settable fragment that callbacks null-check before
 * use.
 */
package app.callback;

import com.dorsaren.makipos.app.ui.fragment.ReportZFragment;

public final class ReportHolder {
    public ReportZFragment fragment;
    public final int reportType;
    public final int requestId;

    public ReportHolder(int reportType, int requestId) {
        this.reportType = reportType;
        this.requestId = requestId;
    }
}
