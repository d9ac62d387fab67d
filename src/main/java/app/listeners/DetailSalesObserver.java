/*
 * Observes LiveData for the sales detail screen and reacts according to the mode chosen at
 * construction. Mode 0 takes the sales document and fills the detail views: labels, buttons,
 * totals, the item list, customer, seller, date, change and the unpaid amount. For receipts that
 * carry a QR, it also starts the QR download. Mode 1 takes a message string, toasts it and closes
 * the screen. Any other mode takes a Boolean and shows or hides a progress dialog that is created
 * once and kept on the activity.
 */
package app.listeners;

import android.graphics.Paint;
import android.view.View;
import android.widget.Toast;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.adapter.SaleDetailAdapter;
import app.flow.AppUtils;
import app.flow.DocumentClickListener;
import app.flow.PrinterHelper;
import com.dorsaren.makipos.app.ui.activity.DetailSalesActivity;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;
import com.dorsaren.makipos.data.entity.TransactionSale;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class DetailSalesObserver implements Observer<Object> {
    public final DetailSalesActivity activity;
    public final int mode;

    public DetailSalesObserver(DetailSalesActivity detailSalesActivity, int i) {
        this.mode = i;
        this.activity = detailSalesActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        DetailSalesActivity detailSalesActivity = this.activity;
        // Each branch casts obj to its own type, so an observer must be registered on LiveData of
        // the type its mode expects, or the cast throws ClassCastException.
        switch (this.mode) {
            case 0:
                SalesDocumentEntity salesDocumentEntity = (SalesDocumentEntity) obj;
                // A null document leaves the screen unchanged.
                if (salesDocumentEntity != null) {
                    // This branch only shows the quotation label; for other types its visibility
                    // is left as it was.
                    if (salesDocumentEntity.getTypeDocument() != null && "COT".equals(salesDocumentEntity.getTypeDocument().getCode())) {
                        detailSalesActivity.viewBinding.quotationLabel.setVisibility(View.VISIBLE);
                    }
                    // The document button shows only when
                    // the tax response carries a document URL.
                    if (salesDocumentEntity.getDataResponseTaxes() == null || salesDocumentEntity.getDataResponseTaxes().getDocumentUrl() == null) {
                        // The sibling thirdLabel, found through the button's parent, follows the
                        // button's visibility.
                        detailSalesActivity.viewBinding.searchButton.setVisibility(View.GONE);
                        ((android.view.View) detailSalesActivity.viewBinding.searchButton.getParent()).findViewById(com.dorsaren.makipos.R.id.thirdLabel).setVisibility(View.GONE);
                    } else {
                        detailSalesActivity.viewBinding.searchButton.setVisibility(View.VISIBLE);
                        ((android.view.View) detailSalesActivity.viewBinding.searchButton.getParent()).findViewById(com.dorsaren.makipos.R.id.thirdLabel).setVisibility(View.VISIBLE);
                    }
                    // Only bank transactions with an image URL count as vouchers. With none, the
                    // vouchers button keeps its current state.
                    if (!(salesDocumentEntity.getTransactionsBank() == null || salesDocumentEntity.getTransactionsBank().isEmpty())) {
                        ArrayList<TransactionSale> arrayList = new ArrayList<>();
                        for (TransactionSale transactionSale : salesDocumentEntity.getTransactionsBank()) {
                            if (transactionSale.getUrlImage() != null) {
                                arrayList.add(transactionSale);
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            detailSalesActivity.viewBinding.vouchersButton.setVisibility(View.VISIBLE);
                            // DocumentClickListener in mode 7 receives only the filtered list.
                            detailSalesActivity.viewBinding.vouchersButton.setOnClickListener(new DocumentClickListener(7, detailSalesActivity, arrayList));
                        }
                    }
                    if (salesDocumentEntity.getTypeDocument() != null) {
                        // The total is amount plus tip, so 50.00 with a 5.00 tip shows 55.00. The
                        // document line gets the document number and the count of detail lines,
                        // and both are set only when the document has a type.
                        detailSalesActivity.viewBinding.totalText.setText(AppUtils.formatAmount(salesDocumentEntity.getAmount() + salesDocumentEntity.getTip()));
                        detailSalesActivity.viewBinding.documentText.setText(String.format(detailSalesActivity.getString(2131952838), new Object[]{salesDocumentEntity.getDocumentNumber(), Integer.valueOf(salesDocumentEntity.getDetails().size())}));
                    }
                    // A tip of zero or less hides the tip line.
                    if (salesDocumentEntity.getTip() > 0.0f) {
                        detailSalesActivity.viewBinding.tipText.setVisibility(View.VISIBLE);
                        detailSalesActivity.viewBinding.tipText.setText("Costo de servicio: " + AppUtils.formatSoles(salesDocumentEntity.getTip()));
                    } else {
                        detailSalesActivity.viewBinding.tipText.setVisibility(View.GONE);
                    }
                    List<SalesDocumentEntity.DetailResponse> details = salesDocumentEntity.getDetails();
                    // A new adapter is built on every update and takes the activity's currency
                    // symbol.
                    SaleDetailAdapter saleDetailAdapter = new SaleDetailAdapter(details);
                    saleDetailAdapter.currency = detailSalesActivity.getSymbol();
                    detailSalesActivity.viewBinding.detailsRecycler.setAdapter(saleDetailAdapter);
                    // A missing type becomes an empty code, so the string comparisons below never
                    // meet null.
                    String str = salesDocumentEntity.getTypeDocument() != null ? salesDocumentEntity.getTypeDocument().getCode() : null;
                    if (str == null) {
                        str = "";
                    }
                    // The QR is fetched for BOL documents, and for FAC only when the activity's
                    // flagTaxes is 1. Every other code sets PrinterHelper.withoutQr.
                    if (str.equals("BOL") || (str.equals("FAC") && detailSalesActivity.flagTaxes == 1)) {
                        // The URL is read again from the view model's current value. Glide
                        // delivers the bitmap to DetailSalesTargetListener, which saves it as the
                        // activity's qrFile for the shared ticket.
                        if (salesDocumentEntity.getQrUrl() != null && detailSalesActivity.salesViewModel.getDocument().getValue() != null) {
                            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(detailSalesActivity);
                            com.bumptech.glide.RequestBuilder requestBuilder = requestManager.asBitmap()
                                    .load(detailSalesActivity.salesViewModel.getDocument().getValue().getQrUrl());
                            requestBuilder.into(new DetailSalesTargetListener(detailSalesActivity));
                        }
                    } else {
                        // withoutQr is static, so the value is shared across the process; this
                        // method only ever sets it to true.
                        PrinterHelper.withoutQr = true;
                    }
                    // COT picks one footer string resource and every other code picks the other.
                    if (str.equals("COT")) {
                        detailSalesActivity.viewBinding.footerText.setText(detailSalesActivity.getResources().getString(2131952953));
                    } else {
                        detailSalesActivity.viewBinding.footerText.setText(detailSalesActivity.getResources().getString(2131952958));
                    }
                    // Without a customer or its typePerson, the customer line shows a dash.
                    if (salesDocumentEntity.getCustomer() == null || salesDocumentEntity.getCustomer().getTypePerson() == null) {
                        detailSalesActivity.viewBinding.customerText.setText(String.format(detailSalesActivity.getString(2131952775), new Object[]{"-"}));
                    } else {
                        detailSalesActivity.viewBinding.customerText.setText(String.format(detailSalesActivity
                                .getString(2131952775), new Object[]{salesDocumentEntity.getCustomer().getTypePerson().getFullName()}));
                    }
                    // The seller line is updated only when an employee is present; otherwise it
                    // keeps its previous text.
                    if (salesDocumentEntity.getEmployee() != null) {
                        detailSalesActivity.viewBinding.sellerText.setText("Vendedor: " + salesDocumentEntity.getEmployee().getFullName());
                    }
                    detailSalesActivity.viewBinding.dateText.setText(String.format(detailSalesActivity.getString(2131952780), new Object[]{AppUtils.formatDateTimeOptionalSeconds(salesDocumentEntity.getCreatedAt(), "", true)}));
                    // 0 is View.VISIBLE and 8 is View.GONE, so the change line shows only for a
                    // positive change, while its text is set either way.
                    int i = salesDocumentEntity.getChange() > 0.0f ? 0 : 8;
                    detailSalesActivity.viewBinding.changeText.setVisibility(i);
                    TextView textView = detailSalesActivity.viewBinding.changeText;
                    // The default locale decides the decimal separator. For example, cash of 100
                    // and change of 12.5 print as 100.00 and 12.50 after their symbols.
                    textView.setText(String.format(Locale.getDefault(), "Pagado con %s %.2f - Vuelto %s %.2f", detailSalesActivity.getSymbol(),
                            Float.valueOf(salesDocumentEntity.getAmountCash()), detailSalesActivity.getSymbol(), Float.valueOf(salesDocumentEntity.getChange())));
                    // dueAmount is what was paid: 100.00 with 30.00 paid still owes 70.00, shown as an
                    // underlined link (flag 8 is Paint.UNDERLINE_TEXT_FLAG). When nothing is owed,
                    // the layout is hidden.
                    float amount = salesDocumentEntity.getAmount() - salesDocumentEntity.getDueAmount();
                    // Any difference of zero or below, including a dueAmount above the amount,
                    // hides the layout. The underline and colour mark the text as tappable, and
                    // DocumentClickListener in mode 8 receives the whole document.
                    if (amount > 0.0f) {
                        detailSalesActivity.viewBinding.paidText.setText(String.format(detailSalesActivity.getString(2131952788), new Object[]{AppUtils.formatCurrencyWithSymbol(amount, detailSalesActivity.getSymbol())}));
                        detailSalesActivity.viewBinding.paidText.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
                        detailSalesActivity.viewBinding.paidText.setTextColor(detailSalesActivity.getColor(2131099780));
                        detailSalesActivity.viewBinding.paidLayout.setVisibility(View.VISIBLE);
                        detailSalesActivity.viewBinding.paidText.setOnClickListener(new DocumentClickListener(8, detailSalesActivity, salesDocumentEntity));
                    } else {
                        detailSalesActivity.viewBinding.paidLayout.setVisibility(View.GONE);
                    }
                    SalesDocumentEntity salesDocumentEntity2 = detailSalesActivity.salesViewModel.getDocument().getValue();
                    return;
                }
                return;
            case 1:
                // Each emitted string is treated as final: after the short toast the screen
                // closes.
                String str2 = (String) obj;
                Toast.makeText(detailSalesActivity, str2, Toast.LENGTH_SHORT).show();
                detailSalesActivity.finish();
                return;
            default:
                Boolean bool = (Boolean) obj;
                // The dialog is created on first use and stored on the activity, so later
                // emissions reuse the same instance.
                if (detailSalesActivity.progressDialog == null) {
                    detailSalesActivity.progressDialog = new ProgressDialog(detailSalesActivity);
                    detailSalesActivity.progressDialog.setTitle("Cargando...");
                    detailSalesActivity.progressDialog.setMessage("Espere un momento");
                }
                ProgressDialog progressDialog = detailSalesActivity.progressDialog;
                // Checking isShowing stops a repeated true from showing the dialog twice and a
                // repeated false from dismissing a hidden one.
                if (bool.booleanValue() && !progressDialog.isShowing()) {
                    progressDialog.show();
                    return;
                } else if (!bool.booleanValue() && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    return;
                } else {
                    return;
                }
        }
    }
}
