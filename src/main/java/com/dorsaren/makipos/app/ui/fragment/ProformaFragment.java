/*
 * Shows the current day's quotation documents in a paged list, with a running total of their
 * amounts. onCreateView opens a Realm for the session's user and warehouse and binds the views.
 * onActivityCreated sets page 1, builds the adapter and an ApiCallback presenter whose view is
 * this fragment, and then calls loadQuotations. Each page request is enqueued through Retrofit
 * with a TaggedHolder callback, and hideProgress and showDocuments forward to hideRefresh and
 * showQuotations. page, loading, lastPage and total are public fields that keep their values
 * across page loads; the adapter and the pagination scroll listener are both given this fragment.
 */
package com.dorsaren.makipos.app.ui.fragment;

import app.flow.AppUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.adapters.ApiCallback;
import app.api.ApiFactory;
import base.BaseFragment;
import app.listeners.CallbackDispatcher;
import app.listeners.PaginationScrollListener;
import app.ui.holder.TaggedHolder;
import app.storage.PrefsStore;
import app.density.StringUtils;
import view.CustomerListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsaren.makipos.MainApplication;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.adapter.ProformaAdapter;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;
import com.dorsaren.makipos.data.entity.UserSession;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class ProformaFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rvi_proforma)
    RecyclerView rviProforma;

    @BindView(R.id.tvi_totalProforma)
    TextView tviTotalQuotation;

    @BindView(R.id.tvi_no_quotation)
    TextView tviNoQuotation;

    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    @BindView(R.id.cla_nosales)
    ConstraintLayout claNoSales;

    /**
     * Opened in onCreateView, handed to the presenter, and closed in onDestroy.
     */
    public Realm realm;

    public UserSession session;
    public CustomerListener listener;
    /**
     * Running sum of amounts over every page loaded so far; onActivityCreated resets it to 0.
     */
    public float total;
    /**
     * Today's date from AppUtils, sent as both the start and the end of the requested range.
     */
    public String date;
    public ProformaAdapter adapter;
    public ApiCallback presenter;
    /**
     * The 1-based page to request. Page 1 drives the refresh spinner and selects the first-page
     * branch of showQuotations.
     */
    public int page;
    /**
     * Within showQuotations, this is reset only when a later page arrives.
     */
    public boolean loading = false;
    /**
     * Set once a response holds fewer than 10 documents, or when no list arrives at all.
     */
    public boolean lastPage = false;

    /**
     * A Realm left open by an earlier view is closed before a new one is opened, unless it is
     * mid-transaction, so recreating the view does not stack open instances.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        session = PrefsStore.getUserSession();
        int id = session.getId();
        int warWarehousesId = session.getWarWarehousesId();
        int realmVersion = MainApplication.DEFAULT_FLAG;
        if (realm != null && !realm.isClosed() && !realm.isInTransaction()) {
            realm.close();
        }
        // The configuration is built from the session's user id and warehouse id.
        realm = Realm.e0(com.bumptech.glide.ComposeUtilsKt.createRealmConfig(id, warWarehousesId));
        View view = inflater.inflate(R.layout.fragment_proforma_screen, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        date = AppUtils.currentDate();
        this.page = 1;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        adapter = new ProformaAdapter();
        // The adapter starts with an empty list and no footer. It is attached to the RecyclerView
        // only in showQuotations, so the list stays blank until the first response arrives.
        adapter.hasFooter = false;
        adapter.entities = new ArrayList<SalesDocumentEntity>();
        adapter.fragment = this;
        adapter.currency = session.getSymbol();
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rviProforma.setLayoutManager(layoutManager);

        swipeRefresh.setOnRefreshListener(this);

        // The scroll listener is added only if the network is available at this moment; nothing
        // shown here adds it later.
        if (AppUtils.isNetworkAvailable(getContext())) {
            rviProforma.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 3));
        }

        lastPage = false;
        total = 0f;

        // SwipeRefreshLayout keeps one refresh listener, so from here on this CallbackDispatcher
        // handles pull-to-refresh instead of the fragment set above.
        swipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 17));

        // The presenter carries this fragment and the Realm; onDestroyView clears its view.
        presenter = new ApiCallback(27, false);
        presenter.view = this;
        presenter.realm = realm;

        loadQuotations();
    }

    /**
     * The click calls closeDrawer on the host. Once onDetach has cleared listener, the click does
     * nothing.
     */
    @OnClick({R.id.lla_open_drawer})
    public void openDrawer() {
        // The host is cast to DashboardActivity, so any other host implementing
        // CustomerListener fails here with a ClassCastException.
        if (listener != null)
            ((DashboardActivity) this.listener).closeDrawer();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement CustomerListener fails at attach.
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

    @Override
    public void onRefresh() {
    }

    /**
     * Worked example: if page 1 returns 10 documents, the list holds 10 rows plus one blank
     * SalesDocumentEntity as a footer, and lastPage stays false. If page 2 then returns 4
     * documents, removeFooter runs, the 4 are appended, lastPage is set, and no new footer is
     * added. If page 1 returns only 3 documents, the footer is added and then removeFooter runs at
     * once.
     */
    public void showQuotations(List<SalesDocumentEntity> salesDocumentEntities){
        if (salesDocumentEntities != null) {
            claNoSales.setVisibility(View.GONE);
            if (page==1) {
                for (SalesDocumentEntity entity : salesDocumentEntities) {
                    adapter.entities.add(entity);
                }
                adapter.notifyDataSetChanged();
                // The blank footer entity is appended after notifyDataSetChanged; the setAdapter
                // call at the end of this method rebinds the list with it included.
                adapter.hasFooter = true;
                adapter.entities.add(new SalesDocumentEntity());
                // a short page means there are no more pages
                if(salesDocumentEntities.size()<10){
                    adapter.removeFooter();
                    lastPage = true;
                }
                // An empty first page still goes through the add-footer and removeFooter steps
                // before the empty-state view is shown.
                if (salesDocumentEntities.isEmpty()) claNoSales.setVisibility(View.VISIBLE);
                addTotal(salesDocumentEntities);
            }else{ //Si es la segunda página en adelante
                adapter.removeFooter();
                // Clearing loading only on this branch ties it to the arrival of a later page.
                loading = false;
                for (SalesDocumentEntity entity : salesDocumentEntities) {
                    adapter.entities.add(entity);
                }
                adapter.notifyDataSetChanged();
                if(salesDocumentEntities.size()<10){
                    lastPage = true;
                }else{
                    adapter.hasFooter = true;
                    adapter.entities.add(new SalesDocumentEntity());
                }
                addTotal(salesDocumentEntities);
            }
            // The first response attaches the adapter; later responses set the same adapter again.
            rviProforma.setAdapter(adapter);
        }else{ //Si no se recibe lista, se termina
            if (page==1){
                claNoSales.setVisibility(View.VISIBLE);
                lastPage = true;
            }else{
                adapter.removeFooter();
                lastPage = true;
            } 
        }

    }

    /**
     * On page 1 the spinner is shown through presenter.view, which onDestroyView nulls, so a
     * fragment whose view is gone shows no spinner. The request passes the page, the string "COT",
     * and date as both bounds, so only today's documents are asked for.
     */
    public void loadQuotations(){
        if (this.page == 1) {
            ProformaFragment view = (ProformaFragment) presenter.view;
            if (view != null && view.page == 1) {
                view.swipeRefresh.setRefreshing(true);
            }
        }
        ((retrofit2.Call) ApiFactory.getSalesDateApi().getSalesDocuments(this.page, "COT", this.date, this.date)).enqueue(new TaggedHolder(this.page, 13, presenter));
    }

    /**
     * Only page 1 showed the spinner in loadQuotations, so only page 1 hides it here.
     */
    public void hideRefresh(){
        if(page==1) swipeRefresh.setRefreshing(false);
    }

    /**
     * PARA SUMAR TOTAL
     */
    public void addTotal(List<SalesDocumentEntity> mDocumentSaleRealmEntities) {
        // Amounts add onto the total from earlier pages. Starting from 0, a page with 12.5 and 7.5
        // gives 20.0, and a next page with 5.0 gives 25.0. An empty list leaves both total and the
        // label unchanged.
        if (!mDocumentSaleRealmEntities.isEmpty()) {
            for (SalesDocumentEntity saleDoc: mDocumentSaleRealmEntities){
                float amount = saleDoc.getAmount();
                total = total + amount;
            }

            tviTotalQuotation.setText(AppUtils.formatCurrencyWithSymbol(total,session.getSymbol()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches this fragment from the presenter, so the spinner check in loadQuotations sees
        // null once the view is destroyed.
        presenter.view = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A Realm that is mid-transaction is left open here.
        if (realm != null && !realm.isInTransaction()) {
            realm.close();
        }
    }

    /** The quotations callback's names (app.ui.holder.TaggedHolder kind 13): hideRefresh, showQuotations. */
    public void hideProgress() {
        // Forwards to hideRefresh, so it has an effect only while page is 1.
        hideRefresh();
    }

    public void showDocuments(List documents) {
        // The raw List is passed on unchecked. Its elements must be SalesDocumentEntity, or the
        // loops in showQuotations throw ClassCastException.
        showQuotations(documents);
    }
}
