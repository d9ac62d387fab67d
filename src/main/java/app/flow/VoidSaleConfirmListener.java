/*
 * Reads the dialog's widgets when the click happens and builds a CancelSaleRaw from them. It
 * closes the dialog before the request goes out, then sends the cancellation for this document
 * asynchronously with Retrofit's enqueue. The outcome comes back through listener: a successful
 * response reloads the list through onRefresh, and an HTTP error or a failed call is shown through
 * listener.fragment.showError. The constructor fixes every widget, the dialog and the document.
 */
package app.flow;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import java.util.List;

import app.api.ApiFactory;
import app.ui.listener.MenuActionListener;
import com.dorsaren.makipos.data.entity.CatalogSunatEntity;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;
import com.dorsaren.makipos.data.rest.entity.raw.CancelSaleRaw;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Accept button of the void-sale dialog. Nothing happens until the confirmation box is ticked;
 * then the sale is cancelled with the notes, the chosen reason and, for a credit note, the stock
 * movement, and the sales list is reloaded.
 */
public final class VoidSaleConfirmListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MenuActionListener listener;
    public final SalesDocumentEntity document;
    public final EditText notesText;
    public final CheckBox confirmBox;
    public final Spinner typeSpinner;
    public final RadioButton creditNoteButton;

    public VoidSaleConfirmListener(Dialog dialog, MenuActionListener listener, SalesDocumentEntity document,
            EditText notesText, CheckBox confirmBox, Spinner typeSpinner, RadioButton creditNoteButton) {
        this.dialog = dialog;
        this.listener = listener;
        this.document = document;
        this.notesText = notesText;
        this.confirmBox = confirmBox;
        this.typeSpinner = typeSpinner;
        this.creditNoteButton = creditNoteButton;
    }

    @Override
    public final void onClick(View view) {
        // If the box is unticked, the dialog stays open and no request is built or sent.
        if (!confirmBox.isChecked()) {
            return;
        }
        CancelSaleRaw raw = new CancelSaleRaw();
        raw.setCommentary(notesText.getText().toString());
        // The stock-movement flag is true only when the credit-note option is checked.
        raw.setFlagKardex(creditNoteButton.isChecked());
        // The spinner lists the fragment's SUNAT catalogue in order.
        List<CatalogSunatEntity> reasons = listener.fragment.sunatCatalog;
        // The spinner returns -1 when nothing is selected. That index, or any index past the end
        // of the catalogue, leaves the reason id unset.
        int index = typeSpinner.getSelectedItemPosition();
        if (index >= 0 && index < reasons.size()) {
            raw.setTypeCatalogSunatId(reasons.get(index).getId());
        }
        // The dialog closes before the call starts, so it is gone whatever the result is.
        dialog.dismiss();
        // The Integer body is never read, and only the response status is checked.
        ApiFactory.INSTANCE.getSalesDateApi().cancelSale(document.getId(), raw).enqueue(new Callback<Integer>() {
            @Override
            public void onResponse(Call<Integer> call, Response<Integer> response) {
                if (response.isSuccessful()) {
                    listener.onRefresh();
                } else {
                    // A non-2xx response is wrapped as an HttpException, so it gets the same
                    // error-message formatting as a thrown failure.
                    listener.fragment.showError(AppUtils.errorMessage(new retrofit2.HttpException(response)));
                }
            }

            @Override
            public void onFailure(Call<Integer> call, Throwable t) {
                // A call that never got a response, such as a network error, ends here and is
                // shown as an error.
                listener.fragment.showError(AppUtils.errorMessage(t));
            }
        });
    }
}
