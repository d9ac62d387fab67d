/*
 * Dispatches Z report Retrofit results to the fragment held by a shared ReportHolder. Kind 0
 * handles the currency list and any other value handles the report itself. Both paths drop the
 * result when the fragment is null, log out on HTTP 401 and show a connection error for other
 * error statuses. On a response, only the report path clears the fragment's loading flag, while
 * both paths clear it on failure.
 */
package app.callback;

import com.dorsaren.makipos.app.ui.fragment.ReportZFragment;
import com.dorsaren.makipos.data.entity.ReportEntity;

import okhttp3.Response;

import java.util.List;

public final class ReportZCallback implements retrofit2.Callback {
    public final ReportHolder holder;
    // 0: currency list request, otherwise: report request
    public final int kind;

    public ReportZCallback(ReportHolder reportHolder, int i) {
        this.kind = i;
        this.holder = reportHolder;
    }

    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response response) {
        switch (kind) {
            case 0:
                ReportHolder reportHolder = holder;
                ReportZFragment reportZFragment = reportHolder.fragment;
                if (reportZFragment != null) {
                    Response httpResponse = response.raw();
                    // Any 2xx raw status passes the body straight to setCurrencies as a List.
                    if (httpResponse.isSuccessful()) {
                        reportHolder.fragment.setCurrencies((List) response.body());
                        return;
                    } else if (httpResponse.code() == 401) {
                        reportHolder.fragment.logout();
                        return;
                    } else {
                        reportHolder.fragment.showConnectionError();
                        return;
                    }
                }
                return;
            default:
                ReportHolder reportHolder2 = holder;
                ReportZFragment reportZFragment2 = reportHolder2.fragment;
                if (reportZFragment2 != null) {
                    // Loading is cleared before the status check, so every outcome, logout
                    // included, ends with it off.
                    reportZFragment2.setLoading(false);
                    Response httpResponse2 = response.raw();
                    if (httpResponse2.isSuccessful()) {
                        reportHolder2.fragment.bindReport((ReportEntity) response.body());
                        return;
                    } else if (httpResponse2.code() == 401) {
                        reportHolder2.fragment.logout();
                        return;
                    } else {
                        reportHolder2.fragment.showConnectionError();
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final void onFailure(retrofit2.Call call, Throwable th) {
        // Both kinds print the throwable and then handle it the same way, with no split between
        // network and other errors.
        switch (kind) {
            case 0:
                th.printStackTrace();
                ReportHolder reportHolder = holder;
                ReportZFragment reportZFragment = reportHolder.fragment;
                if (reportZFragment != null) {
                    reportZFragment.setLoading(false);
                    reportHolder.fragment.showConnectionError();
                    return;
                }
                return;
            default:
                th.printStackTrace();
                ReportHolder reportHolder2 = holder;
                ReportZFragment reportZFragment2 = reportHolder2.fragment;
                if (reportZFragment2 != null) {
                    reportZFragment2.setLoading(false);
                    reportHolder2.fragment.showConnectionError();
                    return;
                }
                return;
        }
    }
}
