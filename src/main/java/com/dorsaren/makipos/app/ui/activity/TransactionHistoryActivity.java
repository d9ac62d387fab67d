/*
 * Shows the payment history of one amortization passed in the launching intent, and can print it
 * as a ticket. onCreate binds the views and sets up the printer helper, the presenter and an empty
 * adapter. When extras are present it reads the amortization and starts loadHistory. loadHistory
 * turns on the refresh spinner and sends the request through an ApiResponseCallback that wraps the
 * presenter. showTransactions then fills the list, or shows the empty message. The transactions
 * list that showTransactions stores is the same data handlePrintTicket formats into fixed-width
 * columns for the Bluetooth printer.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import app.flow.AppUtils;
import app.flow.BluetoothHelper;
import app.flow.PrinterHelper;
import app.flow.TicketFormatter;
import app.api.ApiFactory;
import app.callback.ApiResponseCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import base.BaseActivity;
import view.BaseView;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.AmortizationEntity;
import com.dorsaren.makipos.data.entity.TransactionHistoryEntity;
import com.dorsaren.makipos.data.model.Printer;
import com.dorsaren.makipos.data.rest.entity.response.TransactionHistoryResponse;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TransactionHistoryActivity extends BaseActivity implements BaseView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.btnPrint)
    ImageView btnPrint;
    public RecordListAdapter adapter;
    public Printer printer;
    public PrinterHelper printerHelper;
    public ApiResponseCallback presenter;
    /**
     * Starts as an empty raw list. showTransactions replaces it with the loaded response, and
     * printing reads it.
     */
    public ArrayList transactions = new ArrayList();
    public AmortizationEntity amortization;
    @BindView(R.id.rviTransactions)
    RecyclerView rviTransactions;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.titleHistory)
    TextView titleHistory;
    @BindView(R.id.viewMessage)
    View viewMessage;

    @OnClick(R.id.backActivity)
    public void backActivity() {
        onBackPressed();
    }

    @OnClick(R.id.btnPrint)
    public void handlePrintTicket() {
        // Without a printer connection, printing only asks for Bluetooth permissions and builds no
        // ticket.
        if (!printerHelper.isConnected()) {
            BluetoothHelper.requestBluetoothPermissions(this);
            return;
        }
        StringBuilder ticketLayout = new StringBuilder();

        ticketLayout.append(TicketFormatter.centerText(getString(R.string.title_historial_pago)));
        ticketLayout.append(TicketFormatter.separatorLine());

        // The customer block is printed only when the amortization, its customer and the type
        // person are all non-null. A missing full name prints "-".
        if (amortization != null && amortization.getCustomer() != null && amortization.getCustomer().getTypePerson() != null) {
            ticketLayout.append(TicketFormatter.centerText(amortization.getCustomer().getTypePerson().getDocumentName() + ": " + amortization.getCustomer().getTypePerson().getDocumentNumber()));
            ticketLayout.append(TicketFormatter.centerText(amortization.getCustomer().getTypePerson().getFullName() != null ? amortization.getCustomer().getTypePerson().getFullName() : "-"));
            ticketLayout.append(TicketFormatter.separatorLine());
        }

        // Rows are added only when history is loaded and an amortization is set. Otherwise the
        // ticket has just the title block.
        if (transactions != null && !transactions.isEmpty() && amortization != null) {
            List<TransactionHistoryEntity> history = this.transactions;
            String amortizationCode = amortization.getSerie() + "-" + amortization.getNumber();
            String headerFormat;
            // Column widths add up to the paper line width, counting the two single spaces.
            // 10+1+10+1+10 = 32 and 13+1+13+1+14 = 42. Any other width gets 15+1+15+1+16 = 48.
            if (TicketFormatter.lineWidth == 32) {
                headerFormat = "%1$-10s %2$10s %3$10s\n";
            } else if (TicketFormatter.lineWidth == 42) {
                headerFormat = "%1$-13s %2$13s %3$14s\n";
            } else {
                headerFormat = "%1$-15s %2$15s %3$16s\n";
            }

            String header = String.format(headerFormat, "#DOC", "FECHA", "MONTO");
            StringBuilder rows = new StringBuilder();
            for (TransactionHistoryEntity transaction : history) {
                // Prints the currency symbol followed by the amount with two decimals, for example
                // "$" and 12.5 give "$12.50". The decimal separator follows the device locale.
                String amount = String.format(Locale.getDefault(), "%s%.2f", transaction.getCurrencySymbol(), transaction.getAmount());
                String date = transaction.getPaymentDate() != null ? AppUtils.toDisplayDate(transaction.getPaymentDate()) : "-";
                // Each row repeats the same serie-number code in the first column, next to that
                // payment's date and amount.
                rows.append(String.format(headerFormat, amortizationCode, date, amount));
            }
            ticketLayout.append(header + rows);
        }

        String text = ticketLayout.toString();

        if (!text.isEmpty()) {
            // The button is disabled before printing, and a task is posted to run 1.5 seconds
            // later.
            btnPrint.setEnabled(false);
            (new Handler()).postDelayed(new ActivityUiRunnable(this, 1), 1500L);
            showError(getString(R.string.prompt_impresion_comprobante));
            printerHelper.printText(text);
        }
    }

    @Override
    public final void onRefresh() {
        loadHistory();
    }

    @Override
    public final void showLoading() {
        // Turns the swipe refresh indicator off.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_history);
        ButterKnife.bind(this);

        PreferencesHelper.getUserData(this);

        printerHelper = new PrinterHelper(this);

        // The presenter's target is set to this activity, and loadHistory casts that target back
        // to call startLoading.
        presenter = new ApiResponseCallback(23);
        presenter.target = this;

        // Print controls appear only when a main printer is found. Paper width 1 configures ticket
        // layout 1, and any other width uses layout 2.
        printer = AppUtils.findMainPrinter(false);
        if (printer != null) {
            btnPrint.setVisibility(View.VISIBLE);
            ((View) btnPrint.getParent()).findViewById(R.id.btnPrintLabel).setVisibility(View.VISIBLE);
            PrinterHelper.printerEnabled = true;
            PrinterHelper.printerFont = (int) printer.getFont();
            if (printer.getWidthPaper() == 1) {
                TicketFormatter.configurePaper(1, PrinterHelper.printerFont);
            } else {
                TicketFormatter.configurePaper(2, PrinterHelper.printerFont);
            }
        }

        // The adapter gets an empty list before it is attached, so the RecyclerView can lay out
        // before any data arrives.
        adapter = new RecordListAdapter(1);
        adapter.items = new ArrayList();
        this.adapter.callback = this;

        rviTransactions.setLayoutManager(new LinearLayoutManager(this));
        rviTransactions.setAdapter(adapter);

        swipeRefresh.setOnRefreshListener(this);

        // Without extras nothing is loaded, and the list stays empty.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            amortization = (AmortizationEntity) extras.getSerializable("amortization_obj");
            if (amortization != null) {
                titleHistory.setText("PAGOS DE " + amortization.getSerie() + "-" + amortization.getNumber());
            }

            loadHistory();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (printerHelper != null) {
            // Releases the printer connection whenever the activity leaves the foreground.
            printerHelper.release();
        }
    }

    public final void showTransactions(TransactionHistoryResponse response) {
        // A null or empty response hides the list and shows the message view instead.
        if (response != null && !response.isEmpty()) {
            viewMessage.setVisibility(View.GONE);
            rviTransactions.setVisibility(View.VISIBLE);
            // The response itself becomes the adapter's items and the list used for printing.
            transactions = response;
            adapter.items = transactions;
            this.adapter.notifyDataSetChanged();
        } else {
            rviTransactions.setVisibility(View.GONE);
            viewMessage.setVisibility(View.VISIBLE);
        }
    }

    public final void loadHistory() {
        // Does nothing when no amortization was passed, so a pull to refresh then leaves the
        // spinner as it is.
        if (amortization != null) {
            int id = amortization.getId();
            ((TransactionHistoryActivity) presenter.target).startLoading();
            ApiFactory.getPaymentApi().getTransactionHistory(id, 1).enqueue(new ApiResponseCallback(presenter, 22));
        }
    }

    @Override
    public final void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void startLoading() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public final Context getContext() {
        throw null;
    }
}
