/*
 * Shows a quotation (sales document) passed in the launching intent under the key "COT", lists its
 * detail lines, and builds a plain-text ticket that can be printed or shared. onCreate fills the
 * header views and the RecyclerView, picks the ticket line width from the main printer's paper
 * width, and assembles the ticket from header, item table, total and due-date footer into
 * shareText. handlePrinterTicket sends shareText to the Bluetooth printer when it is connected and
 * otherwise asks for Bluetooth permissions. shareQuotation opens a system share chooser with the
 * same text, asking first for storage permission on older Android versions. onPause disconnects
 * the printer.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import app.adapter.SaleDetailAdapter;
import app.flow.AppUtils;
import app.flow.BluetoothHelper;
import app.flow.PrinterHelper;
import app.flow.TicketData;
import app.flow.TicketFormatter;
import app.flow.TicketItem;
import app.listeners.DetailQuotationClickListener;
import base.BaseActivity;

import app.density.StringUtils;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.LabelEntity;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.Printer;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;

public class DetailQuotationActivity extends BaseActivity {

    @BindView(R.id.llaBack)
    View llaBack;

    @BindView(R.id.tviCodeCot)
    TextView tviCodeCot;

    @BindView(R.id.imgPrinter)
    View imgPrinter;

    @BindView(R.id.tviTotalAmount)
    TextView tviTotalAmount;

    @BindView(R.id.rviQuotations)
    RecyclerView rviQuotations;

    @BindView(R.id.tviClientName)
    TextView tviClientName;

    @BindView(R.id.tviIdentity)
    TextView tviIdentity;

    @BindView(R.id.tviExpiratedAt)
    TextView tviExpiratedAt;

    @BindView(R.id.butShare)
    TextView butShare;

    /**
     * Passed to the back button's click listener; the share button uses 1.
     */
    public static final int defaultCode = 0;
    public SaleDetailAdapter adapter;
    public SalesDocumentEntity salesDocument;
    public UserSession session;

    public Printer printer;
    public String shareText;

    public PrinterHelper ticketPrinter;

    /**
     * Starts empty so the adapter still gets a list when the intent carries no quotation.
     */
    public List<SalesDocumentEntity.DetailResponse> details = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_quotations);
        ButterKnife.bind(this);

        // The session supplies the currency symbol and the fallback ticket fields read below, so
        // it must be available before the views are filled.
        session = PreferencesHelper.getUserData(this);

        ticketPrinter = new PrinterHelper(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            salesDocument = (SalesDocumentEntity) bundle.getSerializable("COT");
            if (salesDocument != null) {
                // The header views are filled only when the document has a type; the detail lines
                // are taken whatever the type.
                if (salesDocument.getTypeDocument() != null) {
                    tviTotalAmount.setText(AppUtils.formatCurrencyWithSymbol(salesDocument.getAmount(),session.getSymbol()));
                    tviCodeCot.setText(salesDocument.getSerie() + "-" + salesDocument.getNumber());
                    if (salesDocument.getCustomer() != null) {
                        if (salesDocument.getCustomer().getTypePerson() != null) {
                            tviIdentity.setText(salesDocument.getCustomer().getTypePerson().getDocumentName() + ": " + salesDocument.getCustomer().getTypePerson().getDocumentNumber());
                            tviClientName.setText(salesDocument.getCustomer().getTypePerson().getFullName());
                        }
                    }
                    if (salesDocument.getExpiratedAt() != null) {
                        tviExpiratedAt.setText(AppUtils.toDisplayDateFromIso(salesDocument.getExpiratedAt()));
                    }
                }
                // Replaces the empty default with the document's own detail list, which the
                // adapter below displays.
                details = salesDocument.getDetails();
            }

        }

        rviQuotations.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        llaBack.setOnClickListener(new DetailQuotationClickListener(this, defaultCode));
        butShare.setOnClickListener(new DetailQuotationClickListener(this, 1));
        // The adapter is created after the bundle is read so it receives the quotation's details
        // and not the initial empty list.
        adapter = new SaleDetailAdapter(details);
        adapter.currency = this.session.getSymbol();
        rviQuotations.setAdapter(adapter);

        printer = AppUtils.findMainPrinter(false);
        if(printer != null){
            // Characters per ticket line depend on the paper width
            if(printer.getWidthPaper() == 1L){
                // lineWidth is a static field of TicketFormatter, so this width also applies to
                // any other ticket formatted later in the app. A width of 1 gives 32 characters
                // per line; any other value gives 48.
                TicketFormatter.lineWidth = 32;
            } else {
                TicketFormatter.lineWidth = 48;
            }
            // The print icon appears only when a main printer exists and its check flag is set.
            imgPrinter.setVisibility(printer.isPrinterCheck() ? View.VISIBLE : View.GONE);
        } else {
            imgPrinter.setVisibility(View.GONE);
        }

        StringBuilder stringBuilder = new StringBuilder();
        // The quotation title has non-ASCII characters stripped before it is centred, as is the
        // address below.
        String header = TicketFormatter.INSTANCE.buildCenteredBlock(AppUtils.stripNonAscii(getString(R.string.text_quotation)));

        TicketData ticketData = new TicketData();
        // Company name and address are set only when the session has them; otherwise TicketData
        // keeps its defaults.
        if(session.getSubsidiaryRzSocial() != null){
            ticketData.companyName = session.getSubsidiaryRzSocial();
        }
        if(session.getSubsidiaryAddress() != null){
            ticketData.address = AppUtils.stripNonAscii(session.getSubsidiaryAddress());
        }

        ticketData.storeName = "Tienda: " + session.getComSubsidiariesName();
        ticketData.date = AppUtils.currentDateTimeDisplay();
        // The ticket section reads salesDocument directly, so this screen expects the "COT" extra
        // to be present.
        if(salesDocument.getCustomer() != null){
            if(salesDocument.getCustomer().getTypePerson() != null ){
                ticketData.clientDocument = salesDocument.getCustomer().getTypePerson().getDocumentName() + ": " + salesDocument.getCustomer().getTypePerson().getDocumentNumber();
                ticketData.clientName = salesDocument.getCustomer().getTypePerson().getFullName();
            }
        }

        String headerText = TicketFormatter.INSTANCE.buildHeaderText(ticketData);
        // The last matching ticket label decides which product code is printed
        String productKey = "PRODUCT_CODE";
        // Labels with any other key are ignored. If none match, the product code stays.
        List<LabelEntity> generalsLabels = SettingTicketActivity.findLabels("NTV");
        // Example: labels with keys PRODUCT_BAR_CODE, then an unrelated key, then
        // PRODUCT_ALTERNATIVE_CODE leave productKey as PRODUCT_ALTERNATIVE_CODE.
        for (LabelEntity label : generalsLabels) {
            switch (label.getKey()) {
                case "PRODUCT_CODE":
                    productKey = label.getKey();
                    break;
                case "PRODUCT_BAR_CODE":
                    productKey = label.getKey();
                    break;
                case "PRODUCT_ALTERNATIVE_CODE":
                    productKey = label.getKey();
                    break;
            }
        }

        List<TicketItem> items = new ArrayList<>();
        if (salesDocument != null) {
            for (SalesDocumentEntity.DetailResponse detail : salesDocument.getDetails()) {
                TicketItem item = new TicketItem();
                // A line without a product keeps the item's default code and name, but its
                // quantity, price and total are still filled and it is still added.
                if (detail.getProduct() != null) {
                    // Sets the product code first, so the alternative-code case keeps it when the
                    // product has no alternative codes.
                    item.code = detail.getProduct().getCode();
                    switch (productKey) {
                        case "PRODUCT_CODE":
                            item.code = detail.getProduct().getCode();
                            break;
                        case "PRODUCT_BAR_CODE":
                            item.code = detail.getProduct().getAutoBarcode();
                            break;
                        case "PRODUCT_ALTERNATIVE_CODE":
                            List<String> alternateCode = detail.getProduct().getAlternateCode();
                            if (alternateCode != null && alternateCode.size() > 0) {
                                // Only the first alternative code is printed.
                                item.code = alternateCode.get(0);
                            }
                            break;
                    }

                    item.name = detail.getProduct().getName();
                }

                item.quantity = detail.getQuantity();
                item.priceText = AppUtils.formatAmount(detail.getPrice());
                // Computes the line total from quantity and unit price, e.g. 3 units at 2.50 give
                // 7.5.
                item.total = detail.getQuantity() * detail.getPrice();
                items.add(item);
            }
        }

        // The item table uses TicketFormatter's static currency symbol, while the total line below
        // uses the session's symbol.
        String body = TicketFormatter.INSTANCE.buildItemsTable(TicketFormatter.currencySymbol, items);

        String totalLabel = "Total      ";
        String totalText = totalLabel + AppUtils.formatCurrencyWithSymbol(salesDocument.getAmount(), session.getSymbol());
        // The format pattern is built from the current line width, so the total line's layout
        // follows the paper width chosen above.
        String totalLine = String.format(StringUtils.buildFormatPattern(new StringBuilder("%1$"), TicketFormatter.lineWidth, "s\n"), totalText);

        // Falls back to the logged-in user's name when the document has no employee.
        String employee = salesDocument.getEmployee() != null ? salesDocument.getEmployee().getName() : session.getName();
        String footer = "";
        // Without an expiry date the footer stays empty and the ticket ends at the total line.
        if(salesDocument.getExpiratedAt() != null){
            footer = TicketFormatter.INSTANCE.buildDueDateFooter(employee, AppUtils.toDisplayDateFromIso(salesDocument.getExpiratedAt()));
        }

        stringBuilder.append(header);
        stringBuilder.append(headerText);
        stringBuilder.append(body);
        stringBuilder.append(totalLine);
        stringBuilder.append(footer);

        // The same text serves both printing and sharing, so it is built once here rather than on
        // each click.
        this.shareText = stringBuilder.toString();
    }
    @OnClick(R.id.imgPrinter)
    public void handlePrinterTicket() {
        // When no printer is connected, this click only requests permissions and prints nothing.
        if (ticketPrinter.isConnected()) {
            ticketPrinter.printTicket(shareText);
        } else {
            BluetoothHelper.INSTANCE.requestBluetoothPermissions(this);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Releases the printer connection whenever the screen leaves the foreground; the null
        // check covers a pause before onCreate has created the helper.
        if (ticketPrinter != null) ticketPrinter.disconnect();
    }

    public final void shareQuotation() {
        // Shares when write-storage permission is granted, or on Android 10 and later where it is
        // not needed. Otherwise it asks with request code 5, and onRequestPermissionsResult calls
        // this method again.
        int permissionCheck = androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (permissionCheck == PackageManager.PERMISSION_GRANTED || android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sendIntent.setType("text/plain");

            Intent shareIntent = Intent.createChooser(sendIntent, getString(R.string.text_select_app));
            startActivity(shareIntent);
        } else {
            String[] permissionRequest = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // Request code 5 must match the check in onRequestPermissionsResult.
            requestPermissions(permissionRequest, 5);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 5) {
            // An empty grantResults array, as when the request is cancelled, is treated as a
            // denial and shows the toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                shareQuotation();
            } else {
                Toast.makeText(this, getString(R.string.text_permission_denied_share), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
