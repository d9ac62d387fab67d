/*
 * A single callback type serves three fragments, and each method casts host to the fragment it
 * expects. As a SwipeRefreshLayout listener it stops the refresh spinner. onBrandSelected records
 * a brand on an InventoryFragment and opens its product entry, and onItemChosen prints a Z report
 * receipt for a ReportZFragment. Printing checks the printer connection and disables the print
 * button for 1.5 s through DelayedEnableRunnable type 2. It then builds the receipt from the
 * session model and the report sections and sends it to PrinterHelper.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorsaren.makipos.data.entity.ReportEntity;

import java.util.List;
import java.util.Locale;

import com.google.android.material.snackbar.Snackbar;
import app.flow.AppUtils;
import app.flow.SelectionCallback;
import app.flow.PrinterHelper;
import app.flow.TicketData;
import app.flow.TicketFormatter;

public final class ReportZPrintCallback implements SwipeRefreshLayout.OnRefreshListener, SelectionCallback {

    public final int type;
    public final Fragment host;

    public ReportZPrintCallback(Fragment host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void onRefresh() {
        // A pull only stops the refresh indicator. Type 0 expects an ExpensesFragment host; every other type expects a
        // ProductRequestFragment.
        switch (this.type) {
            case 0:
                ((ExpensesFragment) this.host).refreshLayout.setRefreshing(false);
                return;
            default:
                ((ProductRequestFragment) this.host).swipeRefresh.setRefreshing(false);
                return;
        }
    }

    public void onBrandSelected(int position) {
        InventoryFragment fragment = (InventoryFragment) this.host;
        // position indexes the fragment's brands list and must be within its bounds. The choice
        // reveals the product bar, entry area and clear control, hides the brand selection, and
        // enables save and search.
        fragment.selectedBrand = fragment.brands.get(position);
        fragment.llaBarProduct.setVisibility(View.VISIBLE);
        fragment.llaEntryProducts.setVisibility(View.VISIBLE);
        fragment.llaBrands.setVisibility(View.GONE);
        fragment.mButtonSave.setEnabled(true);
        fragment.mClearData.setVisibility(View.VISIBLE);
        fragment.searchView.setEnabled(true);
    }

    @Override
    public void onItemChosen(int position) {
        ReportZFragment fragment = (ReportZFragment) this.host;
        PrinterHelper printer = fragment.printerHelper;
        // A missing or disconnected printer only shows a snackbar, and only if the fragment still
        // has a view; the button stays enabled.
        if (printer == null || !printer.isConnected()) {
            if (fragment.getView() != null) {
                Snackbar.make(fragment.getView(), "El dispositivo bluetooth esta desactivado", Snackbar.LENGTH_SHORT).show();
                return;
            }
            return;
        }
        // The button is disabled before the print is built, so repeated taps cannot start more
        // prints. DelayedEnableRunnable type 2 reaches it through this callback's host after 1500
        // ms.
        fragment.printerButton.setEnabled(false);
        new Handler().postDelayed(new DelayedEnableRunnable(this, 2), 1500);
        String message = fragment.getString(2131952530);
        if (fragment.getView() != null) {
            Snackbar.make(fragment.getView(), message, Snackbar.LENGTH_SHORT).show();
        }
        // content stays empty when there is no report, so print is still called, with an empty
        // string.
        String content = "";
        if (fragment.report != null) {
            StringBuilder receiptBuilder = new StringBuilder();

            TicketData data = new TicketData();

            // Header
            if (fragment.model.getSubsidiaryRzSocial() != null)
                data.companyName = fragment.model.getSubsidiaryRzSocial();
            if (fragment.model.getSubsidiaryRuc() != null)
                data.ruc = "RUC: " + fragment.model.getSubsidiaryRuc();
            if (fragment.model.getSubsidiaryAddress() != null)
                data.address = AppUtils.stripNonAscii(fragment.model.getSubsidiaryAddress());

            data.copyLabel = "******** COPIA ********";

            // Timestamp
            data.date = AppUtils.currentDateTimeDisplay();
            // A non-empty print code adds a Series line above the store line. For example, code
            // B001 gives "Series: B001\nTda Nro: " followed by the subsidiary name.
            content = fragment.model.getPrintCode().isEmpty() ? content : "Series: " + fragment.model.getPrintCode() + "\n";
            data.header = new StringBuilder().append(content).append("Tda Nro: ").append(fragment.model.getComSubsidiariesName()).toString();
            data.cashier = "Cajero: " + fragment.model.getName();

            // Build
            receiptBuilder.append(TicketFormatter.buildHeaderText(data));
            receiptBuilder.append(TicketFormatter.separatorLine());

            ReportEntity.Amount amount = fragment.report.getAmounts();
            ReportEntity.Amount tax = fragment.report.getTaxes();
            String symbol = fragment.report.getSymbol();
            // Amounts and taxes each print as a table followed by a dash line. The Total line then
            // uses the amounts' own amount, not a sum of the table rows.
            receiptBuilder.append(TicketFormatter.buildAmountTable(amount, symbol) + TicketFormatter.dashLine() + TicketFormatter.buildAmountTable(tax, symbol) + TicketFormatter.dashLine());
            receiptBuilder.append(TicketFormatter.formatLabelValue("Total", amount.getAmount(), symbol, false) + "\n");
            receiptBuilder.append(TicketFormatter.separatorLine());

            List<ReportEntity.TypePayment> paymentList = fragment.report.getTypePayment();
            String symbolPayment = fragment.report.getSymbol();
            StringBuilder content1 = new StringBuilder();
            // The payment total is summed here from each payment's amount, so 30.00 and 20.00
            // print a Total of 50.00. Detail lines are listed under their payment but are not
            // added to the total.
            float total = 0.0f;
            for (ReportEntity.TypePayment typePayment : paymentList) {
                total += typePayment.getAmount();
                content1.append(TicketFormatter.formatLabelValue(typePayment.getName(), typePayment.getAmount(), symbolPayment, false));

                for (ReportEntity.Detail detail : typePayment.getDetails()) {
                    content1.append(TicketFormatter.formatLabelValue(detail.getName(), detail.getTotalAmount(), symbolPayment, false));
                }
                content1.append(TicketFormatter.dashLine());
            }
            content1.append(TicketFormatter.formatLabelValue("Total", total, symbolPayment, false)).append("\n");

            receiptBuilder.append(content1.toString());
            receiptBuilder.append(TicketFormatter.separatorLine());

            List<ReportEntity.Category> categories = fragment.report.getCategory();
            String symbolCategory = fragment.report.getSymbol();
            StringBuilder content2 = new StringBuilder();
            float total2 = 0;

            content2.append(TicketFormatter.centerText("Ventas por Categoria"));
            content2.append("Categorias\n");
            // Each category is printed and its total amount is added into total2, which becomes
            // the section's own Total line.
            for (ReportEntity.Category category : categories) {
                content2.append(TicketFormatter.formatLabelValue(category.getName(), category.getTotalAmount(), symbolCategory, true));
                total2 += category.getTotalAmount();
            }
            content2.append(TicketFormatter.dashLine()).append(TicketFormatter.formatLabelValue("Total", total2, symbolCategory, false)).append("\n");

            receiptBuilder.append(content2.toString());
            receiptBuilder.append(TicketFormatter.separatorLine());

            float amountTotal = fragment.report.getTotalAmount();
            String currency = fragment.report.getSymbol();
            // The padding fits the amount to the printer line width. "Total General " is 14
            // characters, so 14 + 18 = 32 and 14 + 28 = 42. Any other width pads to 34, which
            // fills 48 columns.
            int width = TicketFormatter.lineWidth;
            String content3;
            if (width == 32) {
                content3 = "Total General %1$18s\n";
            } else if (width == 42) {
                content3 = "Total General %1$28s\n";
            } else {
                content3 = "Total General %1$34s\n";
            }
            // The currency symbol and the amount are joined with no space and two decimals in the
            // device locale. For example, "$" and 1250.5 give "$1250.50", but a comma is used as
            // the decimal separator in locales that use one.
            String total3Line = String.format(Locale.getDefault(), "%s%.2f", currency, amountTotal);
            receiptBuilder.append(String.format(content3, total3Line));

            content = receiptBuilder.toString();

        }
        // printerHelper is read from the fragment again here; its null and connection checks
        // happened at the start of this method.
        fragment.printerHelper.print(content);
    }

    @Override
    public void onReset() {
    }
}
