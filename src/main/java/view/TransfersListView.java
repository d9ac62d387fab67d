/*
 * Transfer list contract that does not extend BaseView, so implementers supply their own loading
 * and error display; setListEnabled takes a boxed Boolean.
 */
package view;

import com.dorsaren.makipos.data.entity.TransfersEntity;

import java.util.List;

public interface TransfersListView {
    void setListEnabled(Boolean value);
    void hideListLoading();
    void showTransfers(List orders);
    void showTransferItem(TransfersEntity transfer);
    void showTransferDetail(TransfersEntity transfer);
    void showNoTransfers();
    void showListError(String response);
}
