/*
 * Shows a searchable, pull-to-refresh list of customers with debts and opens the payment or
 * history screen for a chosen customer. onViewCreated builds the adapter and a CustomerLoader,
 * links the loader back to the fragment and starts the first load. Results arrive through
 * showCustomer or showCustomers, which swap the list into the adapter, while showLoading and
 * hideLoading drive the refresh spinner. When the payment screen returns RESULT_OK the loader runs
 * again, and onDestroyView unlinks the fragment from the loader.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.widget.Toast;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.flow.MultiTaskHandler;
import app.callback.CustomerLoader;
import app.storage.PrefsStore;

import com.dorsaren.makipos.app.amortization.AmortizationActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.activity.HistoryAmortizationActivity;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.rest.entity.response.CustomerResponse;

import base.BaseFragment;
import app.density.StringUtils;
import view.BaseView;
import view.CustomerListener;

import java.util.ArrayList;
import com.dorsaren.makipos.R;

/**
 * Searchable, pull-to-refresh list of customers with debts. The host activity must implement
 * CustomerListener.
 */
@SuppressLint("NonConstantResourceId")
public class AmortizationFragment extends BaseFragment implements BaseView {
    public UserSession session;
    /**
     * Set from the host context in onAttach and cleared in onDetach, so it is null while detached;
     * handleOpenMenu checks for that.
     */
    public CustomerListener listener;
    /**
     * Created in onViewCreated; its fragment field points back here until onDestroyView clears it.
     */
    public CustomerLoader presenter;
    @BindView(R.id.mEteSearch)
    EditText mEteSearch;
    @BindView(R.id.mImgClear)
    View mImgClear;
    @BindView(R.id.mImgSearch)
    View mImgSearch;
    @BindView(R.id.rviAmortizations)
    RecyclerView rviAmortizations;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.viewMessage)
    View viewMessage;
    public CustomerDebtAdapter adapter;
    /**
     * Replaced by the response object on each non-empty result; the adapter's items field receives
     * the same object.
     */
    public ArrayList customers = new ArrayList();

    @Override
    public final void hideLoading() {
        refreshLayout.setRefreshing(false);
    }

    /** The customers arrived (ApiResponseCallback type 0, CustomerLoader): see showCustomers. */
    public final void showCustomer(CustomerResponse customers) {
        showCustomers(customers);
    }

    public final void showCustomers(CustomerResponse customers) {
        // A null response changes nothing on screen; an empty one shows the message view and hides
        // the list, but leaves the adapter's old items in place.
        if (customers != null) {
            if (!customers.isEmpty()) {
                viewMessage.setVisibility(View.GONE);
                rviAmortizations.setVisibility(View.VISIBLE);
                this.customers = customers;
                CustomerDebtAdapter debtAdapter = adapter;

                // The adapter reads its rows from items, so the full refresh after this assignment
                // is what makes the list show the new data.
                debtAdapter.items = customers;
                debtAdapter.notifyDataSetChanged();
            } else {
                viewMessage.setVisibility(View.VISIBLE);
                rviAmortizations.setVisibility(View.GONE);
            }
        }
    }

    // 1 opens the payment screen, 2 the amortization history
    public final void openAmortizationScreen(CustomerEntity customer, int amortizaton) {
        // Both screens receive the customer under the key client_amortization; a mode other than 1
        // or 2 builds the bundle but opens nothing.
        Bundle bundle = new Bundle();

        bundle.putSerializable("client_amortization", customer);
        if (amortizaton == 1) {
            Intent intent = new Intent(requireContext(), AmortizationActivity.class);

            intent.putExtras(bundle);
            // Started for a result with MAKE_PAYMENT, so onActivityResult can recognise this
            // return and reload the list.
            startActivityForResult(intent, MAKE_PAYMENT);
        } else if (amortizaton == 2) {
            openActivity(HistoryAmortizationActivity.class, bundle, true);
        }
    }
    private static final int MAKE_PAYMENT = 1;

    @Override
    public final void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void showLoading() {
        refreshLayout.setRefreshing(true);
    }

    @OnClick(R.id.open_menu_view)
    public void handleOpenMenu() {
        CustomerListener interactionListener = listener;
        // The cast requires the host to be a DashboardActivity, not only a CustomerListener.
        if (interactionListener != null) {
            ((DashboardActivity) interactionListener).closeDrawer();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reload the customers after a payment was made
        if (resultCode == Activity.RESULT_OK && requestCode == MAKE_PAYMENT) {
            CustomerLoader loader = presenter;
            if (loader != null) {
                loader.loadCustomers();
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CustomerListener) {
            listener = (CustomerListener) context;
        } else {
            // Failing at attach time stops a host without CustomerListener before any view work
            // starts.
            throw new RuntimeException(StringUtils.format(context, " must implement OnFragmentInteractionListener"));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558544, container, false);
        // Binding fills the view fields that onViewCreated then configures, so it must happen
        // before that callback.
        ButterKnife.bind((Object) this, view);

        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the loader's back reference set in onViewCreated, so the loader no longer holds
        // this fragment once its views are gone.
        presenter.fragment = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        session =PrefsStore.getUserSession();
        rviAmortizations.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        adapter = new CustomerDebtAdapter(this);
        adapter.listener = this;
        rviAmortizations.setAdapter(adapter);
        presenter = new CustomerLoader();
        // The loader is linked to this fragment before its first loadCustomers call at the end of
        // this method.
        presenter.fragment = this;
        refreshLayout.setOnRefreshListener(new MultiTaskHandler(this, 24));

        mEteSearch.requestFocus();
        // Typing in the search field and tapping the clear icon are both handled by helper
        // listeners that hold this fragment and use mode 0.
        mEteSearch.addTextChangedListener(new SearchTextWatcher(this, 0));
        mImgClear.setOnClickListener(new ActionClickListener(this, 0));

        CustomerLoader loader = presenter;

        if (loader != null) {
            loader.loadCustomers();
        }
    }
}
