/*
 * Answers dialog buttons raised by the sales detail screen, by mode. Mode 0 prints the ticket with
 * false and mode 1 with true. Any other mode prepares the sale items and reopens the main screen
 * on fragment 29 with the sale flow type. The cart type passed along is quotation when the loaded
 * document's type code is COT, and sales otherwise.
 */
package app.listeners;

import android.widget.Toast;

import android.content.DialogInterface;
import android.os.Bundle;

import app.flow.AppUtils;
import app.repository.CartType;
import app.sales.SaleException;
import com.dorsaren.makipos.app.ui.activity.DetailSalesActivity;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;

public final class DetailSalesDialogListener implements DialogInterface.OnClickListener {
    public final DetailSalesActivity activity;
    public final int mode;

    public DetailSalesDialogListener(DetailSalesActivity detailSalesActivity, int i) {
        this.mode = i;
        this.activity = detailSalesActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.mode;
        DetailSalesActivity detailSalesActivity = this.activity;
        Bundle bundle;
        switch (i2) {
            case 0:
                detailSalesActivity.printTicket(false);
                return;
            case 1:
                detailSalesActivity.printTicket(true);
                return;
            default:
                try {
                    // If prepareSaleItems throws, nothing opens. A SaleException shows its own
                    // message; anything else shows the text from AppUtils.errorMessage.
                    detailSalesActivity.salesViewModel.prepareSaleItems();
                    bundle = new Bundle();
                    bundle.putInt("num_fragment", 29);
                    bundle.putString("flow_type", "sale");
                    SalesDocumentEntity salesDocumentEntity = detailSalesActivity.salesViewModel.getDocument().getValue();
                    CartType cartType = CartType.SALES;
                    // A null document or type also yields SALES, since only an exact COT code
                    // switches to QUOTATION.
                    if (!(salesDocumentEntity == null || salesDocumentEntity.getTypeDocument() == null || !"COT".equals(salesDocumentEntity.getTypeDocument().getCode()))) {
                        cartType = CartType.QUOTATION;
                    }
                    bundle.putSerializable("CART_TYPE", cartType);
                    detailSalesActivity.openMain(bundle);
                    return;
                } catch (SaleException e) {
                    Toast.makeText(detailSalesActivity, e.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e) {
                    Toast.makeText(detailSalesActivity, AppUtils.errorMessage(e), Toast.LENGTH_LONG).show();
                    return;
                }
        }
    }
}
