/*
 * Shows the sales recorded for one date and one sale-cash code as a list, with a header taken from
 * a SaleCashEntity. onCreate reads the date, the expense type and the entity from the intent
 * extras, then builds a DocumentPresenter whose view is this activity. It enqueues a sales-by-date
 * request with startDate and endDate both set to that date and type set to the code. Of the
 * SalesView callbacks, only the loading methods, the error methods and showSalesList have bodies;
 * showSalesList swaps the adapter's items or shows the empty panel. A delete tap on a row opens an
 * expense detail dialog.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import app.flow.AppUtils;
import app.flow.DialogFactory;

import app.adapter.ExpenseActionListener;
import app.api.ApiFactory;
import app.callback.DocumentCallback;
import app.callback.DocumentPresenter;
import app.content.ClickDispatcher;
import base.BaseActivity;
import view.BaseView;
import view.SalesView;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.adapter.ExpenseWarehouseAdapter;
import com.dorsaren.makipos.data.entity.AmountSales;
import com.dorsaren.makipos.data.entity.ExpenseEntity;
import com.dorsaren.makipos.data.entity.SaleCashEntity;
import com.dorsaren.makipos.data.rest.entity.response.CatalogSunatResponse;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DetailExpenseCashActivity extends BaseActivity
        implements SalesView, ExpenseActionListener {

    @BindView(R.id.rviSales)
    RecyclerView rviSales;
    @BindView(R.id.llaBack)
    View llaBack;
    @BindView(R.id.tviTotal)
    TextView tviTotal;
    @BindView(R.id.tviName)
    TextView tviName;
    @BindView(R.id.tviSizeProduct)
    TextView tviSizeProduct;
    @BindView(R.id.tviDate)
    TextView tviDate;

    public ExpenseWarehouseAdapter salesAdapter;

    @BindView(R.id.claNoSales)
    ConstraintLayout claNoSales;
    @BindView(R.id.rlayLoading)
    View rlayLoading;
    /**
     * Stays -1 when the extra is absent, and is given to the adapter as its colorOrStatus.
     */
    public int expenseType = -1;
    /**
     * Starts as an empty list, so the adapter built in onCreate has non-null items before any
     * result is stored.
     */
    public List sales;
    public String date;
    /**
     * Source of the header values; when the extras lack it, the header views keep their layout
     * text.
     */
    public SaleCashEntity saleCash;

    public DetailExpenseCashActivity() {
        sales = new ArrayList<>();
    }

    @Override
    public final void showSalesError() {
        showError(getString(2131951981));
    }

    @Override
    public final void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showLoading() {
        rlayLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLoading() {
        rlayLoading.setVisibility(View.GONE);
    }

    @Override
    public final void refreshSales() {

    }

    @Override
    public final void showSales(List sales, boolean b) {

    }

    @Override
    public final void clearSales() {

    }

    @Override
    public final void showSalesEmpty() {

    }

    @Override
    public final void showAmountSales(AmountSales amountSales) {

    }

    @Override
    public final void showSalesLoading() {

    }

    @Override
    public final void hideSalesLoading() {

    }

    @Override
    public final void showSalesList(List sales) {
        // The field and the adapter's items end up as the same list reference, so the adapter
        // shows whatever this field holds.
        this.sales = sales;
        if (!this.sales.isEmpty()) {
            rviSales.setVisibility(View.VISIBLE);
            claNoSales.setVisibility(View.GONE);
            salesAdapter.items = this.sales;
            salesAdapter.notifyDataSetChanged();
        } else {
            // An empty result hides the list and overwrites the header total with the formatted
            // amount 0.0.
            claNoSales.setVisibility(View.VISIBLE);
            rviSales.setVisibility(View.GONE);
            tviTotal.setText(AppUtils.formatAmount(0.0F));
        }
    }

    @Override
    public final void showCatalog(List catalog) {

    }

    @Override
    public final void showCatalogSunat(CatalogSunatResponse response) {

    }

    @Override
    public final void onEditExpense(Object entity) {

    }

    @Override
    public final void onDeleteExpense(Object entity) {

        // The cast needs the adapter to pass an ExpenseEntity; any other type throws
        // ClassCastException.
        DialogFactory.showExpenseDetailDialog(this, (ExpenseEntity) entity).show();

    }


    @Override
    public final void onSalesDone() {

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout has to be set and the views bound before any @BindView field is used below,
        // including rlayLoading in showLoading.
        setContentView(2131558444);
        ButterKnife.bind(this);
        PreferencesHelper.getUserData(this);
        Bundle bundle1 = getIntent().getExtras();
        // Without extras, date and saleCash stay null, and the request below is sent with null
        // dates and type.
        if (bundle1 != null) {
            date = bundle1.getString("date");
            expenseType = bundle1.getInt("type_expense", -1);
            saleCash = (SaleCashEntity) bundle1.get("code");
            if (saleCash != null) {
                saleCash.getCode();
            }
        }

        DocumentPresenter presenter = new DocumentPresenter();
        presenter.view = this;

        // The request covers a single day: for a date D, startDate and endDate both become D, and
        // type gets the sale-cash code or null.
        String date = this.date;
        String code = this.saleCash != null ? this.saleCash.getCode() : null;
        String key = "startDate";
        HashMap hashmap = new HashMap();
        hashmap.put(key, date);
        key = "endDate";
        String endDate = date;
        hashmap.put(key, endDate);

        hashmap.put("type", code);
        // presenter.view was just set to this activity, so this shows the loading overlay before
        // the request is enqueued.
        if (presenter.view != null) {
            ((BaseView) presenter.view).showLoading();
        }
        // DocumentCallback handles the result, given the presenter and 2 as its selector.
        ApiFactory.getSalesDateApi().getSalesByDate(hashmap).enqueue(new DocumentCallback(presenter,2));

        LinearLayoutManager layoutmanager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        // The adapter shares the sales list, takes colorOrStatus from the expense type and keeps
        // this activity as its owner.
        salesAdapter = new ExpenseWarehouseAdapter(sales);
        salesAdapter.colorOrStatus = expenseType;
        salesAdapter.owner = this;
        rviSales.setLayoutManager(layoutmanager);
        rviSales.setAdapter(salesAdapter);

        if (saleCash != null) {
            tviSizeProduct.setText(String.valueOf(saleCash.getQuantity()));
            tviName.setText(String.valueOf(saleCash.getCode()));
            // The total comes from the SaleCashEntity here; showSalesList replaces it only when
            // the fetched list is empty.
            tviTotal.setText(AppUtils.formatSoles(saleCash.getTotal()));
            tviDate.setText(AppUtils.toDisplayDate(date));
        }

        llaBack.setOnClickListener(new ClickDispatcher(this,2));
    }

    @Override
    public final Context getContext() {
        throw null;
    }

}
