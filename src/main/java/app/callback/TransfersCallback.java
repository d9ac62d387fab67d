/*
 * Handles the replies of the transfers-list requests made by TransfersPresenter, casting its view
 * field to TransfersListView on each use. Index 0 answers the request that loadTransfers enqueues.
 * It turns off the list flag that loadTransfers turned on, attaches to each transfer a map of
 * quantities summed per product unit code, and shows the list. Any other index only hides loading
 * on success, or shows the empty state on error and failure.
 */
package app.callback;

import retrofit2.Call;

import com.dorsaren.makipos.data.entity.TransfersEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.flow.AppUtils;

public final class TransfersCallback implements retrofit2.Callback {
    
    public final int caseIndex;
    /**
     * The presenter's view is read when the reply arrives, so clearing it in the meantime makes
     * each branch skip its view calls.
     */
    public final app.callback.TransfersPresenter owner;

    public TransfersCallback(app.callback.TransfersPresenter owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    /**
     * Shows the received transfers with their quantities summed per unit.
     */
    @Override
    public final void onResponse(final Call call, final retrofit2.Response response) {
        switch (caseIndex) {
        case 0: if (owner.view != null) {
            ((view.TransfersListView)owner.view).setListEnabled(Boolean.FALSE);
            if (response.isSuccessful()) {
                // A 2xx reply with no body shows an empty list rather than an error.
                if (response.body() != null) {
                    List<TransfersEntity> transfers = (List<TransfersEntity>) response.body();
                    ArrayList result = new ArrayList();
                    for (TransfersEntity transfer : transfers) {
                        // Amounts come from getDetailAmount and are summed per unit code; e.g. two
                        // details in unit "U1" worth 2.5 and 1.0 give {"U1": 3.5}. Details without
                        // a product are skipped.
                        HashMap<String, Float> quantityByUnit = new HashMap<>();
                        for (TransfersEntity.TransferDetailsEntity detail : transfer.getDetails()) {
                            if (detail.getProduct() != null) {
                                Float current = quantityByUnit.get(detail.getProduct().getUnitCode());
                                if (current == null) {
                                    quantityByUnit.put(detail.getProduct().getUnitCode(), TransfersPresenter.getDetailAmount(detail));
                                    continue;
                                }
                                String unitCode = detail.getProduct().getUnitCode();
                                float currentValue = current;
                                quantityByUnit.put(unitCode, TransfersPresenter.getDetailAmount(detail) + currentValue);
                            }
                        }
                        // The map is stored on the transfer entity itself before it is added to
                        // the shown list.
                        transfer.setQuantityByUnit(quantityByUnit);
                        result.add(transfer);
                    }
                    ((view.TransfersListView)owner.view).showTransfers(result);
                } else {
                    ((view.TransfersListView)owner.view).showTransfers(new ArrayList());
                }
            } else if (owner.view != null) {
                ((view.TransfersListView)owner.view).showListError(app.flow.AppUtils.errorMessage(new retrofit2.HttpException(response)));
            }
        }
        
        break;
        // On success the list flag is left as it was; errors turn it off and show the empty state.
        default: if (response.isSuccessful()) {
            if (owner.view != null) {
                ((view.TransfersListView)owner.view).hideListLoading();
            }
        } else if (owner.view != null) {
            ((view.TransfersListView)owner.view).setListEnabled(Boolean.FALSE);
            ((view.TransfersListView)owner.view).showNoTransfers();
        }
        
        break;
        }
    }

    /**
     * Handles a failed transfers request.
     */
    @Override
    public final void onFailure(final Call call, final Throwable throwable) {
        switch (caseIndex) {
        // Index 0 shows AppUtils.errorMessage of the throwable; the default shows the empty state
        // with no message and no stack trace.
        case 0: throwable.printStackTrace();
        
        if (owner.view != null) {
            ((view.TransfersListView)owner.view).setListEnabled(Boolean.FALSE);
            ((view.TransfersListView)owner.view).showListError(app.flow.AppUtils.errorMessage(throwable));
        }
        
        break;
        default: if (owner.view != null) {
            ((view.TransfersListView)owner.view).setListEnabled(Boolean.FALSE);
            ((view.TransfersListView)owner.view).showNoTransfers();
        }
        
        break;
        }
    }
}
