/*
 * Lists the sales documents of one customer with a total amount, and lets the host activity's
 * filter button narrow them by document type. The customer comes from the fragment arguments.
 * onActivityCreated wires the presenter, adapter and scroll listener and loads page 1 with an
 * empty type list. A filter result arriving in onActivityResult restarts paging at page 1 with the
 * chosen types, and showSales merges each batch into the adapter's own list.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.widget.Toast;
import base.BaseFragment;


import app.deals.ClickDispatcher;

import app.ui.listener.InfiniteScrollListener;

import app.callback.DocumentPresenter;

import app.storage.PrefsStore;

import app.flow.AppUtils;

import view.SalesView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.CustomerDetailActivity;
import com.dorsaren.makipos.data.entity.AmountSales;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.rest.entity.response.CatalogSunatResponse;

import java.util.ArrayList;
import java.util.List;

public class CustomerSalesFragment extends BaseFragment implements SalesView {
    @BindView(R.id.rvi_customer_sales)
    RecyclerView mRviSales;
    @BindView(R.id.tvi_customer_sales_total)
    TextView mSalesTotal;
    @BindView(R.id.rlay_loading)
    View rlayLoading;
    @BindView(R.id.view_message)
    View viewMessage;

    public DocumentPresenter presenter;

    public UserSession session;

    public MultiTypeAdapter adapter;
    public CustomerEntity customer;
    public boolean loading = false;
    public boolean reachedEnd = false;
    /**
     * showSales reads page to replace (1) or append. onActivityResult resets page and reachedEnd
     * before reloading.
     */
    public int page = 1;
    /**
     * Holds the document-type filter last returned to onActivityResult; it starts empty.
     */
    public ArrayList documentTypes = new ArrayList();

    public CustomerSalesFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If no arguments are set, customer stays null, and neither the first load nor a
            // filtered reload happens.
            customer = (CustomerEntity) getArguments().getSerializable("customer");
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_customer_sales, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hides the keyboard left by the focused view; the window token needs both the activity
        // and its focused view.
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        }
        session = PrefsStore.getUserSession();
        presenter = new DocumentPresenter();
        // Must be assigned before loadDocuments, since the presenter answers through this view.
        presenter.view = this;

        this.adapter = new MultiTypeAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRviSales.setLayoutManager(layoutManager);
        mRviSales.setAdapter(adapter);

        InfiniteScrollListener listener = new InfiniteScrollListener(this, layoutManager, 1);
        mRviSales.addOnScrollListener(listener);

        if(customer!=null) {
            // Page 1 is requested with an empty Integer list, the same parameter onActivityResult
            // later fills with the chosen types.
            presenter.loadDocuments(customer.getId(), new ArrayList<Integer>(), 1);
        }

        mSalesTotal.setText(getString(R.string.total_customer_product) + " " + AppUtils.formatCurrencyWithSymbol(0.0f, session.getSymbol()) + "");


        // Casting the host to CustomerDetailActivity means this fragment may only be hosted there;
        // any other activity makes the cast throw ClassCastException. The dispatcher gets this
        // fragment and the fixed value 23.
        if(getActivity()!=null) {
            ((CustomerDetailActivity) getActivity()).m_btn_filter.setOnClickListener(new ClickDispatcher(this, 23));
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK reply to request code 1 that carries data changes the filter; anything
        // else is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                if (data != null) {
                    // getIntegerArrayListExtra returns null when the extra is absent, and that
                    // null is then passed to the reload as the filter.
                    documentTypes = data.getIntegerArrayListExtra("type_documents");

                    if (adapter != null && customer!=null) {
                        // Resetting page and reachedEnd before the reload makes showSales replace
                        // the list rather than append to it.
                        page = 1;
                        reachedEnd = false;
                        presenter.loadDocuments(customer.getId(), documentTypes, 1);
                    }
                }
            }
        }
    }

    @Override
    public void showSalesLoading() {

    }

    @Override
    public void showSalesError() {

    }

    /** A failed sales load leaves the list as it is, as showSalesError does. */
    @Override
    public void hideSalesLoading() {
    }

    @Override
    public void showSales(List documents, boolean useFilter) {
        float amount=0.0f;
        // The total covers only this batch: documents of 100.0 and 50.0 give 150.0, even while
        // earlier pages stay listed. Each element must be a SalesDocumentEntity, or the cast
        // throws.
        for (SalesDocumentEntity document:(List<SalesDocumentEntity>) documents) {
            amount+=document.getAmount();
        }
        // An empty batch marks the end. On a later page it returns, leaving list, total and
        // visibility as they were; an empty first page still clears them below.
        if (documents.isEmpty()) {
            reachedEnd = true;
            if (page != 1) {
                return;
            }
        }
        if (page == 1) {
            // adapter.items must already be a mutable list, since it is cleared and appended in
            // place rather than replaced.
            adapter.items.clear();
        }

        adapter.items.addAll(documents);
        adapter.notifyDataSetChanged();
        mSalesTotal.setText(getString(R.string.total_customer_product) + " " + AppUtils.formatCurrencyWithSymbol(amount, session.getSymbol()) + "");

        // An empty later page has already returned, so the message can appear here only for an
        // empty page 1.
        if(documents.isEmpty()){
            mRviSales.setVisibility(View.GONE);
            viewMessage.setVisibility(View.VISIBLE);
        }else{
            mRviSales.setVisibility(View.VISIBLE);
            viewMessage.setVisibility(View.GONE);

        }



    }

    @Override
    public void showAmountSales(AmountSales amountSales) {

    }

    @Override
    public void showCatalog(List catalogSunatEntities) {

    }

    @Override
    public void showCatalogSunat(CatalogSunatResponse catalogSunatResponse) {

    }

    @Override
    public void onSalesDone() {

    }

    @Override
    public void showSalesEmpty() {

    }

    @Override
    public void refreshSales() {

    }

    @Override
    public void showSalesList(List salesList) {

    }

    @Override
    public void clearSales() {

    }

    @Override
    public void showLoadingState() {
        loading = true;
        rlayLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        loading = false;
        rlayLoading.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {
        Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
    }

    public void showSaved() {
        showError(getString(R.string.on_register_success));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the presenter's reference to this fragment once its views are gone.
        if (presenter != null) presenter.view = null;
    }
}
