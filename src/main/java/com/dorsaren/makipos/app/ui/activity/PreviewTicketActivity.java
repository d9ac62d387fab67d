/*
 * Shows a sample ticket preview for one document type, with a spinner for the paper width.
 * onCreate reads the type from the intent, loads its labels through
 * SettingTicketActivity.findLabels and takes the user session from preferences. buildTicketText
 * then puts together a document header, five random items, company and customer data, fixed
 * totals, two test payments and a seller section from those fields. documentType, labels and
 * userSession must all be set before buildTicketText is called.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsaren.makipos.data.entity.LabelEntity;
import com.dorsaren.makipos.data.entity.PaymentType;
import com.dorsaren.makipos.data.entity.PaymentTypeEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import strings.BuilderHelper;
import app.density.StringUtils;
import app.flow.AppUtils;
import app.flow.TicketData;
import app.flow.TicketFormatter;
import app.flow.TicketItem;

public class PreviewTicketActivity extends BaseActivity {

    /**
     * Label settings for documentType. buildTicketText scans them for the product-code choice and
     * passes them to the header and totals builders.
     */
    public List<LabelEntity> labels;
    /**
     * Taken from the type_document_ticket extra and left null when the intent has no extras.
     * buildTicketText has header cases for FAC, BOL, NTV and COT.
     */
    public String documentType;
    public UserSession userSession;

    @BindView(2131363492)
    Spinner spiWidthPaper;

    @BindView(2131363645)
    TextView textPreviewTicket;

    /**
     * Builds the text of a sample ticket for the current document type.
     */
    public static String buildTicketText(PreviewTicketActivity activity) {
        // Receives the document header first; the other sections are appended to this same builder
        // later.
        StringBuilder textTicket = new StringBuilder();

        /*
         *** Cabecera: tipo de documento (centrado) ***
         */
        switch (activity.documentType) {
            // A type with no case here adds no header block, and the rest of the ticket is built
            // as usual.
            case "FAC":
                textTicket.append(TicketFormatter.buildCenteredBlock(
                        AppUtils.stripNonAscii(activity.getString(2131952036))));
                break;
            case "BOL":
                textTicket.append(TicketFormatter.buildCenteredBlock(
                        AppUtils.stripNonAscii(activity.getString(2131951692))));
                break;
            case "NTV":
                textTicket.append(TicketFormatter.buildCenteredBlock(
                        AppUtils.stripNonAscii(activity.getString(2131952435))));
                break;
            case "COT":
                textTicket.append(TicketFormatter.buildCenteredBlock(
                        AppUtils.stripNonAscii(activity.getString(2131952870))));
                break;
        }

        // Ítems de muestra
        String productCode = "";
        // The first label in GROUP_PRODUCT_CODES decides the code style of the sample items. If
        // there is no such label, no case below matches and item.code is left unset.
        for (LabelEntity item : activity.labels) {
            if (item.getGroup().equals("GROUP_PRODUCT_CODES")) {
                productCode = item.getKey();
                break;
            }
        }

        List<TicketItem> itemsTest = new ArrayList<>();
        // Builds five sample rows, x running from 1 to 5, with each code and name made by
        // StringUtils.concat from x and a fixed text.
        for (int x = 1; x <= 5; x++) {
            TicketItem item = new TicketItem();
            switch (productCode) {
                case "PRODUCT_CODE":
                    item.code = StringUtils.concat(x, "00000485");
                    break;
                case "PRODUCT_BAR_CODE":
                    item.code = StringUtils.concat(x, "BAR00485");
                    break;
                case "PRODUCT_ALTERNATIVE_CODE":
                    item.code = StringUtils.concat(x, "ALT00485");
                    break;
            }
            item.name = StringUtils.concat(x, "PROD. DE TIENDA nro");
            // Price is random in [0, 1000) and quantity is random below 50 before roundToScale, so
            // each preview shows different numbers. The total uses the raw price and not the
            // formatted text: price 12.5 and quantity 3.2 give a total of 40.0.
            float price = (float) (Math.random() * 1000);
            float quantity = AppUtils.roundToScale(1, (float) (Math.random() * 50));
            item.quantity = quantity;
            item.priceText = AppUtils.formatAmount(price);
            item.total = price * quantity;
            itemsTest.add(item);
        }

        // The items table and the totals lines both use this same symbol.
        String priceDisplay = "$";
        String itemsText = TicketFormatter.buildItemsTable(priceDisplay, itemsTest);

        // Datos sintéticos
        TicketData data = new TicketData();
        // Company name, address and phone are set only when the session has them; otherwise they
        // keep the TicketData defaults.
        if (activity.userSession.getSubsidiaryRzSocial() != null)
            data.companyName = activity.userSession.getSubsidiaryRzSocial();
        if (activity.userSession.getSubsidiaryAddress() != null)
            data.address = AppUtils.stripNonAscii(activity.userSession.getSubsidiaryAddress());
        if (activity.userSession.getSubsidiaryPhone() != null)
            data.phone = activity.userSession.getSubsidiaryPhone();
        data.storeLabel = "Tienda: " + activity.userSession.getComSubsidiariesName();
        data.date = AppUtils.currentDateTimeDisplay();

        // Index 1 of the returned array is used as the reference and index 2 as the machine, and
        // only for FAC and BOL.
        String[] codeInfo = AppUtils.findSeriesByCode(activity.documentType);

        // FAC and BOL get a reference when one exists, a machine line and fixed sample numbers.
        // NTV, COT and any other type get only a document number and a customer document.
        switch (activity.documentType) {
            case "FAC":
                if (codeInfo[1] != null) data.reference = "Ref: " + codeInfo[1];
                data.machine = "Maq#: " + codeInfo[2];
                data.documentNumber = "FF02-00000264";
                data.customerDocument = "RUC: 11111111111";
                break;
            case "BOL":
                if (codeInfo[1] != null) data.reference = "Ref: " + codeInfo[1];
                data.machine = "Maq#: " + codeInfo[2];
                data.documentNumber = "BB01-00000538";
                data.customerDocument = "DNI: 11111111";
                data.customerAddress = "[Direccion de cliente]";
                data.customerName = "[Nombre de cliente]";
                data.storeName = "[Nombre de tienda]";
                break;
            default:
                data.documentNumber = "01-00000538";
                data.customerDocument = "DNI: 11111111";
                break;
        }

        data.ruc = "RUC: " + activity.userSession.getSubsidiaryRuc();
        // These run after the switch, so the customer name and address set for BOL are overwritten
        // with the generic values.
        data.customerName = "Cliente Génerico";
        data.customerAddress = "Dirección de prueba";

        String headerText = TicketFormatter.buildCompanyHeader(data, activity.labels);

        // Totales
        int notApplyTaxId = activity.documentType.equals("NTV") ? 3 : -1;
        // Only NTV passes 3 as the not-applied tax id, and every other type passes -1. All the
        // amounts are fixed sample figures.
        String totalsText = TicketFormatter.buildTotalsLines(TicketFormatter.buildTotalsMap(
                activity.labels,
                10000F, 1000F, 15000F,
                1000F, 20000F, 20000F,
                5000F, 10F,
                notApplyTaxId, null, null,
                10F, 5F), priceDisplay);

        // Built here but appended last, after the payments.
        String sellerText = TicketFormatter.buildCreditSection(
                activity.userSession.getName(),
                activity.getString(2131952297),
                null, new ArrayList<>());

        // StringBuilder.append returns the same builder, so ticketBody is textTicket with header,
        // items and totals added in that order.
        StringBuilder ticketBody = textTicket.append(headerText).append(itemsText).append(totalsText);

        // Pagos de prueba
        String paymentsText = "";
        // COT gets no payment lines. Every other type lists two sample payments of 100 each.
        if (!activity.documentType.equals("COT")) {
            List<PaymentType> paymentSubmit = new ArrayList<>();

            PaymentType payment1 = new PaymentType();
            payment1.setTotal(100F);
            payment1.setPaymentType(new PaymentTypeEntity(activity.getString(2131952844)));
            PaymentType payment2 = new PaymentType();
            payment2.setTotal(100F);
            payment2.setPaymentType(new PaymentTypeEntity(activity.getString(2131952843)));
            paymentSubmit.add(payment1);
            paymentSubmit.add(payment2);

            paymentsText = TicketFormatter.buildPaymentLines(priceDisplay, paymentSubmit);
        }

        // The final order is document header, company header, items, totals, payments (empty for
        // COT), then the seller section.
        return BuilderHelper.appendAll(ticketBody, paymentsText, sellerText);
    }

    @OnClick(2131364161)
    public void backActivity() {
        onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558468);

        ButterKnife.bind(this);

        userSession = PreferencesHelper.getUserData(this);
        PreferencesHelper.getCompany(this);

        Bundle b = getIntent().getExtras();
        if (b != null) {
            documentType = b.getString("type_document_ticket");
        }
        // Runs even when there were no extras, in which case it gets a null type.
        labels = SettingTicketActivity.findLabels(documentType);

        // Fills the paper-width spinner from a string-array resource. Its selection listener
        // receives this activity and 3.
        ArrayAdapter<CharSequence> listAdapter = ArrayAdapter.createFromResource(this,
                2130903086, 2131558821);
        spiWidthPaper.setAdapter(listAdapter);
        spiWidthPaper.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 3));
    }
}
