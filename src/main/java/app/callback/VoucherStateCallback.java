/*
 * Turns the outcome of a voucher state request into screen feedback. A successful reply shows the
 * voucher's final state; an error reply or a failed call re-enables the actions so they can be
 * used again. Each path ends with a short toast, and both do nothing when the activity is absent
 * or finishing.
 */
package app.callback;

import android.widget.Toast;

import com.dorsaren.makipos.app.ui.activity.AttachVoucherActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply to a voucher confirmation or rejection (ApiResponseCallback.updateVoucherState). The
 * presenter's target is the AttachVoucherActivity; stateWord ("confirmado" / "rechazado") and
 * actionWord ("confirmar" / "rechazar") make the messages.
 */
public final class VoucherStateCallback implements Callback {
    public final ApiResponseCallback presenter;
    public final String stateWord;
    /**
     * True marks a rejection; showVoucherState uses it to pick which final state to show.
     */
    public final boolean rejected;
    public final String actionWord;

    public VoucherStateCallback(ApiResponseCallback presenter, String stateWord, boolean rejected, String actionWord) {
        this.presenter = presenter;
        this.stateWord = stateWord;
        this.rejected = rejected;
        this.actionWord = actionWord;
    }

    @Override
    public void onResponse(Call call, Response response) {
        AttachVoucherActivity activity = (AttachVoucherActivity) presenter.target;
        // The reply may arrive after the screen was closed, so a missing or finishing activity
        // gets no update.
        if (activity == null || activity.isFinishing()) return;
        if (response.isSuccessful()) {
            // The buttons stay disabled: the voucher has its final state now.
            activity.showVoucherState(rejected);
            Toast.makeText(activity, "Voucher " + stateWord, Toast.LENGTH_SHORT).show();
        } else {
            // Retrofit reports non-2xx replies here rather than in onFailure, so this branch must
            // re-enable the buttons too.
            activity.setActionsDisabled(false);
            Toast.makeText(activity, "No se pudo " + actionWord + " el voucher", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        AttachVoucherActivity activity = (AttachVoucherActivity) presenter.target;
        if (activity == null || activity.isFinishing()) return;
        activity.setActionsDisabled(false);
        Toast.makeText(activity, "No se pudo " + actionWord + " el voucher", Toast.LENGTH_SHORT).show();
    }
}
