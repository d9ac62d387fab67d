/*
 * Delivers the replies of three transfer requests to the screen in owner.target, cast first to
 * BaseActivity and then to TransfersView. The caseIndex set at construction picks the branch: 0
 * shows the fetched transfer, 1 hides the transfer loading state, and any other index reports a
 * finished save. Whenever the target is non-null, save is disabled first, so it ends up off
 * whatever the outcome.
 */
package app.callback;

import retrofit2.Call;

import app.flow.AppUtils;

public final class TransferActionCallback implements retrofit2.Callback {
    
    /**
     * Branch selector shared by both callbacks: 0 the fetch, 1 the loading-only reply, any other
     * value the save reply.
     */
    public final int caseIndex;
    public final ApiResponseCallback owner;

    public TransferActionCallback(ApiResponseCallback owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    /**
     * Handles the response of a transfer request and updates the view.
     */
    @Override
    public final void onResponse(final Call call, final retrofit2.Response response) {
        switch (caseIndex) {
        // With a null target the reply is dropped with no effect.
        case 0: if (((base.BaseActivity)owner.target) != null) {
            ((view.TransfersView)((base.BaseActivity)owner.target)).setSaveEnabled(Boolean.FALSE);
            // Non-2xx replies are wrapped in an HttpException and turned into text by
            // AppUtils.errorMessage, the same way in every branch.
            if (response.isSuccessful()) {
                // A 2xx reply with no body still reaches showTransfer, as null.
                if (response.body() != null) {
                    ((view.TransfersView)((base.BaseActivity)owner.target)).showTransfer((com.dorsaren.makipos.data.entity.TransfersEntity)response.body());
                } else {
                    ((view.TransfersView)((base.BaseActivity)owner.target)).showTransfer(null);
                }
            } else {
                ((view.TransfersView)((base.BaseActivity)owner.target)).showTransferError(app.flow.AppUtils.errorMessage(new retrofit2.HttpException(response)));
            }
        }
        
        break;
        case 1: if (((base.BaseActivity)owner.target) != null) {
            ((view.TransfersView)((base.BaseActivity)owner.target)).setSaveEnabled(Boolean.FALSE);
            // Success here only hides the transfer loading state; nothing is read from the body.
            if (response.isSuccessful()) {
                ((view.TransfersView)((base.BaseActivity)owner.target)).hideTransferLoading();
            } else {
                ((view.TransfersView)((base.BaseActivity)owner.target)).showTransferError(app.flow.AppUtils.errorMessage(new retrofit2.HttpException(response)));
            }
        }
        
        break;
        default: if (((base.BaseActivity)owner.target) != null) {
            ((view.TransfersView)((base.BaseActivity)owner.target)).setSaveEnabled(Boolean.FALSE);
            if (response.isSuccessful()) {
                ((view.TransfersView)((base.BaseActivity)owner.target)).showTransferSaved();
            } else {
                ((view.TransfersView)((base.BaseActivity)owner.target)).showTransferError(app.flow.AppUtils.errorMessage(new retrofit2.HttpException(response)));
            }
        }
        
        break;
        }
    }

    /**
     * Handles a failed transfer request and shows the matching error.
     */
    @Override
    public final void onFailure(final Call call, final Throwable error) {
        switch (caseIndex) {
        // Transport failures print the stack trace and show a fixed Spanish message rather than
        // the exception text; index 1 and the default share the same message.
        case 0: error.printStackTrace();
        
        if (((base.BaseActivity)owner.target) != null) {
            ((view.TransfersView)((base.BaseActivity)owner.target)).setSaveEnabled(Boolean.FALSE);
            ((view.TransfersView)((base.BaseActivity)owner.target)).showTransferError("No fue posible obtener el detalle de la transferencia.");
        }
        
        break;
        case 1: error.printStackTrace();
        
        if (((base.BaseActivity)owner.target) != null) {
            ((view.TransfersView)((base.BaseActivity)owner.target)).setSaveEnabled(Boolean.FALSE);
            ((view.TransfersView)((base.BaseActivity)owner.target)).showTransferError("No fue posible finalizar la transferencia.");
        }
        
        break;
        default: error.printStackTrace();
        
        if (((base.BaseActivity)owner.target) != null) {
            ((view.TransfersView)((base.BaseActivity)owner.target)).setSaveEnabled(Boolean.FALSE);
            ((view.TransfersView)((base.BaseActivity)owner.target)).showTransferError("No fue posible finalizar la transferencia.");
        }
        
        break;
        }
    }
}
