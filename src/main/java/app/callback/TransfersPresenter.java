/*
 * Builds and sends the transfers-list query and supplies the per-detail amount used when
 * quantities are totalled. loadTransfers caches the session and company from PrefsStore on first
 * use and fills the query map. It then marks the view busy with an empty list and enqueues a
 * TransfersCallback with index 0 that later fills it.
 */
package app.callback;

import android.util.Log;

import app.flow.LazyViewModel;
import com.dorsaren.makipos.data.entity.TransfersEntity;

import java.util.ArrayList;
import java.util.HashMap;

public final class TransfersPresenter {
    
    /**
     * Set by the caller; while it is null loadTransfers sends no request.
     */
    public LazyViewModel view = null;
    public com.dorsaren.makipos.data.entity.UserSession userSession;
    public com.dorsaren.makipos.data.entity.CompanyEntity company;

    /**
     * Returns the amount of a transfer detail according to its status.
     */
    public static float getDetailAmount(TransfersEntity.TransferDetailsEntity detail) {
        // Status 1 and 4 give the requested amount, 2 the sent amount, 3 the sent amount minus
        // getDevolution, and any other status 0; e.g. status 3 with 10 sent and 2 returned gives
        // 8.
        int status = detail.getStatus();
        return status != 1 ? (status != 2 ? (status != 3 ? (status != 4 ? 0.0F : detail.getCreatedRequestedAmount()) : (detail.getClearanceAmountSent() - detail.getDevolution())) : detail.getClearanceAmountSent()) : detail.getCreatedRequestedAmount();
    }

    /**
     * Requests the transfers filtered by transfer type, status and warehouse.
     */
    public final void loadTransfers(int transferType, int status, int warehouseId) {
        // A null from PrefsStore leaves the field null, so the next call tries again; without both
        // session and company nothing is sent.
        if (this.userSession == null) {
            this.userSession = app.storage.PrefsStore.getUserSession();
        }
        
        com.dorsaren.makipos.data.entity.UserSession session = this.userSession;
        
        if (this.company == null) {
            this.company = app.storage.PrefsStore.getCompany();
        }
        
        com.dorsaren.makipos.data.entity.CompanyEntity company = this.company;
        
        if (session != null && company != null) {
            HashMap queryParams = new HashMap();
            queryParams.put("status", Integer.toString(status));
            
            // transferType 1 adds warehouseSourceId, 2 adds warehouseOriginId, and any other value
            // sends only the status.
            switch (transferType - 1) {
            // For an admin (flagAdmin 1) with immediate transfers on, the given warehouseId is
            // sent only when positive; otherwise the session warehouse is sent unless it is -1.
            case 0: if (company.getSettings() != null && company.getSettings().getFlagImmediateTransfer() && session.getFlagAdmin() == 1) {
                Log.d("TAG", "Transferencia inmediata");
                
                if (warehouseId > 0) {
                    queryParams.put("warehouseSourceId", String.valueOf(warehouseId));
                }
            } else if (session.getWarWarehousesId() != -1) {
                queryParams.put("warehouseSourceId", "" + session.getWarWarehousesId());
            }
            
            break;
            case 1: if (session.getWarWarehousesId() != -1) {
                queryParams.put("warehouseOriginId", "" + session.getWarWarehousesId());
            }
            
            break;
            }
            
            if (this.view != null) {
                ((view.TransfersListView)this.view).setListEnabled(Boolean.TRUE);
                ((view.TransfersListView)this.view).showTransfers(new ArrayList());
                app.api.ApiFactory.getRangeApi().getTransfersList(queryParams).enqueue(new TransfersCallback(this, 0));
            }
        }
    }
}
