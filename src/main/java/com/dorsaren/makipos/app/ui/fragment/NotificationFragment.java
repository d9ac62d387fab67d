/*
 * Displays arrived-stock notifications for the session's warehouse in a RecyclerView under a
 * SwipeRefreshLayout. Views are bound in onCreateView, then onActivityCreated wires the layout
 * manager, adapter, presenter and listeners, and onResume relies on both having run before it
 * sends the request. The result comes back through the ItemListView methods: showList rebuilds
 * per-notification quantity totals, sorts the list and swaps it into the adapter, while its empty
 * branch and showListLoading reveal the message view instead. The presenter's link to this
 * fragment is dropped in onDestroyView and the host listener in onDetach.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.widget.Toast;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.NotificationArrivedEntity;
import com.dorsaren.makipos.data.entity.UserSession;

import java.util.Collections;
import java.util.List;

import app.api.ApiFactory;
import base.BaseFragment;
import app.callback.OrderListCallback;
import app.content.ClickDispatcher;
import view.BaseView;
import view.CustomerListener;
import view.ItemListView;
import app.listeners.CallbackDispatcher;
import app.ui.listener.NotificationDiffCallback;
import presenter.TreasuryPresenter;
import app.flow.SortComparator;
import app.storage.PrefsStore;
import app.density.StringUtils;

/**
 * Shows arrived-stock notifications in a swipe-to-refresh list. A new request goes out on every
 * resume, and the presenter reports back through the ItemListView callbacks below.
 */
public class NotificationFragment extends BaseFragment implements ItemListView {
    @BindView(R.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.llaOpenDrawer)
    View llaOpenDrawer;
    @BindView(R.id.rviNotificationProduct)
    RecyclerView rviNotificationProduct;
    @BindView(R.id.viewMessage)
    View viewMessage;

    /**
     * Created in onActivityCreated; its items list is the backing data that showList replaces.
     */
    public MultiTypeAdapter productAdapter;
    /**
     * Read in onCreateView; onResume takes the warehouse id for the request from it.
     */
    public UserSession userSession;
    /**
     * Built in onActivityCreated with its view set to this fragment, which is how results reach
     * the ItemListView methods.
     */
    public TreasuryPresenter presenter;
    public CustomerListener listener;
    // Total arrived quantity per notification id
    public final SparseArray quantitiesById = new SparseArray();

    @Override
    public void showLoading() {
        // Turns the swipe spinner off; showProgress is the counterpart that turns it on.
        mSwipeRefresh.setRefreshing(false);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmptyState() {

    }

    @Override
    public void showProgress() {
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideListEmpty() {

    }

    @Override
    public void showListLoading() {
        // Reports the no-connection string as a toast and shows the message view, leaving the list
        // and adapter items as they were.
        showError(getString(R.string.not_connection_internet));
        viewMessage.setVisibility(View.VISIBLE);
    }

    @Override
    public void showList(List list) {
        // A null or empty list hides the list and shows the message view; the adapter's existing
        // items and the totals are left untouched.
        if (list != null && !list.isEmpty()) {
            // Totals are rebuilt from scratch on each call so ids absent from the new list do not
            // keep old sums.
            quantitiesById.clear();
            viewMessage.setVisibility(View.GONE);
            rviNotificationProduct.setVisibility(View.VISIBLE);

            for (NotificationArrivedEntity entity : (List<NotificationArrivedEntity>) list) {
                // Example: an entity whose details hold quantities 2.5 and 4 gets a total of 6.5
                // stored under its id.
                float quantity = 0.0F;
                for (NotificationArrivedEntity.Details details : entity.getDetails()) {
                    quantity += details.getQuantity();
                }
                quantitiesById.put(entity.getId(), quantity);
            }
            // Sorting with SortComparator built with 10 and then reversing gives the opposite of
            // that comparator's order.
            Collections.sort(list, new SortComparator(10));
            Collections.reverse(list);
            NotificationDiffCallback notificationDiffCallback = new NotificationDiffCallback();
            // oldItems is the adapter's own list object, not a copy, so the diff has to be
            // computed before that list is cleared and refilled below.
            notificationDiffCallback.oldItems = productAdapter.items;
            notificationDiffCallback.newItems = list;
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(notificationDiffCallback);
            productAdapter.items.clear();
            productAdapter.items.addAll(list);
            // The adapter receives the per-item diff updates and is then told its whole data set
            // changed.
            result.dispatchUpdatesTo(new AdapterListUpdateCallback(productAdapter));
            productAdapter.notifyDataSetChanged();

        } else {
            viewMessage.setVisibility(View.VISIBLE);
            rviNotificationProduct.setVisibility(View.GONE);
        }

    }

    public NotificationFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        rviNotificationProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
        llaOpenDrawer.setOnClickListener(new ClickDispatcher(this, 11));
        productAdapter = new MultiTypeAdapter(this);
        rviNotificationProduct.setAdapter(productAdapter);
        // The view link must be set before onResume, which calls showProgress through it.
        presenter = new TreasuryPresenter();
        presenter.view = this;
        mSwipeRefresh.setOnRefreshListener(new CallbackDispatcher(this, 16));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement CustomerListener; any other host fails at attach
        // time.
        if (context instanceof CustomerListener) {
            listener = (CustomerListener) context;
        } else {
            throw new RuntimeException(StringUtils.concat(context, " must implement OnFragmentInteractionListener"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View fragment = layoutInflater.inflate(R.layout.fragment_notification, viewGroup, false);
        // The session is read here, before onResume needs its warehouse id.
        userSession = PrefsStore.getUserSession();
        ButterKnife.bind(this, fragment);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the presenter's reference to this fragment once its views are gone; a later
        // onActivityCreated builds a new presenter with the link set again.
        presenter.view = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        TreasuryPresenter currentPresenter = presenter;
        if (null != currentPresenter) {
            int warWarehousesId = userSession.getWarWarehousesId();
            ((BaseView) currentPresenter.view).showProgress();
            ApiFactory.getInstance().getNotifications(warWarehousesId).enqueue(new OrderListCallback(currentPresenter, 0));
        }

    }
}
