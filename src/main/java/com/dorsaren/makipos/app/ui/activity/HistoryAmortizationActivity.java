/*
 * Shows one customer's amortization history in a refreshable list, optionally limited to a date
 * range, and prints a single amortization as a text ticket. onCreate reads the customer from the
 * extras, wires the click and refresh listeners, creates the presenter and adapter, configures the
 * main printer when one is found and then calls loadAmortizations. loadAmortizations builds the
 * query from the session currency, the customer id and the startDate/endDate pair and enqueues a
 * request answered through HistoryAmortizationCallback. showAmortizations swaps the adapter's
 * items or shows the empty-state view. printAmortization assembles a header, one block per sale
 * and a footer, then prints if the printer is ready or asks for Bluetooth permissions.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import tasks.DelayedRunnable;

import app.api.ApiFactory;
import app.callback.ApiResponseCallback;
import app.callback.HistoryAmortizationCallback;
import app.flow.AppUtils;
import app.flow.BluetoothHelper;
import app.flow.PrinterHelper;
import app.flow.TicketData;
import app.flow.TicketFormatter;
import app.listeners.HistoryAmortizationClickListener;
import app.listeners.HistoryAmortizationReloadListener;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.AmortizationDetailEntity;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.HistoryAmortizationEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.Printer;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import app.density.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import view.BaseView;

@SuppressLint("NonConstantResourceId")
public class HistoryAmortizationActivity extends base.BaseActivity implements BaseView {

    @BindView(2131363567)
    SwipeRefreshLayout swipeRefresh;
    @BindView(2131364175)
    View viewMessage;
    @BindView(2131363375)
    RecyclerView rviAmortizations;
    @BindView(2131362571)
    View imgBackActivity;
    @BindView(2131361947)
    ImageView btnCalendar;
    @BindView(2131361952)
    View btnCleanCalendar;
    @BindView(2131363554)
    TextView customerName;

    public ApiResponseCallback presenter;
    public AmortizationAdapter adapter;
    public ProgressDialog progressDialog;
    public UserSession userSession;
    public CustomerEntity customer;
    public PrinterHelper printerHelper;
    public Printer printer;

    /**
     * The range is sent only when both dates are set; if either is null the history is requested
     * unfiltered.
     */
    public Date startDate = null;
    public Date endDate = null;
    public static final int DEFAULT_FLAG = 0;

    /**
     * Calendar.MONTH is zero-based, hence the +1, and no field is zero-padded, so the third month
     * and fifth day give "year-3-5" rather than "year-03-05"; the default time zone is used.
     */
    public static String formatDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);

        return year + "-" + month + "-" + day;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_amortization);
        ButterKnife.bind(this);

        // The customer is set only here, and loadAmortizations reads customer.getId(), so the
        // "client_amortization" extra is required.
        if (getIntent().getExtras() != null) {
            customer = (CustomerEntity) getIntent().getExtras().getSerializable("client_amortization");
            // The business name is preferred; when it is null or empty, first and last name are
            // joined with a space.
            if (customer.getRzSocial() != null && !customer.getRzSocial().isEmpty()) {
                customerName.setText(customer.getRzSocial());
            } else {
                customerName.setText(customer.getName() + " " + customer.getLastName());
            }
        }

        printerHelper = new PrinterHelper(this);
        imgBackActivity.setOnClickListener(new HistoryAmortizationClickListener(this, 0));
        btnCalendar.setOnClickListener(new HistoryAmortizationClickListener(this, 1));
        btnCleanCalendar.setOnClickListener(new DispatchingClickListener(this, 3));
        swipeRefresh.setOnRefreshListener(new HistoryAmortizationReloadListener(this));

        userSession = PreferencesHelper.getUserData(this);
        presenter = new ApiResponseCallback(10);
        presenter.target = this;

        adapter = new AmortizationAdapter(userSession.getSymbol());
        adapter.activity = this;
        rviAmortizations.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rviAmortizations.setAdapter(adapter);

        // A main printer enables printing: its font size is stored in PrinterHelper, and paper
        // width 1 selects layout 1 while any other width selects layout 2.
        printer = AppUtils.findMainPrinter(false);
        if (printer != null) {
            adapter.loading = true;
            PrinterHelper.printerAvailable = true;
            PrinterHelper.fontSize = (int) printer.getFont();
            if (printer.getWidthPaper() == 1) {
                TicketFormatter.configurePaper(1, (int) printer.getFont());
            } else {
                TicketFormatter.configurePaper(2, (int) printer.getFont());
            }
        }else{
            adapter.loading = false;
        }

        loadAmortizations();
    }

    /**
     * Requests the customer's amortizations newest first by created_at; the refresh listener and
     * the date controls depend on this re-reading startDate and endDate on each call.
     */
    public final void loadAmortizations() {
        Map<String, Object> params = new HashMap<>();
        params.put("currency", userSession.getCurrency());
        params.put("customerId", customer.getId());
        params.put("sortField", "created_at");
        params.put("sortDirection", "desc");
        if (startDate != null && endDate != null) {
            String sDate = formatDate(startDate);
            String eDate = formatDate(endDate);
            params.put("startDate", sDate);
            params.put("endDate", eDate);
        }
        ((HistoryAmortizationActivity) presenter.target).showLoading();
        ApiFactory.getSalesDateApi().getAmortizations(params).enqueue(new HistoryAmortizationCallback(presenter, 0));
    }

    public final void showAmortizations(List<HistoryAmortizationEntity> amortizations) {
        // A null or empty result installs an empty list and shows viewMessage, so the adapter
        // never holds null items.
        if (amortizations != null && !amortizations.isEmpty()) {
            viewMessage.setVisibility(View.GONE);
            adapter.items = amortizations;
            adapter.notifyDataSetChanged();
        } else {
            viewMessage.setVisibility(View.VISIBLE);
            adapter.items = new ArrayList<>();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the ticket text in order: header (company, RUC, address, current time, customer), one
     * block per detail that has a sale, then the payment footer; a null amortization only shows a
     * generic message.
     */
    public final void printAmortization(HistoryAmortizationEntity amortization) {
        if (amortization != null) {
            StringBuilder sb = new StringBuilder();
            TicketData data = new TicketData();
            if (userSession.getSubsidiaryRzSocial() != null) {
                data.companyName = userSession.getSubsidiaryRzSocial();
            }
            data.ruc = "RUC: " + userSession.getSubsidiaryRuc();
            if (userSession.getSubsidiaryAddress() != null) {
                data.address = AppUtils.stripNonAscii(userSession.getSubsidiaryAddress());
            }
            data.date = AppUtils.currentDateTime();
            if (amortization.getCustomer() != null && amortization.getCustomer().getTypePerson() != null) {
                data.customerName = amortization.getCustomer().getTypePerson().getFullName();
                data.customerDocument = amortization.getCustomer().getTypePerson().getDocumentName() + ": " + amortization.getCustomer().getTypePerson().getDocumentNumber();
            }
            sb.append(TicketFormatter.buildHeaderText(data));
            sb.append(TicketFormatter.separatorLine());

            // Details without a sale add nothing to the ticket.
            if (amortization.getAmortizationDetails() != null && !amortization.getAmortizationDetails().isEmpty()) {
                for (AmortizationDetailEntity amortizationDetailEntity : amortization.getAmortizationDetails()) {
                    if (amortizationDetailEntity.getSale() != null) {
                        String serie = amortizationDetailEntity.getSale().getSerie() + "-" + amortizationDetailEntity.getSale().getNumber();
                        float total = amortizationDetailEntity.getSale().getAmount();
                        float totalPendienteAcumulado = amortizationDetailEntity.getSale().getDueAmount();
                        float abono = amortizationDetailEntity.getAmount();

                        StringBuilder sbSaleInfo = new StringBuilder();
                        sbSaleInfo.append(TicketFormatter.centerText("#Tk: " + serie));
                        sbSaleInfo.append(String.format(StringUtils.appendWidth(new StringBuilder("%1$"), TicketFormatter.lineWidth, "s\n"), "Deuda total " + AppUtils.formatSoles(total)));
                        // Paid is dueAmount minus the detail amount when dueAmount is non-zero,
                        // otherwise the detail amount itself: dueAmount 80 and amount 20 print 60,
                        // dueAmount 0 and amount 20 print 20.
                        sbSaleInfo.append(String.format(StringUtils.appendWidth(new StringBuilder("%1$"), TicketFormatter.lineWidth, "s\n"), "Total pagado " + AppUtils.formatSoles(totalPendienteAcumulado != 0.0f ? totalPendienteAcumulado - abono : abono)));
                        sbSaleInfo.append(String.format(StringUtils.appendWidth(new StringBuilder("%1$"), TicketFormatter.lineWidth, "s\n"), "Abono " + AppUtils.formatSoles(abono)));
                        sbSaleInfo.append(TicketFormatter.separatorLine());
                        // Pending is the sale amount minus its due amount: amount 100 and
                        // dueAmount 80 print 20.
                        sbSaleInfo.append(String.format(StringUtils.appendWidth(new StringBuilder("%1$"), TicketFormatter.lineWidth, "s\n"), "Total pendiente " + AppUtils.formatSoles(total - totalPendienteAcumulado)));
                        sbSaleInfo.append(TicketFormatter.separatorLine());
                        sb.append(sbSaleInfo.toString());
                    }
                }
            }

            // The payment name, attendant and thank-you lines appear only when a payment type is
            // present.
            if (amortization.getTypePayment() != null) {
                sb.append(TicketFormatter.centerText(amortization.getTypePayment().getName()));
                sb.append(TicketFormatter.centerText("Atendido por: " + userSession.getName()));
                sb.append(TicketFormatter.centerText("Gracias por su compra"));
            }

            String text = sb.toString();
            // When the printer is not ready only the permission request runs; the ticket text is
            // not kept, so printing must be started again.
            if (printerHelper.isReady()) {
                if (!text.isEmpty()) {
                    adapter.loading = false;
                    // Handler() with no argument posts to the current thread's looper, so the
                    // DelayedRunnable runs on it after 1.5 seconds.
                    new Handler().postDelayed(new DelayedRunnable(this, 25), 1500L);
                    showMessage(getString(R.string.title_ticket_printed));
                    printerHelper.printText(text);
                }
            } else {
                BluetoothHelper.requestBluetoothPermissions(this);
            }
        } else {
            showMessage(getString(R.string.title_message_generic));
        }
    }

    @Override
    public final Context getContext() {
        throw null;
    }

    /**
     * While loading, the calendar button stays disabled until hideLoading enables it again.
     */
    @Override
    public final void showLoading() {
        swipeRefresh.setRefreshing(true);
        btnCalendar.setEnabled(false);
    }

    @Override
    public final void hideLoading() {
        swipeRefresh.setRefreshing(false);
        btnCalendar.setEnabled(true);
    }

    @Override
    public final void showMessage(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Releases the printer on every pause, not only when the screen is finished.
        if (printerHelper != null) {
            printerHelper.release();
        }
    }

}
