/*
 * Lists the signed-in user's prospect customers and reloads them from the server each time the
 * fragment resumes. onActivityCreated wires the drawer row, the RecyclerView adapter, the search
 * watcher, the clear button and a TreasuryPresenter whose view is this fragment. loadClients then
 * enqueues a Retrofit call with a CustomerCallback that holds the presenter. showSearchResults
 * takes a customer list and switches between the list and the empty-state view, while showProgress
 * and showLoading start and stop the refresh spinner.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.widget.Toast;
import app.flow.AppUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.ApiFactory;
import base.BaseFragment;
import app.callback.CustomerCallback;
import app.content.ClickDispatcher;
import app.listeners.CallbackDispatcher;
import presenter.TreasuryPresenter;
import app.storage.PrefsStore;
import app.density.StringUtils;
import view.CustomerView;
import view.CustomerListener;
import view.BaseView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.CreateProspectActivity;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.rest.entity.raw.CustomerRaw;
import com.dorsaren.makipos.data.rest.entity.response.ClientDniResponse;
import com.dorsaren.makipos.data.rest.entity.response.ClientRucResponse;
import com.dorsaren.makipos.data.rest.entity.response.CustomerResponse;

import java.util.List;

public class ProspectFragment extends BaseFragment implements CustomerView {

    @BindView(R.id.rv_clients)
    RecyclerView rviClient;

    @BindView(R.id.lla_open_drawer)
    View llaOpenDrawer;

    @BindView(R.id.tvi_size_client)
    TextView tviSizeClient;

    @BindView(R.id.editext_search)
    EditText mEteSearch;

    @BindView(R.id.img_search)
    View mImgSearch;

    @BindView(R.id.img_clear)
    View mImgClear;

    @BindView(R.id.view_no_data)
    View noDataMessage;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.fab_create_clients)
    FloatingActionButton fabCreateClients;


    /**
     * Opens the prospect creation screen; when this fragment comes back, onResume reloads the list
     * if the network is up.
     */
    @OnClick(R.id.fab_create_clients)
    public void handleCreateClients(){
        openActivity(CreateProspectActivity.class, new Bundle(), true);
    }


    public CustomerListener listener;
    public UserSession session;
    /**
     * Created in onActivityCreated; its view points back at this fragment until onDestroyView
     * clears it.
     */
    public TreasuryPresenter presenter;
    /**
     * The last non-null response passed to showSearchResults.
     */
    public CustomerResponse customerResponse;
    public ProspectAdapter adapter;


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_prospect_screen, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * session must be set before the first loadClients, which reads its id. onResume runs after
     * this method, so that order holds.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        session = PrefsStore.getUserSession();


        /*Menu*/
        llaOpenDrawer.setOnClickListener(new ClickDispatcher(this, 12));

        /*Recycler View*/
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rviClient.setLayoutManager(layoutManager);
        // The adapter receives this fragment both through its constructor and through its fragment
        // field.
        adapter = new ProspectAdapter(this, getActivity());
        adapter.fragment = this;
        rviClient.setAdapter(adapter);

        /*Search*/
        mEteSearch.addTextChangedListener(new SearchTextWatcher(this, 4));
        // Search text changes and clear-button clicks are routed back to this fragment through
        // small listener objects.
        mImgClear.setOnClickListener(new ClearSearchClickListener(this, 0));

        /*Presenter*/
        presenter = new TreasuryPresenter();
        presenter.view = this;

        // Pull-to-refresh goes through a CallbackDispatcher with index 18 on this fragment.
        refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 18));

    }

    /**
     * Offline, nothing is requested and no spinner or message appears, so the list keeps what it
     * last showed. Online, the spinner starts through presenter.view, and prospects are requested
     * for the session's user id.
     */
    public void loadClients(){
        if (AppUtils.isNetworkAvailable(getActivity())){
            ((BaseView) presenter.view).showProgress();
            ApiFactory.getSalesDateApi().getProspectCustomers(session.getId()).enqueue(new CustomerCallback(presenter, 0));
        }
    }

    @Override
    public void onResume() {
        // presenter is null only before onActivityCreated. After that, every resume triggers a
        // reload, including a return from the create screen.
        super.onResume();
        if (presenter != null)
            loadClients();
    }

    /**
     * The host must implement CustomerListener; otherwise attaching throws a RuntimeException that
     * names the context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CustomerListener) {
            listener = (CustomerListener) context;
        } else {
            throw new RuntimeException(StringUtils.concat(context, " must implement OnFragmentInteractionListener"));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }


    /**
     * The raw List must be a CustomerResponse, or the cast throws. With 3 customers, the list is
     * shown and the count reads "3". An empty response hides the list, keeps the adapter's
     * previous data and sets "0". A null list shows the empty state and sets "# 0".
     */
    @Override
    public void showSearchResults(List searchResults) {
        if (searchResults != null) {
            customerResponse = (CustomerResponse) searchResults;
            if (!customerResponse.isEmpty()){
                adapter.customers = customerResponse;
                adapter.notifyDataSetChanged();
                rviClient.setVisibility(View.VISIBLE);
                noDataMessage.setVisibility(View.GONE);
            }else{
                rviClient.setVisibility(View.GONE);
                noDataMessage.setVisibility(View.VISIBLE);
            }
            tviSizeClient.setText(String.valueOf(customerResponse.size()));
        }else{
            noDataMessage.setVisibility(View.VISIBLE);
            rviClient.setVisibility(View.GONE);
            tviSizeClient.setText("# 0");
        }

    }

    @Override
    public void showClients(List results) {

    }

    /**
     * Uses showError only as a toast for the saved-prospect string.
     */
    @Override
    public void showSaved() {
        showError(getString(R.string.prospect_saved));
    }

    @Override
    public void showError(String message) {
        // The toast is skipped once the fragment has no activity, as after detach.
        if (getActivity()!=null) Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showDniClient(ClientDniResponse clientDniResponse) {

    }

    @Override
    public void showRucClient(ClientRucResponse clientRucResponse) {

    }

    @Override
    public void showCustomer(CustomerEntity customer) {

    }

    @Override
    public void showCustomerRaw(CustomerRaw customerRaw) {

    }

    @Override
    public void clearForm() {

    }

    /**
     * Starts the spinner; loadClients calls this through presenter.view.
     */
    @Override
    public void showProgress() {
        refreshLayout.setRefreshing(true);
    }

    /**
     * Despite its name, this stops the spinner.
     */
    @Override
    public void showLoading() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the presenter's view is cleared; the presenter stays, so the null check in onResume
        // still passes after the view is recreated.
        presenter.view = null;
    }
}
