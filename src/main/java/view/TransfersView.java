/*
 * Transfer form contract, independent of BaseView; errors arrive as a response string, and saving
 * is toggled with a boxed Boolean.
 */
package view;

import com.dorsaren.makipos.data.entity.TransfersEntity;

public interface TransfersView {
    void setSaveEnabled(Boolean enabled);
    void hideTransferLoading();
    void showTransfer(TransfersEntity transfer);
    void showTransferSaved();
    void showTransferError(String response);
}
