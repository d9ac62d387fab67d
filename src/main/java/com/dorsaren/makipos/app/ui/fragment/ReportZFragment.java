/*
 * Shows one day's Z report for the stored user's warehouse. It includes sales, returns and tax
 * totals, a breakdown by type or by category with a pie chart, and expandable payment rows, plus a
 * print action when a main printer exists. Once the view is created, a currency request is
 * enqueued. setCurrencies filters the currency list by country, fills the spinner and calls
 * loadReport, which requests today's report for the selected currency, and bindReport then fills
 * the adapters, chart and text views. The steps share state through fields: the filtered
 * currencies, currencyIndex, selectedOptionId, the latest report and the presenter, whose fragment
 * reference is nulled when the view is destroyed.
 */
package com.dorsaren.makipos.app.ui.fragment;

import app.api.ApiFactory;
import app.ui.misc.ReportPieChart;
import app.adapter.PaymentDiffCallback;
import app.ui.listener.ReportZActionListener;
import app.ui.listener.ReportZFilterListener;
import view.CustomerListener;
import app.listeners.CallbackDispatcher;
import app.callback.ReportHolder;
import app.callback.ReportZCallback;
import app.transfer.SpinnerItemSelectedListener;
import app.density.StringUtils;
import app.flow.AppUtils;
import app.flow.DialogFactory;
import app.flow.PrinterHelper;
import app.flow.TicketFormatter;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.adapter.ReportZAmountAdapter;
import com.dorsaren.makipos.app.ui.adapter.ReportZTypeAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.LoginActivity;
import com.dorsaren.makipos.data.entity.Currency;
import com.dorsaren.makipos.data.entity.ReportEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.model.Printer;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public class ReportZFragment extends Fragment {

    /**
     * Nine chart colors that buildColorMap assigns in list order, wrapping around, so the tenth
     * type reuses the first color; reordering or adding entries changes which type gets which
     * color.
     */
    public static final int[] colorPalette = {
            Color.parseColor("#4dc68c"),
            Color.parseColor("#fbcb60"),
            Color.parseColor("#ef5455"),
            Color.parseColor("#0091ea"),
            Color.parseColor("#00589d"),
            Color.parseColor("#44b4e5"),
            Color.parseColor("#fe6b7d"),
            Color.parseColor("#bcbcbc"),
            Color.parseColor("#d3dde6")
    };

    @BindView(R.id.text_header_total) TextView headerTotal;
    @BindView(R.id.spinner_currency) Spinner spinnerCurrency;
    @BindView(R.id.text_sales_sales) TextView salesSales;
    @BindView(R.id.text_sales_returns) TextView salesReturn;
    @BindView(R.id.text_sales_total) TextView salesTotal;

    @BindView(R.id.text_taxes_sales) TextView taxesSales;
    @BindView(R.id.text_taxes_returns) TextView taxesReturn;
    @BindView(R.id.text_taxes_total) TextView taxesTotal;

    @BindView(R.id.text_footer_total) TextView totalAmounts;
    @BindView(R.id.type_recycler) RecyclerView typeRecycler;
    @BindView(R.id.amount_recycler) RecyclerView amountRecycler;

    @BindView(R.id.r_recycler_emptyview_amount_recycler) View noDataMessageAmount;
    @BindView(R.id.r_recycler_emptyview_type_recycler) View noDataMessageType;

    @BindView(R.id.reportz_option_type) View typeOption;
    @BindView(R.id.reportz_option_category) View categoryOption;

    @BindView(R.id.loading_view) View loadingView;
    @BindView(R.id.report_include_view) View reportIncludeView;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout refreshLayout;
    @BindView(R.id.pie_container) FrameLayout pieContainer;
    @BindView(R.id.print_report_z) View printerButton;
    @BindView(R.id.group_collapse) Group groupCollapse;


    /**
     * Returned by ButterKnife.bind in onCreateView and unbound in onDestroyView, which nulls every
     * bound view field, so no method may touch those views after that.
     */
    public Unbinder unbinder;

    public UserSession model;
    public ReportHolder presenter;
    public PrinterHelper printerHelper;
    public final ReportZTypeAdapter adapter = new ReportZTypeAdapter();
    /**
     * bindReport replaces its payments list in place and clears its expandedPositions, loadStates
     * and transactionsByPayment together on every new report.
     */
    public final ReportZAmountAdapter adapterCurrency = new ReportZAmountAdapter(new ReportZActions(this));

    public ReportPieChart mPieChart;

    /**
     * Null until setCurrencies runs, and then the country-filtered list; while it is null,
     * loadReport requests the currency list again instead of a report.
     */
    public List<Currency> currencies;
    public ReportEntity report;
    public Snackbar snackbar;
    /**
     * Index into the filtered currencies; it matches the spinner position because the spinner
     * shows their symbols in the same order.
     */
    public int currencyIndex = 0;
    /**
     * Chooses the type or category breakdown for the list, the chart, the empty message and the
     * option styling.
     */
    public int selectedOptionId = R.id.reportz_option_type;
    public CustomerListener listener;
    @BindView(R.id.text_taxes) TextView mTextTaxes;
    /**
     * Stays PER when the stored user has no country code; setCurrencies filters currencies by it.
     */
    public String countryCode = "PER";

    /**
     * The host must implement CustomerListener, otherwise attaching fails. openDrawer
     * additionally casts it to DashboardActivity.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CustomerListener) {
            listener = (CustomerListener) context;
        } else {
            throw new RuntimeException(StringUtils.concat(context, " must implement OnFragmentInteractionListener"));
        }
    }

    @Override
    public final android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_z, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        model = PreferencesHelper.getUserData(getContext());

        // Only a present country code changes the label, to IGV for PER and IVA for any other
        // code; without one, the layout's text and the PER default remain.
        if(model != null && model.getCountry() != null && model.getCountry().getCountryCode() != null) {
            countryCode = model.getCountry().getCountryCode();

            if (countryCode != null) {
                if (countryCode.equals("PER")) {
                    mTextTaxes.setText("IGV");
                } else {
                    mTextTaxes.setText("IVA");
                }
            }
        }

        // presenter.fragment is set here and cleared in onDestroyView. loadReport checks it for null
        // before using it.
        presenter = new ReportHolder(model.getId(),model.getWarWarehousesId());
        presenter.fragment = this;
        setLoading(true);
        // The callback built with 0 receives the currency response; loadReport uses the same class
        // with 1 for the report request.
        ApiFactory.getInstance().getCurrencies().enqueue(new ReportZCallback(presenter, 0));

        adapter.fragment = this;
        typeRecycler.setAdapter(adapter);
        amountRecycler.setAdapter(adapterCurrency);

        spinnerCurrency.setOnItemSelectedListener(new SpinnerItemSelectedListener(this,5));
        // The spinner has no items until setCurrencies installs an adapter of currency symbols.
        spinnerCurrency.setAdapter(null);

        ReportZFilterListener filterListener = new ReportZFilterListener(this);
        categoryOption.setOnClickListener(filterListener);
        typeOption.setOnClickListener(filterListener);
        updateOptionStyles();

        refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 20));
        mPieChart = new ReportPieChart(getContext(),pieContainer);
        pieContainer.setOnClickListener(new ReportZActionListener(this,0));

        // Stays hidden unless bindReport finds a main printer the first time it creates the
        // printer helper.
        printerButton.setVisibility(View.GONE);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Log.d("TAG","onDestroyView");
        // Cleared before unbinding, so the presenter no longer points at a fragment whose views
        // are about to be nulled.
        presenter.fragment = null;
        unbinder.unbind();
        if(snackbar !=null){
            snackbar.dismiss();
            snackbar = null;
        }

        // Released and nulled so that the next view's first bindReport creates a new helper and
        // checks for a printer again.
        if(printerHelper != null){
            printerHelper.release();
            printerHelper = null;
        }
    }

    /**
     * If currencies have not arrived, this requests them instead; an empty filtered list stops
     * here, and otherwise today's report is requested for the selected currency.
     */
    public final void loadReport(){

        // Re-read from preferences on each call; this local hides the field and supplies the
        // warehouse id sent below.
        UserSession model = PreferencesHelper.getUserData(getContext());

        if(currencies == null){
            ReportZFragment view = presenter.fragment;
            if (view != null) {
                view.setLoading(true);
            }
            ApiFactory.getInstance().getCurrencies().enqueue(new ReportZCallback(presenter, 0));
            return;
        }
        // Precondition: currencyIndex is a valid index into the filtered list. An empty list
        // ends this call without a report request and stops the loading indicator.
        if (currencies.isEmpty()) {
            setLoading(false);
            return;
        }
        String currency = currencies.get(currencyIndex).getId();
        int warehouseId = model.getWarWarehousesId();

        // The report covers the current day only
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        ReportZFragment view = presenter.fragment;
        if (view != null) {
            view.setLoading(true);
        }
        // Start and end are the same day string, so the range covers one day; Locale.US in the
        // formatter keeps the digits ASCII whatever the device locale.
        HashMap<String, Object> dateParams = new HashMap<>();
        dateParams.put("startDate", today);
        dateParams.put("endDate", today);
        dateParams.put("employeeId", presenter.reportType);
        HashMap<String, Object> filterParams = new HashMap<>();
        // cashIds is sent as an explicit null entry, not left out of the map.
        filterParams.put("cashIds", null);
        filterParams.put("warehouseId", warehouseId);
        ApiFactory.getInstance().getReportZ(currency, dateParams, filterParams).enqueue(new ReportZCallback(presenter, 1));
        // A new request removes any pending error snackbar and nulls the field;
        // showConnectionError skips while one exists, so a later failure can show a fresh one.
        if(snackbar !=null){
            snackbar.dismiss();
            snackbar = null;
        }
    }

    /**
     * Returns false only when it shows a hidden group again; with no binding or an already visible
     * group, it returns true and changes nothing.
     */
    public final boolean toggleGroupCollapse(){
        if(groupCollapse == null)
            return true;

        if(groupCollapse.getVisibility() == View.GONE) {
            // Collapse every expanded payment row before showing the group again
            HashSet<Integer> expandedPositions = adapterCurrency.expandedPositions;
            // The positions are copied before the set is cleared, and each old position is then
            // notified so that row rebinds as collapsed.
            ArrayList<Integer> positions = new ArrayList<>(expandedPositions);
            expandedPositions.clear();
            for (Integer position : positions) {
                adapterCurrency.notifyItemChanged(position.intValue());
            }
            groupCollapse.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    /**
     * The selected option gets full opacity on light grey (#ededed) and the other option half
     * opacity on white.
     */
    public final void updateOptionStyles(){

        boolean option = (selectedOptionId == R.id.reportz_option_type);

        typeOption.setAlpha(option?1f:.5f);
        categoryOption.setAlpha(option?.5f:1f);

        int color = Color.parseColor("#ededed");
        typeOption.setBackgroundColor(option?color:Color.WHITE);
        categoryOption.setBackgroundColor(option?Color.WHITE:color);
    }

    /**
     * For ECU only USD is kept, for PER every currency, and for any other country none, so the
     * list is empty and loadReport just stops the loading indicator. A null argument returns
     * before any filtering, leaving currencies null, so the next loadReport asks for the list
     * again.
     */
    public final void setCurrencies(List<Currency> currencies) {
        this.currencies = currencies;

        List<Currency> currencyList = new ArrayList<Currency>();

        if(this.currencies == null){
            return;
        }

        for (Currency currency : this.currencies) {
            if(countryCode.equals("ECU")) {
                if (currency.getId().equals("USD")) {
                    currencyList.add(currency);
                }
            } else if(countryCode.equals("PER")){
                currencyList.add(currency);
            }
        }

        // From here on, currencyIndex indexes this filtered list, not the one received.
        this.currencies = currencyList;
        Context context = getContext();
        // Without a context the spinner keeps its old adapter, but loadReport still runs.
        if(this.currencies != null && context != null) {

            ArrayList<String> currenciesShow = new ArrayList<>();
            for (Currency s : this.currencies) {
                currenciesShow.add(s.getSymbol());
            }
            ArrayAdapter<String> myAdapter = new ArrayAdapter<String>(context,
                    2131558820,
                    currenciesShow);
            spinnerCurrency.setAdapter(myAdapter);
        }
        loadReport();
    }

    /**
     * A null report empties the breakdown list and chart, then returns before the payments and
     * totals, which keep their previous values.
     */
    public final void bindReport(ReportEntity report) {
        this.report = report;

        // The helper is created once per view. Only when a main printer exists are the shared
        // printer flags and paper settings set and the print button shown; paper width code 1 maps
        // to 1 and any other code to 2.
        if (printerHelper == null){
            printerHelper = new PrinterHelper(getContext());

            Printer printer = AppUtils.findMainPrinter(false);
            if(printer != null) {
                PrinterHelper.printerReady = true;
                PrinterHelper.printerFont = (int) printer.getFont();
                TicketFormatter.configurePaper(printer.getWidthPaper() == 1 ? 1 : 2, (int) printer.getFont());
                printerButton.setVisibility(View.VISIBLE);
            }
        }

        ArrayList<ReportEntity.Data> resume = new ArrayList<>();
        if(report != null){
            // The same selectedOptionId test tells the chart whether it draws types or categories.
            if(selectedOptionId == R.id.reportz_option_type)
                resume.addAll(report.getType());
            else resume.addAll(report.getCategory());
        }

        adapter.currencySymbol = report != null ? report.getSymbol() : null;
        adapter.updateItems(resume);
        mPieChart.updateData(resume,(selectedOptionId == R.id.reportz_option_type));
        // The breakdown's empty message changes only while the group is visible; when the group is
        // hidden, it keeps its last state.
        if(groupCollapse.getVisibility() == View.VISIBLE) {
            noDataMessageType.setVisibility(resume.isEmpty() ? View.VISIBLE : View.GONE);
        }
        if (report == null) {
            return;
        }

        //************************* * * * Payments  **************************************************************************

        adapterCurrency.currencySymbol = report.getSymbol();
        List<ReportEntity.TypePayment> typePayment = report.getTypePayment();
        ArrayList items = adapterCurrency.payments;
        HashSet expandedPositions = adapterCurrency.expandedPositions;
        // Diff is computed against the current list before it is replaced
        PaymentDiffCallback diffCallback = new PaymentDiffCallback();
        diffCallback.oldList = items;
        diffCallback.newList = typePayment;
        // The expanded positions go in as excludedIds before they are cleared below.
        diffCallback.excludedIds = expandedPositions;
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);
        // items is the adapter's own list, so it is refilled in place; expanded, loading and
        // per-payment transaction state is then cleared together so no row keeps state from the
        // previous report.
        items.clear();
        items.addAll(typePayment);
        expandedPositions.clear();
        adapterCurrency.loadStates.clear();
        adapterCurrency.transactionsByPayment.clear();
        // Dispatched after the list is replaced, so rows that rebind read the new payments.
        diffResult.dispatchUpdatesTo(new AdapterListUpdateCallback(adapterCurrency));

        noDataMessageAmount.setVisibility(report.getTypePayment().isEmpty() ?View.VISIBLE :View.GONE);

        //************************* * * * Headers **************************************************************************

        headerTotal.setText(String.format(Locale.getDefault(),"Total %s %,3.2f",report.getSymbol(),report.getTotalAmount()));

        salesSales.setText(formatAmount(report.getAmounts().getAmount(),report.getSymbol()));
        salesReturn.setText(formatAmount(report.getAmounts().getReturns(),report.getSymbol()));
        salesTotal.setText(formatAmount(report.getAmounts().getNet(),report.getSymbol()));

        taxesSales.setText(formatAmount(report.getTaxes().getAmount(),report.getSymbol()));
        taxesReturn.setText(formatAmount(report.getTaxes().getReturns(),report.getSymbol()));
        taxesTotal.setText(formatAmount(report.getTaxes().getNet(),report.getSymbol()));

        totalAmounts.setText(formatAmount(report.getTotalAmount(),report.getSymbol()));
    }

    /**
     * The pattern %,3.2f uses the default locale's grouping and decimal marks with two decimals;
     * for example, 1234.5 and "$" give "$ 1,234.50" in an English locale. The header total uses
     * the same number pattern after the word Total.
     */
    public static String formatAmount(float amount,String currency){
        return String.format(Locale.getDefault(),"%s %,3.2f",currency,amount);
    }

    /**
     * Maps each type code to a palette color by its position, wrapping with modulo; with 11 types,
     * the tenth and eleventh get palette[0] and palette[1]. A repeated code keeps the color of its
     * last position, and an empty list gives an empty map.
     */
    public static HashMap buildColorMap(List<ReportEntity.Type> types){
        HashMap<String,Integer> colors = new HashMap<>();
        int i = 0;
        for(ReportEntity.Type type : types){
            int[] palette = colorPalette;
            colors.put(type.getCode(), palette[i % palette.length]);
            i++;
        }
        return colors;
    }

    /**
     * Does nothing while a snackbar is already shown or the fragment has no view; loadReport and
     * onDestroyView dismiss it and clear the field.
     */
    public final void showConnectionError() {
        View view = getView();

        if(snackbar != null || view == null){
            return;
        }

        // Stays visible until dismissed.
        snackbar = Snackbar.make(view, "No se pudo conectar.", Snackbar.LENGTH_INDEFINITE);
        // The snackbar view's first child is cast to SnackbarContentLayout to reach its message
        // view and turn the text white.
        SnackbarContentLayout snackbarView = (SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0);
        TextView messageTextView = snackbarView.getMessageView();
        messageTextView.setTextColor(Color.WHITE);

        // The retry action uses ReportZActionListener built with 1; the pie container uses the
        // same class with 0.
        snackbar.setAction("Reintentar", new ReportZActionListener(this, 1));
        View v = snackbar.getView();
        v.setBackgroundColor(Color.parseColor("#ef5455"));
        snackbar.show();
    }

    /**
     * The currency spinner is disabled for as long as a request is shown as running, so the
     * selection cannot change during it.
     */
    public final void setLoading(boolean isLoading){
        refreshLayout.setRefreshing(isLoading);
        spinnerCurrency.setEnabled(!isLoading);

    }

    /**
     * Opens the login screen, then finishes the host activity if the fragment is still attached.
     */
    public final void logout() {
        Intent intent = new Intent(getContext(), LoginActivity.class);
        startActivity(intent);
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @OnClick(R.id.button_drawer) public void openDrawer(){
        ((DashboardActivity) listener).closeDrawer();
    }

    /**
     * Before printing, asks for confirmation in a dialog built around a ReportZPrintCallback
     * created with 3.
     */
    @OnClick(R.id.print_report_z) public void printReportZ(){

        new DialogFactory(new ReportZPrintCallback(this, 3))
                .showMessageDialog("¿Desea imprimir el reporte Z?",getContext(), 1,true)
                .show();
    }

}
