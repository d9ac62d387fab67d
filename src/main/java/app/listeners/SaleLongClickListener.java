/*
 * Serves two long-click actions, chosen by type. With type 0 the target is the sale manager
 * activity: a dialog asks whether to force document synchronization and takes an optional numeric
 * count. Any other type treats the target as a list row and shows the message of the row's tagged
 * document, pretty-printed when it is a JSON object. A Copy button receives the document converted
 * to its raw form and serialized with Gson.
 */
package app.listeners;

import android.app.AlertDialog;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.SaleManagerActivity;
import com.dorsaren.makipos.data.model.ProcessSaleDocument;
import com.dorsaren.makipos.data.rest.entity.raw.SalesDocumentRaw;

import app.callbacks.DialogClickListener;
import app.convert.SalesDocumentMapper;
import app.inventory.ui.ClickHandler;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class SaleLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final KeyEvent.Callback target;

    public SaleLongClickListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.target = callback;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        KeyEvent.Callback callback = this.target;
        switch (this.type) {
            case 0:
                SaleManagerActivity saleManagerActivity = (SaleManagerActivity) callback;
                saleManagerActivity.getClass();
                // The field is handed to the dialog listener, which reads the count when Yes is
                // pressed.
                TextView textView = new EditText(saleManagerActivity);
                textView.setHint("Cant. Doc. (opcional)");
                // Only digits can be typed.
                textView.setInputType(InputType.TYPE_CLASS_NUMBER);
                new AlertDialog.Builder(saleManagerActivity).setTitle("Advertencia").setMessage("Desea forzar la sincronizacion de documentos. Habilitar esto si los documentos en progreso se han quedado bloqueados").setNegativeButton("No", null).setPositiveButton("Si", new DialogClickListener(6, saleManagerActivity, textView)).setView(textView).show();
                // Returns false, so the long click is not reported as consumed.
                return false;
            default:
                View itemView = (View) callback;
                ProcessSaleDocument processSaleDocument = (ProcessSaleDocument) itemView.getTag();
                String message = processSaleDocument.getMessage();
                // A null message shows as an empty dialog body.
                if (message == null) {
                    message = "";
                } else {
                    // Pretty-print the message when it holds a JSON object; otherwise show it as is
                    try {
                        JsonObject asJsonObject = new JsonParser().parse(message).getAsJsonObject();
                        message = new GsonBuilder().setPrettyPrinting().create().toJson(asJsonObject);
                    } catch (JsonSyntaxException | IllegalStateException e) {
                        FirebaseCrashlytics.getInstance().setCustomKey("MESSAGE", message);
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }
                // The raw document is built from the sale document and its formatted date, and its
                // JSON is what Copy hands to ClickHandler.
                SalesDocumentRaw raw = SalesDocumentMapper.toRaw(processSaleDocument.getSaleDocument(), processSaleDocument.getFormattedDate());
                String json = new Gson().toJson(raw);
                new AlertDialog.Builder(itemView.getContext()).setTitle(R.string.internal_part_number).setMessage(message).setPositiveButton("Ok", null).setNegativeButton("Copiar", new ClickHandler(itemView, processSaleDocument, json)).show();
                return true;
        }
    }
}
