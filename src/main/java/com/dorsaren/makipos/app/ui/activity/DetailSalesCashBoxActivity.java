/*
 * Shows one cash-box summary and the sales documents behind it, and acts as the SalesView that a
 * DocumentPresenter reports to. onCreate reads the intent extras, fills the header, picks which
 * adapter the RecyclerView uses, and then calls loadSales. loadSales builds a request body and
 * enqueues either a paged sales query (paymentType 123) or a documents-by-cash-box query
 * (paymentType 543). Results come back through the SalesView callbacks: showSales appends pages to
 * saleAdapter behind a loading footer row, and showCatalog fills cashBoxAdapter. The fields page,
 * loading and allLoaded are shared between the scroll listener and showSales and drive the paging.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import app.api.ApiFactory;
import app.callback.DocumentCallback;
import app.callback.DocumentPresenter;
import app.flow.AppUtils;
import app.flow.EndlessScrollListener;
import app.listeners.PaginationScrollListener;
import app.sales.SalesCallback;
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
import com.dorsaren.makipos.data.entity.AmountSales;
import com.dorsaren.makipos.data.entity.CashBoxDetailListEntity;
import com.dorsaren.makipos.data.entity.SaleCashEntity;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.rest.entity.response.CatalogSunatResponse;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class DetailSalesCashBoxActivity extends BaseActivity implements SalesView {
    public static final int DEFAULT_POSITION;

    @BindView(R.id.rviSales) RecyclerView rviSales;
    @BindView(R.id.llaBack) View llaBack;
    @BindView(R.id.tviTotal) TextView tviTotal;
    @BindView(R.id.tviName) TextView tviName;
    @BindView(R.id.tviSizeProduct) TextView tviSizeProduct;
    @BindView(R.id.tviDate) TextView tviDate;
    @BindView(R.id.claNoSales) ConstraintLayout claNoSales;
    @BindView(R.id.rlayLoading) View rlayLoading;
    @BindView(R.id.constraintLayout) View constraintLayout;
    @BindView(R.id.tviTextTotal) TextView tviTextTotal;

    /**
     * date is sent as both startDate and endDate in the 123 query and is also shown in the header.
     * cashDate, when present, selects cashBoxAdapter, turns off endless scrolling and limits the
     * 543 query to that one day.
     */
    public String date;
    public String cashDate;
    public SaleCashEntity saleCash;
    public DocumentPresenter presenter;

    public AmortizationAdapter saleAdapter;
    public CashBoxDetailAdapter cashBoxAdapter;

    public List<SalesDocumentEntity> documents;
    /**
     * The scroll listener sets loading before it requests the next page, and showSales clears it
     * when a later page arrives. allLoaded stops further requests once the last page has been
     * seen.
     */
    public boolean loading = false;
    public boolean allLoaded = false;

    /**
     * page starts at 1. showProgress, showLoading and showSales each handle page 1 differently
     * from later pages.
     */
    public int page = 1;
    /**
     * paymentType and cashBoxId default to -1. A paymentType of -1 matches neither branch of
     * loadSales, so with no extras nothing is requested.
     */
    public int paymentType = -1;
    public int cashBoxId = -1;
    public UserSession userSession;

    static {
        DEFAULT_POSITION = 0;
    }

    public DetailSalesCashBoxActivity() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(2131558448);
        userSession = PreferencesHelper.getUserData(this);
        ButterKnife.bind(this);


        Bundle b = this.getIntent().getExtras();

        if (b != null) {
            date = b.getString("date");
            // The current cashDate, which is still null, is passed as the default, so a missing
            // extra leaves cashDate null.
            cashDate = b.getString("date_cash", cashDate);
            saleCash = (SaleCashEntity) b.get("code");
            // Bundle.getInt without a default returns 0 for a missing key. A value of 0 passes the
            // cashBoxId != -1 check in loadSales.
            cashBoxId = b.getInt("CASHBOX_ID");
            paymentType = b.getInt("type_payment", -1);
            if (saleCash != null) {
                saleCash.getCode();
            }
        }

        // The presenter keeps this activity as its view. loadSales checks presenter.view before it
        // calls showProgress.
        presenter = new DocumentPresenter();
        presenter.view = this;

        cashBoxAdapter = new CashBoxDetailAdapter(this, this);
        saleAdapter = new AmortizationAdapter(this, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rviSales.setLayoutManager(linearLayoutManager);
        if (saleCash != null) {
            tviSizeProduct.setText(String.valueOf(saleCash.getQuantity()));
            tviName.setText(String.valueOf(saleCash.getCode()));
            tviTotal.setText(AppUtils.formatSoles(saleCash.getTotal()));
            tviDate.setText(AppUtils.toDisplayDate(date));
            rviSales.setAdapter(saleAdapter);
        }

        // For paymentType 543 the header block and the total label are hidden, and tviTotal shows
        // the raw date string instead of a formatted amount.
        if (paymentType == 543){
            constraintLayout.setVisibility(View.GONE);
            tviTextTotal.setVisibility(View.GONE);
            tviTotal.setText(date);
            rviSales.setAdapter(saleAdapter);
        }

        // Adapter choice depends on order, because each setAdapter call replaces the one before
        // it. When cashDate is set, cashBoxAdapter wins over the saleCash and 543 cases.
        if (cashDate != null) {
            rviSales.setAdapter(cashBoxAdapter);
        }

        llaBack.setOnClickListener(v -> finish());

        // Endless scrolling is added only for the paged sales list. When cashDate is set, the
        // cash-box list is loaded once and never asks for more.
        if (cashDate == null) {
            rviSales.addOnScrollListener(new EndlessScrollListener(linearLayoutManager, 1) {

                @Override
                public void loadMore() {
                    loading = true;
                    // page is incremented before loadSales runs, so the request asks for the next
                    // page, for example 2 after 1.
                    page++;
                    loadSales();
                }

                @Override
                public boolean isLoading() {
                    return loading;
                }

                @Override
                public boolean isEndReached() {
                    return allLoaded;
                }
            });

        }

        loadSales();
    }
    public void loadSales() {

        // The 123 query reads saleCash.getId() without a null check, so saleCash must be present
        // whenever this type is passed. It asks for status FIN within one day.
        if (paymentType == 123){
            int typePaymentId = saleCash.getId();
            HashMap<String, Object> body = new HashMap<>();
            body.put("page", page);
            body.put("typePaymentId", typePaymentId);
            body.put("status", "FIN");
            body.put("startDate", date);
            body.put("endDate", date);
            if (presenter.view != null) {
                ((BaseView) presenter.view).showProgress();
            }
            ApiFactory.getService().getSalesV2(body).enqueue(new SalesCallback(presenter, date, typePaymentId));
        }
        else if (paymentType == 543){
            // The 543 query needs a cash box id. When the id is -1 nothing is sent and the loading
            // views are not touched.
            if (cashBoxId != -1) {
                HashMap<String, Object> body = new HashMap<>();
                body.put("cashId", userSession.getCashId());
                body.put("employeeId", userSession.getId());
                body.put("salCashDeskClosingId", cashBoxId);
                body.put("warWarehousesId", userSession.getWarWarehousesId());
                if(cashDate != null){
                    String startCashDate = "";
                    String endCashDate = "";
                    // cashDate is parsed with the ISO pattern and reduced to yyyy-MM-dd, and both
                    // bounds get the same day. If parsing fails, the stack trace is printed and
                    // both bounds stay empty strings, which are still put into the body.
                    try {
                        SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                        startCashDate = outputFormat.format(isoFormat.parse(cashDate));
                        endCashDate = outputFormat.format(isoFormat.parse(cashDate));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    body.put("startDate", startCashDate);
                    body.put("endDate", endCashDate);
                }
                if (presenter.view != null) {
                    ((BaseView) presenter.view).showProgress();
                }
                ApiFactory.getService().getDocumentsByCashIdV2("PEN", body, new Object())
                        .enqueue(new DocumentCallback(presenter, 3));
            }
        }
    }

    @Override
    public void showProgress() {
        // The full-screen spinner is shown only for the first page. Later pages rely on the footer
        // row that showSales adds to the list.
        if (page == 1) {
            rlayLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {
        // Hides the first-page spinner. Later pages never showed it, so there is nothing to hide
        // for them.
        if (page == 1) {
            rlayLoading.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideSalesLoading() {
        // Reports the failure as a short toast built from a string resource.
        showError(getString(2131952223));
    }

    @Override
    public void showError(String message) {

        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSalesEmpty() {
    }

    @Override
    public void showSalesError() {

    }

    @Override
    public void showSalesLoading() {
    }

    @Override
    public void showSales(List<SalesDocumentEntity> documents, boolean allLoaded) {
        // On the first page an empty result does nothing, so claNoSales and the list keep whatever
        // visibility the layout gave them.
        if (page == 1) {
            if (!documents.isEmpty()) {
                claNoSales.setVisibility(View.GONE);
                rviSales.setVisibility(View.VISIBLE);
                this.documents = documents;
                for (SalesDocumentEntity entity : documents) {
                    saleAdapter.items.add(entity);
                }
                saleAdapter.notifyDataSetChanged();

                // allLoaded here is the parameter, while this.allLoaded is the field that the
                // scroll listener reads. A footer row is added unless the server reports the end,
                // and it is removed again if fewer than 10 items came back. For example, 7 items
                // add the footer, remove it again and set the field to true.
                if (!allLoaded) {
                    if (page <= 1000) {
                        // an empty entity serves as the loading footer row
                        saleAdapter.loading = true;
                        saleAdapter.items.add(new SalesDocumentEntity());
                    } else {
                        this.allLoaded = true;
                    }

                    if (documents.size() < 10) {
                        saleAdapter.removeFooter();
                        this.allLoaded = true;
                    }
                } else {
                    this.allLoaded = true;
                }
            }
        } else { //page > 1
            // Later pages first drop the old footer and clear loading, so the listener can ask
            // again. They then append the items and add a new footer unless the server reports the
            // end, page reaches 1000, or the page came back empty.
            saleAdapter.removeFooter();
            loading = false;
            for (SalesDocumentEntity entity : documents) {
                saleAdapter.items.add(entity);
            }
            saleAdapter.notifyDataSetChanged();
            if (!allLoaded) {
                if (page != 1000) {
                    saleAdapter.loading = true;
                    saleAdapter.items.add(new SalesDocumentEntity());
                } else {
                    this.allLoaded = true;
                }

                if (documents.isEmpty()) {
                    saleAdapter.removeFooter();
                    this.allLoaded = true;
                }
            } else {
                this.allLoaded = true;
            }
        }
    }

    @Override
    public void clearSales() {

    }

    @Override
    public void showAmountSales(AmountSales amountSales) {

    }

    @Override
    public void refreshSales() {
    }

    @Override
    public void showSalesList(List<SalesDocumentEntity> salesList) {

    }

    @Override
    public void showCatalogSunat(CatalogSunatResponse catalogSunatResponse) {

    }

    @Override
    public void showCatalog(List cashBoxDetailListEntityList) {
        // The raw List is cast element by element to CashBoxDetailListEntity. Items are appended
        // rather than replaced, so each call adds to what earlier calls loaded.
        if (!cashBoxDetailListEntityList.isEmpty()) {
            claNoSales.setVisibility(View.GONE);
            rviSales.setVisibility(View.VISIBLE);
            for (CashBoxDetailListEntity entity : (List<CashBoxDetailListEntity>) cashBoxDetailListEntityList) {
                cashBoxAdapter.items.add(entity);
            }
            cashBoxAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSalesDone() {

    }

    @Override
    public Context getContext() {
        throw null;
    }

}
