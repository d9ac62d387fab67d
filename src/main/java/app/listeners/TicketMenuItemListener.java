/*
 * Handles two unrelated menu actions chosen by mode, casting the shared BaseActivity to the screen
 * each one expects. Mode 0 asks for confirmation before deactivating a product on the detail
 * screen, and passes a yes answer to DialogActionListener with code 10. Any other mode shares a
 * finished sale. When the tax response holds a document or XML link, it sends those links as plain
 * text through a chooser. Otherwise it renders the ticket to a JPEG in the cache directory and
 * shares that file through the FileProvider for the sale's customer.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.MenuItem;

import androidx.core.content.FileProvider;

import app.binding.adapters.ReceiptHelper;
import app.flow.AppUtils;
import app.flow.DialogActionListener;
import app.flow.TicketFormatter;
import app.storage.PrefsStore;
import base.BaseActivity;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.DetailProductActivity;
import com.dorsaren.makipos.app.ui.activity.SuccessTransactionActivity;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw;
import com.dorsaren.makipos.data.storage.LogoImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class TicketMenuItemListener implements MenuItem.OnMenuItemClickListener {

    /**
     * With 0, the activity must be a DetailProductActivity; with any other value, a
     * SuccessTransactionActivity. A mismatch makes the cast throw ClassCastException.
     */
    public final int mode;
    public final BaseActivity activity;

    public TicketMenuItemListener(BaseActivity activity, int mode) {
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        BaseActivity host = this.activity;

        switch (mode) {
            case 0: {

                DetailProductActivity activity = (DetailProductActivity) host;

                new AlertDialog.Builder(activity)
                        .setTitle("Advertencia")
                        .setMessage(
                                "Este producto esta a punto de ser desactivado, si hace esto, "
                                        + "el producto no se mostrara en la lista de productos y solo podra ser "
                                        + "habilitado mediante el administrador, \u00bfEsta seguro que desea desactivar este producto?"
                        )
                        .setPositiveButton("Si", new DialogActionListener(activity, 10))
                        .setNegativeButton("No", null)
                        .show();

                // This branch returns false, unlike the sharing branch, so the click is reported
                // as not consumed.
                return false;
            }

            default: {

                SuccessTransactionActivity activity = (SuccessTransactionActivity) host;

                SalesDocumentEntity sale = activity.salesDocumentEntity;

                // Si hay respuesta tributaria con enlaces del documento
                if (sale != null && sale.getDataResponseTaxes() != null) {

                    StringBuilder message = new StringBuilder();

                    // Example: with both links the text is "Documento de venta", the document URL,
                    // "XML de venta" and the XML URL, each on its own line. With only the XML
                    // link, just its two lines appear.
                    if (activity.salesDocumentEntity.getDataResponseTaxes().getDocumentUrl() != null) {
                        message.append("Documento de venta");
                        message.append("\n");
                        message.append(activity.salesDocumentEntity.getDataResponseTaxes().getDocumentUrl());
                        message.append("\n");
                    }

                    if (activity.salesDocumentEntity.getDataResponseTaxes().getXmlUrl() != null) {
                        message.append("XML de venta");
                        message.append("\n");
                        message.append(activity.salesDocumentEntity.getDataResponseTaxes().getXmlUrl());
                    }

                    // If the tax response exists but holds neither link, the text stays empty and
                    // control falls through to building the ticket image.
                    if (!message.toString().isEmpty()) {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.putExtra(Intent.EXTRA_TEXT, message.toString());
                        sendIntent.setType("text/plain");
                        activity.startActivity(
                                Intent.createChooser(sendIntent, activity.getString(R.string.title_share))
                        );

                        return true;
                    }
                }

                // Generar imagen del ticket
                LogoImage logo = ReceiptHelper.getReceiptLogo(PrefsStore.getLogos());

                // Without a logo or a logo file, the bitmap stays null and null is passed to
                // buildReceiptBitmap.
                Bitmap bitmapLogo = null;

                if (logo != null && logo.getFile() != null) {
                    bitmapLogo = BitmapFactory.decodeFile(logo.getFile().getAbsolutePath());
                }

                // The ticket text comes from the activity for its document type, with flags false
                // and true, laid out at TicketFormatter.lineWidth.
                Bitmap bitmap = ReceiptHelper.buildReceiptBitmap(
                        activity.buildTicketText(activity.getDocumentType(), false, true),
                        activity.getTicketExtras(),
                        null,
                        TicketFormatter.lineWidth,
                        bitmapLogo
                );

                // Crear archivo temporal
                File file;
                Uri apkURI;

                try {
                    // createTempFile inserts a unique part between "ticket" and ".jpg", so each
                    // share writes a new file in the cache directory.
                    file = File.createTempFile("ticket", ".jpg", activity.getCacheDir());

                    FileOutputStream output = new FileOutputStream(file);
                    // Quality 100 keeps the JPEG at maximum quality. The inner finally closes the
                    // stream even when compress or flush throws.
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);

                        output.flush();
                    } finally {
                        output.close();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    // On an I/O failure nothing is shared, and true still marks the item as
                    // handled.
                    return true;
                }

                // getUriForFile throws IllegalArgumentException unless a FileProvider with the
                // authority "<package>.provider" exposes the cache directory.
                apkURI = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);

                SalesDocumentRaw raw = activity.salesDocument;

                // With no salesDocument the image file is still written but is not shared.
                if (raw != null) {
                    AppUtils.shareImageToWhatsApp(apkURI, activity, raw.getCustomerId());
                }

                break;
            }
        }

        return true;
    }
}
