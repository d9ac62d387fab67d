/*
 * Shows the products tied to one customer as a scrolling list with a count and a money total. The
 * customer arrives as a Serializable argument in onCreate, and views are bound in onCreateView.
 * onActivityCreated, which needs both, builds the presenter, adapter and scroll listener and asks
 * for page 1. Results come back through showClients, which merges them into the shared products
 * list, recomputes count and total and switches between the list and the empty message.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.widget.Toast;
import base.BaseFragment;


import app.ui.listener.InfiniteScrollListener;

import app.callback.CustomerRegistrationCallback;

import app.storage.PrefsStore;

import app.flow.AppUtils;

import view.CustomerView;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.CustomerProductsEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.rest.entity.raw.CustomerRaw;
import com.dorsaren.makipos.data.rest.entity.response.ClientDniResponse;
import com.dorsaren.makipos.data.rest.entity.response.ClientRucResponse;

import java.util.ArrayList;
import java.util.List;

public class CustomerProductFragment extends BaseFragment implements CustomerView {

    public CustomerEntity customer;
    @BindView(R.id.ete_search)
    EditText mEteSearch;
    @BindView(R.id.img_search)
    View mImgSearch;
    @BindView(R.id.img_clear)
    View mImgClear;

    @BindView(R.id.rvi_customer_products)
    RecyclerView mRviProducts;
    @BindView(R.id.tvi_product_size)
    TextView mProductSize;
    @BindView(R.id.tvi_product_total)
    TextView mProductTotal;
    @BindView(R.id.rlay_loading)
    View rlayLoading;
    @BindView(R.id.view_message)
    View viewMessage;
    public UserSession session;
    public MultiTypeAdapter adapter;
    public CustomerRegistrationCallback presenter;
    /**
     * Owns the accumulated rows; the adapter is pointed at this same list object, so what is added
     * here is what the RecyclerView shows after notifyDataSetChanged.
     */
    public final ArrayList products = new ArrayList<>();
    /**
     * showClients reads page to decide whether a batch replaces the list (1) or is appended;
     * reachedEnd becomes true once an empty batch arrives.
     */
    public int page = 1;
    public boolean reachedEnd = false;
    public boolean loading = false;


    public CustomerProductFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments customer stays null and onActivityCreated skips the load, leaving the
        // zero count and total on screen.
        if (getArguments() != null) {
            customer = (CustomerEntity) getArguments().getSerializable("customer");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_customer_product, container, false);
        // Binds the @BindView fields; they are null until this runs, and onActivityCreated uses
        // them.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Hides the soft keyboard left by the focused view; the window token needs both the
        // activity and its focused view to be non-null.
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            }
        }
        session = PrefsStore.getUserSession();
        presenter = new CustomerRegistrationCallback();
        // The presenter answers through view, so it must be set before any load starts.
        presenter.view = this;

        this.adapter = new MultiTypeAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRviProducts.setLayoutManager(layoutManager);
        mRviProducts.setAdapter(adapter);
        // Labels start at a count of 0 and a total of 0.0 formatted with the session's currency
        // symbol, until the first batch arrives.
        mProductSize.setText(getString(R.string.product_size) + " " + 0 + "");
        mProductTotal.setText(getString(R.string.total_customer_product) + " " + AppUtils.formatCurrencyWithSymbol(0.0f, session.getSymbol()) + "");

        InfiniteScrollListener listener = new InfiniteScrollListener(this, layoutManager, 0);
        mRviProducts.addOnScrollListener(listener);

        if(customer!=null){
            presenter.loadCustomerProducts(1,customer.getId());
        }

        mEteSearch.requestFocus();

        mEteSearch.setVisibility(View.GONE);
        mEteSearch.addTextChangedListener(new SearchTextWatcher(this,2));

        mImgClear.setOnClickListener(new ActionClickListener(this,1));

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
    public void showError(String errorMessage) {
        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showRucClient(ClientRucResponse rucResponse) {

    }

    @Override
    public void showDniClient(ClientDniResponse dniResponse) {

    }

    @Override
    public void showSearchResults(List customers) {

    }

    @Override
    public void clearForm() {

    }

    @Override
    public void showSaved() {
        showError(getString(R.string.on_register_success));

    }

    @Override
    public void showCustomer(CustomerEntity customer) {
    }

    @Override
    public void showCustomerRaw(CustomerRaw customerRaw) {

    }

    @Override
    public void showClients(List customerProductsEntities) {
        // A null batch changes nothing. An empty one sets reachedEnd but still runs on, so on page
        // 1 it clears the list and shows the message.
        if (customerProductsEntities == null) return;
        if (customerProductsEntities.isEmpty()) reachedEnd = true;
        if (this.page == 1) products.clear();
        float amount=0.0f;

        products.addAll(customerProductsEntities);

        // The total is summed over the whole accumulated list, not only the new batch: rows priced
        // 2.5 x 4 and 10.0 x 1 give 20.0. Every element must be a CustomerProductsEntity, or the
        // cast throws ClassCastException.
        for (CustomerProductsEntity customerProductsEntity:(ArrayList<CustomerProductsEntity>) products) {
            amount+=customerProductsEntity.getPrice()*customerProductsEntity.getQuantity();
        }
        adapter.items = products;
        adapter.notifyDataSetChanged();
        // The count is the size of the accumulated list, so it grows as pages are appended.
        mProductSize.setText(getString(R.string.product_size) + " " + products.size() + "");
        mProductTotal.setText(getString(R.string.total_customer_product) + " " + AppUtils.formatCurrencyWithSymbol(amount, session.getSymbol()) + "");

        if(products.isEmpty()){
            viewMessage.setVisibility(View.VISIBLE);
            mRviProducts.setVisibility(View.GONE);
        }else{
            viewMessage.setVisibility(View.GONE);
            mRviProducts.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the presenter no longer holds the fragment, whose bound views are gone.
        if (presenter != null) presenter.view = null;
    }
}
