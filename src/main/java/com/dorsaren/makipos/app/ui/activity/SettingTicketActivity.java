/*
 * Sets up the screen that chooses which labels appear on a printed ticket for each sales document
 * type, and provides static helpers that build the default label list. Two insertion-ordered maps
 * pair a label key with its display text: allLabels covers every type, and pedLabels is the subset
 * used for "PED". buildLabels turns the chosen map into LabelEntity objects. findLabels returns
 * the list stored in preferences for a type, or falls back to buildLabels. onCreate binds the
 * views, attaches the label adapter and fills the spinner with series names. handlePreview opens
 * the preview screen only after selectedDocType has been set, since it starts as null.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsaren.makipos.data.entity.LabelEntity;
import com.dorsaren.makipos.data.entity.SeriesDocument;

import base.BaseActivity;
import java.util.Collections;
import tasks.DelayedRunnable;
import app.storage.PrefsStore;
import app.storage.Tickets;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity de configuración de etiquetas de ticket.
 */
public class SettingTicketActivity extends BaseActivity {

    /**
     * Todas las etiquetas visibles.
     */
    public final static LinkedHashMap<String, String> allLabels;

    /**
     * Solo las etiquetas relevantes a documentos PED.
     */
    public final static LinkedHashMap<String, String> pedLabels;

    static {
        // LinkedHashMap keeps insertion order, so buildLabels emits labels in exactly the order of
        // these put calls.
        allLabels = new LinkedHashMap<>();
        allLabels.put("companyName", "Razón Social");
        allLabels.put("address", "Dirección");
        allLabels.put("phone", "Teléfono");
        allLabels.put("sunatAuthorization", "Código SUNAT");
        allLabels.put("codePrinter", "Código impresora");
        allLabels.put("RUC", "RUC");
        allLabels.put("shop", "Tienda");
        allLabels.put("date", "Fecha");
        allLabels.put("tikMaq", "Nro. ticket");
        allLabels.put("rucCustomer", "Nro. documento del cliente");
        allLabels.put("nameCustomer", "Nombre del cliente");
        allLabels.put("addressCustomer", "Dirección del cliente");
        allLabels.put("phoneCustomer", "Teléfono del cliente");
        allLabels.put("warehouseName", "Nombre del Almacén");
        allLabels.put("PRODUCT_CODE", "Codigo del producto");
        allLabels.put("PRODUCT_ALTERNATIVE_CODE", "Codigo alternativo");
        allLabels.put("PRODUCT_BAR_CODE", "Codigo de barras (Nº)");
        allLabels.put("subtotal", "Sub total");
        allLabels.put("taxes", "IVG");
        allLabels.put("discount", "Desc.");

        // Only the keys of this map are used. buildLabels always reads the display text from
        // allLabels, so any key added here must also exist there, or its label text becomes null.
        pedLabels = new LinkedHashMap<>();
        pedLabels.put("companyName", "Razón Social");
        pedLabels.put("address", "Dirección");
        pedLabels.put("RUC", "RUC");
        pedLabels.put("rucCustomer", "Nro. documento del cliente");
        pedLabels.put("nameCustomer", "Nombre del cliente");
        pedLabels.put("addressCustomer", "Dirección del cliente");
        pedLabels.put("warehouseName", "Nombre del Almacén");
        pedLabels.put("PRODUCT_CODE", "Codigo del producto");
        pedLabels.put("PRODUCT_ALTERNATIVE_CODE", "Codigo alternativo");
        pedLabels.put("PRODUCT_BAR_CODE", "Codigo de barras (Nº)");
    }

    @BindView(2131361930) Group bottomButtons;
    // components
    @BindView(2131363490) Spinner spiTypeDocument;
    @BindView(2131363387) RecyclerView rviLabel;
    // sales' series
    public List<SeriesDocument> seriesDocuments = new ArrayList<>();
    // actual type of selected ticket document
    public String selectedDocType = null;
    // adapter
    public final CashBoxDetailAdapter labelAdapter = new CashBoxDetailAdapter();

