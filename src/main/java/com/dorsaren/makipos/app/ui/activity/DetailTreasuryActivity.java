/*
 * Shows the treasury transactions behind a movement, with their summed total. onCreate reads the
 * stored session and the intent extras, attaches itself as the presenter's view and requests
 * currency rates. It then requests the closing summary (flow 1) or the movement summary (flow 2).
 * Both load methods build their filters from the shared fields typeMovement, typePaymentIds,
 * moduleIds and bankAccountId. Responses go to the presenter through ReportResponseCallback, and
 * the ReportView methods here, chiefly showCurrency and showTransactionSale, are where results
 * land. Pull-to-refresh and the filter screen's result both rerun the same load.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import adapter.CategoryAdapter;
import app.api.ApiFactory;
import base.BaseActivity;
import app.callback.ReportResponseCallback;
import app.flow.AppUtils;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import presenter.TreasuryPresenter;
import view.BaseView;
import view.ReportView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.Currency;
import com.dorsaren.makipos.data.entity.SummaryReport;
import com.dorsaren.makipos.data.entity.TransactionSale;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.rest.entity.raw.TransactionSaleRaw;
import com.dorsaren.makipos.data.rest.entity.response.BankAccountResponse;
import com.dorsaren.makipos.data.rest.entity.response.CurrencyResponse;
import com.dorsaren.makipos.data.rest.entity.response.ResumeResponse;
import com.dorsaren.makipos.data.rest.entity.response.TransactionSaleResponse;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class DetailTreasuryActivity extends BaseActivity implements ReportView, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.contentCurrency)
    View contentCurrency;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.title_treasury)
    TextView titleTreasury;
    @BindView(R.id.rviListSummary)
    RecyclerView rviListSummary;
    @BindView(R.id.textMessage)
    TextView textMessage;
    @BindView(R.id.textAmountTotal)
    TextView textAmountTotal;
    @BindView(R.id.spCurrency)
    Spinner mSpCurrency;
    @BindView(R.id.cmpTxtTypeFlowTransaction)
    TextView txtTypeFlowTransaction;

    public UserSession userSession;
    public TreasuryPresenter presenter;
    public CategoryAdapter summaryAdapter;
    public Currency currency = null;
    public String currencyId = null;
    public final HashMap currencyBySymbol = new HashMap<>();
    /**
     * Holds currencies in the same order they were added to the spinner adapter, so an index here
     * matches a spinner position.
     */
    public final ArrayList currencyList = new ArrayList<>();
    /**
     * -1 means no movement type, and both load methods then skip their request; 1 and 2 pick the
     * add or the retirement title in onCreate.
     */
    public int typeMovement = -1;
    public float amountMovement;
    public String currencySymbol = null;
    /**
     * Filter ids returned by FilterTransactionActivity; an empty list is sent as null, meaning no
     * filter. In the movement flow the same ids go out as transaction bank type ids.
     */
    public ArrayList typePaymentIds = new ArrayList<>();
    public ArrayList moduleIds = new ArrayList<>();

    /**
     * Default used when the session has no country code; showCurrency uses this value to choose
     * the local currency.
     */
    public String countryCode = "PER";
    /**
     * -1 means no bank account filter; any other value is sent as a one-element list in the
     * movement request.
     */
    public int bankAccountId = -1;

    /**
     * 1 selects the closing summary and 2 the movement summary; any other value loads no list in
     * onCreate, onRefresh or after filtering.
     */
    public int flowTreasury = -1;

    @Override
    public final void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.activity_detail_treasury);
        ButterKnife.bind(this);

        userSession = PreferencesHelper.getUserData(this);
        // Without a session the whole else branch is skipped, so no presenter is created and no
        // request is made.
        if (userSession == null) onBackPressed();
        else {
            if (userSession.getCountry() != null && userSession.getCountry().getCountryCode() != null)
                countryCode = userSession.getCountry().getCountryCode();

            // The presenter's view is set before any request is queued, so the callbacks have this
            // activity to report to.
            presenter = new TreasuryPresenter();
            presenter.view = this;
            showRefreshing();
            ApiFactory.getApi().getCurrencyRates().enqueue(new ReportResponseCallback(presenter, 1));

            //Verificamos si le llegan datos desde activity anterior
            if (getIntent().getExtras() != null){
                // This block runs only when extras arrived; without them the list, its total and
                // the swipe listener are never set up, and only the currency rates are requested.
                Bundle mBundle = getIntent().getExtras();
                // The extras must carry a Currency under "currency", because its id and symbol are
                // read directly.
                currency = (Currency) mBundle.getSerializable("currency");
                currencyId = currency.getId();
                currencySymbol = currency.getSymbol();
                // getInt without a default returns 0 for a missing key, which matches neither flow
                // branch below.
                flowTreasury = mBundle.getInt("flow_treasury_bank");

                typeMovement = mBundle.getInt("type_movement");
                amountMovement = mBundle.getFloat("amount_movement", 0);

                // An absent key keeps the -1 "no account" value.
                bankAccountId = mBundle.getInt("BANK_ACCOUNT_ID", -1);

                // Shows the passed-in amount until a list arrives; for example, symbol "S/" and
                // amount 150.5 give "S/ " followed by formatAmount(150.5).
                textAmountTotal.setText(currencySymbol + " " + AppUtils.formatAmount(amountMovement));
                if (typeMovement == 1) {
                    titleTreasury.setText(getString(R.string.add_efectivo));
                } else if (typeMovement == 2) {
                    titleTreasury.setText(getString(R.string.retirement_efectivo));
                }

                swipeRefresh.setOnRefreshListener(this);

                // The movement request does not use currencyId, so the currency picker is hidden
                // in this flow.
                if (flowTreasury == 2) {
                    txtTypeFlowTransaction.setText(getString(R.string.deposito_retiro_caja));
                    contentCurrency.setVisibility(View.GONE);
                    loadMovementSummary();
                } else if (flowTreasury == 1) {
                    txtTypeFlowTransaction.setText(getString(R.string.transaction_payments));
                    loadClosingSummary();
                }

                summaryAdapter = new CategoryAdapter();
                rviListSummary.setLayoutManager(new LinearLayoutManager(this));
                rviListSummary.setAdapter(summaryAdapter);
            }

            mSpCurrency.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 2));
        }
    }

    @OnClick(R.id.back_button)
    public void handleBackActivity(){
        onBackPressed();
    }

    @OnClick(R.id.filter_button)
    public void handleFilterActivity(){
        // The current flow, movement type and filter lists go to the filter screen;
        // onActivityResult reads the lists back under the same two keys, for request code 1.
        Intent intent = new Intent(this, FilterTransactionActivity.class);
        Bundle b = new Bundle();
        b.putInt("flow_treasury", flowTreasury);
        b.putInt("type_movement", typeMovement);
        b.putIntegerArrayList("type_transactions", typePaymentIds);
        b.putIntegerArrayList("modules", moduleIds);
        intent.putExtras(b);
        startActivityForResult(intent, 1);
    }

    @Override
    public final void showTransactionSale(TransactionSaleResponse transactionSales) {
        // The total is recomputed from the response: amounts 10.0 and 2.5 show as the symbol plus
        // formatAmount(12.5). A null or empty response shows the message and a total of 0.
        float total = 0;

        if (transactionSales != null && !transactionSales.isEmpty()) {
            rviListSummary.setVisibility(View.VISIBLE);
            textMessage.setVisibility(View.GONE);
            // Old rows are cleared first, so a refresh replaces the list instead of appending to
            // it.
            summaryAdapter.items.clear();

            for (TransactionSale transactionSale : transactionSales) {
                total = total + transactionSale.getAmount();
                summaryAdapter.addItem(new DetailTreasuryAdapter(this, transactionSale));
            }
            summaryAdapter.notifyDataSetChanged();
        } else {
            rviListSummary.setVisibility(View.GONE);
            textMessage.setVisibility(View.VISIBLE);
        }
        textAmountTotal.setText(currencySymbol + " " + AppUtils.formatAmount(total));
    }

    @Override
    public final void showReportEmpty() {

    }

    @Override
    public final void showReportLoading() {

    }

    @Override
    public final void hideReportLoading() {

    }

    @Override
    public final void showReportError() {

    }

    @Override
    public final void showRefreshing() {
        swipeRefresh.setRefreshing(true);
    }

    @Override
    public final void hideLoading() {
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public final void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public final void showCurrency(CurrencyResponse currencyList) {
        // Only currencies for the session's country, plus USD, are offered, in response order.
        // With countryCode PER and a response of PEN, USD and EUR, the spinner lists the PEN and
        // USD symbols and EUR is dropped. A country code other than COL or PER leaves USD alone.
        if (currencyList != null && !currencyList.isEmpty()) {
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.item_sp_spanish);
            for (Currency currency : currencyList) {
                if (countryCode.equals("COL")){
                    //Solo Colombia
                    if (currency.getId().equals("COL") || currency.getId().equals("COP")) {
                        // Each accepted currency goes to the symbol map, the list and the spinner
                        // together, which keeps list index and spinner position in step.
                        currencyBySymbol.put(currency.getSymbol(), currency);
                        this.currencyList.add(currency);
                        arrayAdapter.add(currency.getSymbol());
                    }
                }

                //Solo Peru
                if (countryCode.equals("PER")) {
                    if (currency.getId().equals("PEN")) {
                        currencyBySymbol.put(currency.getSymbol(), currency);
                        this.currencyList.add(currency);
                        arrayAdapter.add(currency.getSymbol());
                    }
                }

                //Dolares
                if (currency.getId().equals("USD")) {
                    currencyBySymbol.put(currency.getSymbol(), currency);
                    this.currencyList.add(currency);
                    arrayAdapter.add(currency.getSymbol());
                }
            }
            mSpCurrency.setAdapter(arrayAdapter);
        }

        // Preselects the currency from the extras by a linear search: with the list PEN, USD and a
        // USD currency, the loop stops at 1. If no id matches, position ends equal to the size and
        // no selection is made. The same happens with an empty list, where 0 equals the size 0.
        if (this.currency != null) {
            int position = 0;
            for (Object currencyListObj : this.currencyList) {
                if (((Currency) currencyListObj).getId().equals(this.currency.getId())) {
                    break;
                }
                position++;
            }
            // The selected currency is not in the list
            if (position == this.currencyList.size()) {
                position = -1;
            }
            if (position != -1) {
                mSpCurrency.setSelection(position, true);
            }
        }
    }

    @Override
    public final Context getContext() {
        throw null;
    }

    @Override
    public final void onRefresh() {
        if (flowTreasury == 1) {
            loadClosingSummary();
        } else if (flowTreasury == 2) {
            loadMovementSummary();
        }
    }

    public final void loadClosingSummary() {
        if (typeMovement != -1 && currencyId != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("cashId", String.valueOf(userSession.getCashId()));
            params.put("closing", "1");
            params.put("typeMovement", String.valueOf(typeMovement));

            params.put("employeeId", String.valueOf(userSession.getId()));

            TransactionSaleRaw transactionSaleRaw = new TransactionSaleRaw();
            // The closing flow filters by payment type and module only, so bank type and bank
            // account ids are always sent as null.
            transactionSaleRaw.setTypeTransactionBankIds(null);
            transactionSaleRaw.setBankAccountIds(null);
            if (!typePaymentIds.isEmpty())
                transactionSaleRaw.setTypePaymentIds(typePaymentIds);
            else
                transactionSaleRaw.setTypePaymentIds(null);

            if (!moduleIds.isEmpty())
                transactionSaleRaw.setModuleIds(moduleIds);
            else
                transactionSaleRaw.setModuleIds(null);

            Object attachedView = presenter.view;
            if (attachedView != null) {
                ((BaseView) attachedView).showRefreshing();
            }
            // currencyId is passed as its own argument next to the query map. The callback here is
            // built with 2, while the movement request uses 6 and the currency rates 1.
            ApiFactory.getApi().getClosingSummary(currencyId, params, transactionSaleRaw).enqueue(new ReportResponseCallback(presenter, 2));
        }
    }

    public final void loadMovementSummary() {
        if (typeMovement != -1) {
            HashMap<String, String> params = new HashMap<>();
            params.put("typeMovement", String.valueOf(typeMovement));

            TransactionSaleRaw transactionSaleRaw = new TransactionSaleRaw();
            // Payment type ids are always cleared here; the chosen filter ids are sent as
            // transaction bank type ids instead.
            transactionSaleRaw.setTypePaymentIds(null); //Limpio typePayment
            if (!typePaymentIds.isEmpty())
                transactionSaleRaw.setTypeTransactionBankIds(typePaymentIds);
            else
                transactionSaleRaw.setTypeTransactionBankIds(null);

            if (!moduleIds.isEmpty())
                transactionSaleRaw.setModuleIds(moduleIds);
            else
                transactionSaleRaw.setModuleIds(null);

            // For example, bankAccountId 7 is sent as the list [7], while -1 sends null.
            if (bankAccountId != -1) {
                ArrayList<Integer> newArrayBankAccountIds = new ArrayList<>();
                newArrayBankAccountIds.add(bankAccountId);
                transactionSaleRaw.setBankAccountIds(newArrayBankAccountIds);
            } else
                transactionSaleRaw.setBankAccountIds(null);


            Object attachedView = presenter.view;
            if (attachedView != null) {
                ((BaseView) attachedView).showRefreshing();
            }
            ApiFactory.getApi().getMovementSummary(transactionSaleRaw, params).enqueue(new ReportResponseCallback(presenter, 6));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1 that carries data replaces both filter lists
        // and reloads. A cancelled filter screen leaves the current filters and list as they are.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data != null) {
                typePaymentIds = data.getIntegerArrayListExtra("type_transactions");
                moduleIds = data.getIntegerArrayListExtra("modules");

                if (flowTreasury == 1) {
                    loadClosingSummary();
                } else if (flowTreasury == 2) {
                    loadMovementSummary();
                }
            }

        }
    }

    @Override
    public final void showSummary(SummaryReport summaryReport) {

    }

    @Override
    public final void showResume(ResumeResponse resumeResponses) { }

    @Override
    public final void showBankAccount(BankAccountResponse bankAccount) { }

    @Override
    public final void clearReport() { showError(getString(R.string.error_clear_report)); }

    @Override
    public final void refreshReport() { showError(getString(R.string.error_sync_report)); }

}
