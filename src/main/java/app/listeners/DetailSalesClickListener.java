/*
 * Handles the button clicks of the sales detail screen, one behavior per mode fixed at
 * construction. Mode 0 closes the screen and mode 1 asks whether to clone the sale. Mode 2 opens
 * the order editor as a quotation, mode 3 opens the tax document URL, and any other mode shares
 * the sale. Each branch past mode 1 reads the current document from the activity's salesViewModel
 * LiveData, so with no value loaded it does nothing. Sharing sends the tax document and XML links
 * as text when either exists; otherwise it renders the receipt to a JPEG and shares that image.
 */
package app.listeners;

import android.widget.Toast;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import app.flow.AppUtils;
import app.flow.ClickActionHandler;
import app.flow.TicketBuilder;
import app.flow.TicketFormatter;
import app.binding.adapters.ReceiptHelper;
import editorder.EditOrderParams;
import app.repository.CartType;
import app.sales.SaleException;
import app.storage.PrefsStore;
import com.dorsaren.makipos.app.sales.order.edit.EditOrderActivity;
import com.dorsaren.makipos.app.ui.activity.DetailSalesActivity;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;
import com.dorsaren.makipos.data.storage.LogoImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class DetailSalesClickListener implements View.OnClickListener {
    public final DetailSalesActivity activity;
    /**
     * Picks the branch in onClick; values above 3 and negatives reach the share branch.
     */
    public final int mode;

    public DetailSalesClickListener(DetailSalesActivity detailSalesActivity, int i) {
        this.mode = i;
        this.activity = detailSalesActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        DetailSalesActivity detailSalesActivity = this.activity;
        String message;
        switch (i) {
            case 0:
                detailSalesActivity.finish();
                return;
            case 1:
                // Only the positive button acts: DetailSalesDialogListener in mode 2 prepares the
                // sale items and reopens the main screen. The negative button has no listener, so
                // it just closes the dialog.
                new AlertDialog.Builder(detailSalesActivity).setMessage("¿Desea clonar la venta?").setPositiveButton("Si", new DetailSalesDialogListener(detailSalesActivity, 2)).setNegativeButton("No", null).show();
                return;
            case 2:
                try {
                    // prepareSaleItems runs before the document is read. A SaleException shows its
                    // own message as a long toast, and any other exception shows the text from
                    // AppUtils.errorMessage.
                    detailSalesActivity.salesViewModel.prepareSaleItems();
                    SalesDocumentEntity salesDocumentEntity = detailSalesActivity.salesViewModel.getDocument().getValue();
                    if (salesDocumentEntity != null) {
                        // The editor gets the document id and the customer id, or -1 when the
                        // document has none; the other parameters are zero, empty, false or null.
                        EditOrderParams editOrderParams = new EditOrderParams(salesDocumentEntity.getId(), 0, salesDocumentEntity.getCustomerId() != null ? salesDocumentEntity.getCustomerId().intValue() : -1, -1, "", 0.0f, 0, null, false, null, null, null, null, null);
                        Intent intent = new Intent(detailSalesActivity, EditOrderActivity.class);
                        intent.putExtra("CART_TYPE", CartType.QUOTATION);
                        intent.putExtra("PARAMS", editOrderParams);
                        // The editor is started through printLauncher, so the activity receives
                        // its result. With no document loaded, nothing is launched.
                        detailSalesActivity.printLauncher.launch(intent);
                        return;
                    }
                    return;
                } catch (SaleException e) {
                    Toast.makeText(detailSalesActivity, e.getMessage(), Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e2) {
                    Toast.makeText(detailSalesActivity, AppUtils.errorMessage(e2), Toast.LENGTH_LONG).show();
                    return;
                }
            case 3:
                SalesDocumentEntity salesDocumentEntity2 = detailSalesActivity.salesViewModel.getDocument().getValue();
                // Each step of the chain is null-checked, so a missing tax response or URL makes
                // the click do nothing.
                if (salesDocumentEntity2 != null && salesDocumentEntity2.getDataResponseTaxes() != null && salesDocumentEntity2.getDataResponseTaxes().getDocumentUrl() != null) {
                    // An ACTION_VIEW intent carrying the URL lets the system choose an app to open
                    // it.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse(salesDocumentEntity2.getDataResponseTaxes().getDocumentUrl()));
                    detailSalesActivity.startActivity(intent2);
                    return;
                }
                return;
            default:
                DetailSalesActivity salesActivity = this.activity;
                SalesDocumentEntity salesDocumentEntity3 = salesActivity.salesViewModel.getDocument().getValue();
                // Sharing needs a document with a type code; without one the click does nothing.
                if (salesDocumentEntity3 != null && salesDocumentEntity3.getTypeDocument() != null && salesDocumentEntity3.getTypeDocument().getCode() != null) {
                    // With a tax response, the text message is built from whichever of the
                    // document and XML URLs exist, each under its own heading.
                    if (salesDocumentEntity3.getDataResponseTaxes() != null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        if (salesDocumentEntity3.getDataResponseTaxes().getDocumentUrl() != null) {
                            stringBuilder.append("Documento de venta");
                            stringBuilder.append("\n");
                            stringBuilder.append(salesDocumentEntity3.getDataResponseTaxes().getDocumentUrl());
                            stringBuilder.append("\n");
                        }
                        if (salesDocumentEntity3.getDataResponseTaxes().getXmlUrl() != null) {
                            stringBuilder.append("XML de venta");
                            stringBuilder.append("\n");
                            stringBuilder.append(salesDocumentEntity3.getDataResponseTaxes().getXmlUrl());
                        }
                        // If neither URL exists, the builder stays empty and control falls through
                        // to the ticket image below. The same path is taken when there is no tax
                        // response.
                        if (!stringBuilder.toString().isEmpty()) {
                            message = stringBuilder.toString();
                            Long customerId = salesDocumentEntity3.getCustomerId();
                            PackageManager packageManager = salesActivity.getPackageManager();
                            try {
                                // The two package names are tried in order. If neither is
                                // installed, the RuntimeException is caught below and the generic
                                // share chooser is used instead.
                                String str = "com.whatsapp";
                                try {
                                    packageManager.getPackageInfo(str, 0);
                                } catch (PackageManager.NameNotFoundException unused) {
                                    str = "com.whatsapp.w4b";
                                    try {
                                        packageManager.getPackageInfo(str, 0);
                                    } catch (PackageManager.NameNotFoundException unused2) {
                                        throw new RuntimeException();
                                    }
                                }
                                // A document without a customer has no phone to offer, so it also
                                // drops to the generic chooser.
                                if (customerId == null) {
                                    throw new Exception();
                                }
                                String[] strArr = new String[2];
                                // The dialog offers two items, sharing to the customer's phone or
                                // the system chooser. The choice goes to ClickActionHandler in
                                // mode 1 together with the customer, the found package name, the
                                // message and the activity.
                                CustomerEntity findCustomerById = AppUtils.findCustomerById(customerId);
                                StringBuilder stringBuilder2 = new StringBuilder("Compartir por whatsapp a ");
                                stringBuilder2.append(findCustomerById.getPhone());
                                strArr[0] = stringBuilder2.toString();
                                strArr[1] = "Compartir por...";
                                new AlertDialog.Builder(salesActivity).setTitle("Compartir").setItems(strArr, new ClickActionHandler(findCustomerById, str, message, salesActivity, 1)).show();
                                return;
                            } catch (Exception e3) {
                                e3.printStackTrace();
                                Intent intent3 = new Intent();
                                intent3.setAction("android.intent.action.SEND");
                                intent3.putExtra("android.intent.extra.TEXT", message);
                                intent3.setType("text/plain");
                                salesActivity.startActivity(Intent.createChooser(intent3, salesActivity.getString(2131951826)));
                                return;
                            }
                        }
                    }
                    // The symbol is stored in a static field of TicketFormatter before the ticket
                    // text is built, so it stays set for any later use of that class.
                    TicketFormatter.currencySymbol = salesActivity.getSymbol();
                    String buildTicket = TicketBuilder.buildTicket(salesDocumentEntity3, false);
                    // qrFile is set by DetailSalesTargetListener once the QR image has downloaded;
                    // while it is null, the receipt is built without a QR.
                    File qrFile = salesActivity.qrFile;
                    Bitmap qrBitmap;
                    if (qrFile != null) {
                        qrBitmap = null;
                        try {
                            // QR enlarged by half for the printed ticket
                            qrBitmap = BitmapFactory.decodeFile(qrFile.getAbsolutePath());
                            // For example, a 200 by 200 pixel image becomes 300 by 300. If
                            // decodeFile returns null, reading its width throws, the catch
                            // swallows the error and qrBitmap stays null.
                            qrBitmap = Bitmap.createScaledBitmap(qrBitmap, (int) (qrBitmap.getWidth() * 1.5),
                                    (int) (qrBitmap.getHeight() * 1.5), true);
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                    } else {
                        qrBitmap = null;
                    }
                    LogoImage receiptLogo = ReceiptHelper.getReceiptLogo(PrefsStore.getLogos());
                    // The logo is decoded only when a receipt logo with a file is configured;
                    // otherwise null is passed.
                    Bitmap logoBitmap = (receiptLogo == null || receiptLogo.getFile() == null) ? null : BitmapFactory.decodeFile(receiptLogo.getFile().getAbsolutePath());
                    // The ticket text, the optional QR and the optional logo are drawn into one
                    // bitmap, with TicketFormatter.lineWidth passed along.
                    Bitmap buildReceiptBitmap = ReceiptHelper.buildReceiptBitmap(buildTicket, null, qrBitmap, TicketFormatter.lineWidth, logoBitmap);
                    File ticketFile;
                    try {
                        // Each share creates a new temp file in the cache directory. The
                        // try-with-resources closes the stream even if compression fails, and an
                        // IOException abandons the share.
                        ticketFile = File.createTempFile("ticket", ".jpg", salesActivity.getCacheDir());
                        try (FileOutputStream stream = new FileOutputStream(ticketFile)) {
                            buildReceiptBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                            stream.flush();
                        }
                    } catch (IOException e5) {
                        e5.printStackTrace();
                        return;
                    }
                    // The authority is the package name plus .provider. It must match the
                    // FileProvider declared in the manifest, or getUriForFile fails.
                    AppUtils.shareTicketImage(FileProvider.getUriForFile(salesActivity, salesActivity.getPackageName() + ".provider", ticketFile), salesActivity, salesDocumentEntity3.getCustomerId());
                }
                return;
        }
    }
}