    /**
     * Construye las etiquetas de acuerdo a un tipo de documento de venta.
     *
     * @param type                tipo de documento de venta.
     * @param excludeProductCodes si se excluyen o no las etiquetas de codigos de productos.
     */
    public static ArrayList<LabelEntity> buildLabels(String type, boolean excludeProductCodes) {
        // Example: buildLabels("PED", true) walks the 10 pedLabels keys, drops the 3 product-code
        // keys and returns 7 labels. buildLabels("NTV", false) walks the 20 allLabels keys, drops
        // sunatAuthorization and codePrinter, and returns 18 labels. A null type selects allLabels
        // and skips nothing for NTV.
        final ArrayList<LabelEntity> labels = new ArrayList<>();
        final boolean isPEDType = "PED".equals(type);
        final LinkedHashMap<String, String> labelsRef = isPEDType ? pedLabels : allLabels;

        for (String key : labelsRef.keySet()) {
            // A continue inside the switch moves on to the next key of the for loop, because a
            // switch has no loop of its own.
            if (excludeProductCodes) {
                switch (key) {
                    case "PRODUCT_CODE":
                    case "PRODUCT_BAR_CODE":
                    case "PRODUCT_ALTERNATIVE_CODE":
                        continue;
                }
            }
            // These two keys are dropped only for "NTV". pedLabels never contains them, so for
            // "PED" this check has no effect.
            if (key.equals("sunatAuthorization") || key.equals("codePrinter")) {
                if ("NTV".equals(type)) {
                    continue;
                }
            }
            // label texts are always taken from the full map
            final String val = allLabels.get(key);
            // The three product-code keys are tagged with the group "GROUP_PRODUCT_CODES". Every
            // other key uses the two-argument constructor, which takes no group.
            switch (key) {
                case "PRODUCT_CODE":
                case "PRODUCT_BAR_CODE":
                case "PRODUCT_ALTERNATIVE_CODE":
                    labels.add(new LabelEntity(key, val, "GROUP_PRODUCT_CODES"));
                    break;
                default:
                    labels.add(new LabelEntity(key, val));
                    break;
            }
        }
        return labels;
    }

    /**
     * Retorna las etiquetas encontradas en preferencias o se generan de las predefinidas en este archivo.
     *
     * @param type tipo de documento
     * @return List[LabelEntity]
     */
    public static List<LabelEntity> findLabels(String type) {
        // Reads the Tickets object stored under this preferences key. The result may be null when
        // nothing has been saved yet.
        final Tickets tickets = (Tickets) PrefsStore.readObject(Tickets.class, "com.project.makipos.tickets");
        Map<String, List<LabelEntity>> labelsMap;
        // Short-circuit evaluation calls getData only when tickets is non-null. A missing object
        // and a null map both become an empty map, so the lookup below finds nothing.
        if (tickets == null || (labelsMap = tickets.getData()) == null) {
            labelsMap = Collections.EMPTY_MAP;
        }
        final List<LabelEntity> labels = labelsMap.get(type);
        // A stored list is returned as the same reference. The fallback always passes true, so
        // default lists never include the product-code labels.
        return labels != null ? labels : buildLabels(type, true);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558478);
        ButterKnife.bind(this);
        labelAdapter.activity = new DelayedRunnable(this, 27);
        // Lays the labels out in a vertical list that is not reversed.
        rviLabel.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rviLabel.setAdapter(labelAdapter);

        // series
        seriesDocuments = PrefsStore.getSeriesDocuments();
        final ArrayList<String> seriesNames = new ArrayList<>();
        final ArrayList<SeriesDocument> tmpList = new ArrayList<>();

        // A null or empty series list skips filtering and leaves both lists empty.
        if (seriesDocuments != null && !seriesDocuments.isEmpty()) {
            for (SeriesDocument series : seriesDocuments) {
                final String type = series.getCode();
                // Series with code NTD or NTC are left out of both the spinner names and the
                // filtered list.
                if (!type.equals("NTD") && !type.equals("NTC")) {
                    seriesNames.add(series.getName());
                    tmpList.add(series);
                }
            }
        }
        // When at least one series survives, seriesDocuments and seriesNames have the same length
        // and order, so spinner position i matches seriesDocuments.get(i). When none survives, the
        // spinner has no items and seriesDocuments keeps the unfiltered list, or null.
        if (!tmpList.isEmpty()) {
            seriesDocuments = tmpList;
        }
        final ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, 2131558821, seriesNames);
        spiTypeDocument.setAdapter(dataAdapter);
        spiTypeDocument.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 4));
    }

    @OnClick(2131364161)
    public void handleBackActivity() {
        onBackPressed();
    }

    /**
     * Se usa cuando se necesita previsualizar un ticket personalizado.
     */
    @OnClick(2131361973)
    public void handlePreview() {
        // While no document type has been chosen, a short toast is shown instead of opening the
        // preview.
        if (selectedDocType != null) {
            final Bundle bundle = new Bundle();
            bundle.putString("type_document_ticket", selectedDocType);
            // The chosen type is passed to PreviewTicketActivity under the key
            // "type_document_ticket".
            openActivity(PreviewTicketActivity.class, bundle, true);
        } else
            Toast.makeText(this, getString(2131952665), Toast.LENGTH_SHORT).show();
    }
}
