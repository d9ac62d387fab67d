/*
 * Shows transfers for one day and one status filter in a swipe-to-refresh list, with a popup menu
 * for choosing the status and listeners for picking the date. onActivityCreated builds the filter
 * menu, the list adapter and the RefreshListener presenter, then calls loadTransfers, which sends
 * a dated request whose callback is handed the presenter. showTransfers turns a response into rows
 * that each carry a net quantity, and updates the count label and the empty message. selectedState
 * and date are the shared state read at each load.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.widget.Toast;
import base.BaseFragment;
import app.flow.AppUtils;
import app.flow.FilterLabels;
import app.popup.PowerMenuBuilder;
import app.popup.PowerMenuItem;
import app.popup.PowerMenuPopup;
import app.ui.listener.ForwardingClickListener;
import app.ui.listener.RefreshListener;
import app.ui.listener.TransferDateClickListener;
import app.storage.PrefsStore;
import app.api.ApiFactory;
import app.callback.ApiResponseCallback;
import app.density.StringUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.NotificationEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.rest.entity.response.NotificationResponse;

import java.util.ArrayList;
import java.util.HashMap;

import view.CustomerListener;
import view.BaseView;

public class SummaryTransferFragment extends BaseFragment implements BaseView {

    @BindView(R.id.mRvTransfer)
    RecyclerView rviTransfer;

    @BindView(R.id.viewMessage)
    View viewMessage;

    @BindView(R.id.mSwipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;

    @BindView(R.id.imgFilter)
    ImageView imgFilter;

    @BindView(R.id.tviDate)
    TextView tviDate;

    @BindView(R.id.imgCalendar)
    View imgCalendar;

    @BindView(R.id.llaOpenDrawer)
    View llaOpenDrawer;

    @BindView(R.id.textStateTransfer)
    TextView textStateTransfer;

    @BindView(R.id.textTransferSize)
    TextView textTransferSize;

    /**
     * Created in onActivityCreated only when a context is available; showTransfers writes its
     * notifications list directly.
     */
    public SummaryTransferListAdapter adapter;
    public CustomerListener listener;
    /**
     * Presenter whose fragment field points back here; loadTransfers reaches showLoading through
     * it, and onDestroyView clears that link.
     */
    public RefreshListener transferPresenter;
    public final ArrayList<PowerMenuItem> states = new ArrayList<>();
    /**
     * Index into FilterLabels.orderStatusFilters; 0 selects the first label and the unfiltered
     * path in loadTransfers.
     */
    public int selectedState = 0;
    /**
     * Sent as both startDate and endDate, so each request covers a single day.
     */
    public String date = AppUtils.currentDate();
    public UserSession session;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_summary_transfer, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        session = PrefsStore.getUserSession();
        // Cleared first so a repeated onActivityCreated does not append the filter items twice.
        states.clear();
        for (String state : (ArrayList<String>) FilterLabels.orderStatusFilters) {
            states.add(new PowerMenuItem(state));
        }
        if (getContext() != null) {
            PowerMenuBuilder builder = new PowerMenuBuilder(getContext());
            builder.items.addAll(states);
            builder.animation = 2;
            builder.menuRadius = 10f;
            builder.menuShadow = 10f;
            builder.textColor = getContext().getResources().getColor(R.color.colorCyanDark);

            builder.height = -1;
            builder.width = -1;
            builder.selectedTextColor = getContext().getResources().getColor(R.color.colorBlack);

            PowerMenuPopup menu = new PowerMenuPopup(builder.context, builder);
            (adapter = new SummaryTransferListAdapter(this)).summaryFragment = this;
            rviTransfer.setLayoutManager(new LinearLayoutManager(getActivity()));
            rviTransfer.setAdapter(adapter);
            (transferPresenter = new RefreshListener()).fragment = this;
            // Runs after the presenter link is set, because loadTransfers reads
            // transferPresenter.fragment; the first load uses selectedState 0 and the initial date
            // value.
            loadTransfers();

            menu.setTouchListener(new TransferStateListener(this, menu));
            menu.getListView().setOnItemClickListener(menu.getItemClickListener());
            // Marks the first menu entry selected, matching selectedState 0 and the label set
            // below.
            menu.getAdapter().setSelectedPosition(0);

            imgFilter.setOnClickListener(new ForwardingClickListener(menu, 1));
        }
        // Runs even without a context; orderStatusFilters must hold at least selectedState + 1
        // entries.
        textStateTransfer.setText((CharSequence) FilterLabels.orderStatusFilters.get(selectedState));
        llaOpenDrawer.setOnClickListener(new TransferDateClickListener(this, 0));
        // A separate RefreshListener for swipe gestures, pointed at this fragment like
        // transferPresenter.
        RefreshListener refreshListener = new RefreshListener();
        refreshListener.fragment = this;
        mSwipeRefresh.setOnRefreshListener(refreshListener);
        imgCalendar.setOnClickListener(new TransferDateClickListener(this, 1));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement CustomerListener; any other host makes attaching fail
        // with a RuntimeException.
        if (context instanceof CustomerListener) {
            listener = (CustomerListener) context;
        } else {
            throw new RuntimeException(context + " must implement OnFragmentInteractionListener");
        }
    }

    /**
     * Requires transferPresenter to be set, which onActivityCreated does only when getContext() is
     * non-null. Turns the spinner on, then enqueues the request asynchronously; the response goes
     * to an ApiResponseCallback holding the presenter.
     */
    public void loadTransfers() {
        RefreshListener presenter = this.transferPresenter;
        int state = this.selectedState;
        String day = this.date;
        // A selected state other than the first one narrows the request path
        String url = state != 0 ? StringUtils.appendNumber(state, "v2/transfers/") : "v2/transfers";
        HashMap<String, String> params = new HashMap<>();
        params.put("startDate", day);
        params.put("endDate", day);
        presenter.fragment.showLoading();
        ApiFactory.getTransfersApi().getTransfers(url, params).enqueue(new ApiResponseCallback(presenter, 21));
    }

    public void showTransfers(NotificationResponse data) {
        // Null and empty responses end the same way: the list is hidden, the message view is shown
        // and the count reads 0.
        if (data != null) {
            if (!data.isEmpty()) {
                rviTransfer.setVisibility(View.VISIBLE);
                viewMessage.setVisibility(View.GONE);
                ArrayList<NotificationEntity> rows = new ArrayList<>();
                for (NotificationEntity transfer : data) {
                    // Net units per transfer are the sum of quantity minus devolution over its
                    // details; e.g. details (5, 1) and (3, 0) give 4 + 3 = 7. A transfer with null
                    // or empty details gets 0.
                    int quantity = 0;
                    if (transfer.getDetails() != null && !transfer.getDetails().isEmpty()) {
                        for (NotificationEntity.Details detail : transfer.getDetails()) {
                            quantity += detail.getQuantity() - detail.getDevolution();
                        }
                    }
                    // The total is written back onto the entity, which is the object handed to the
                    // adapter.
                    transfer.setQuantity(quantity);
                    rows.add(transfer);
                }
                // The adapter's list is replaced wholesale, so a full notifyDataSetChanged is
                // needed rather than item-level updates.
                adapter.notifications = rows;
                adapter.notifyDataSetChanged();
                // The label shows how many transfers there are, not the unit total.
                textTransferSize.setText(String.valueOf(rows.size()));
            } else {
                rviTransfer.setVisibility(View.GONE);
                viewMessage.setVisibility(View.VISIBLE);
                textTransferSize.setText(String.valueOf(0));
            }
        } else {
            rviTransfer.setVisibility(View.GONE);
            viewMessage.setVisibility(View.VISIBLE);
            textTransferSize.setText(String.valueOf(0));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the presenter's link to this fragment once the view is gone.
        transferPresenter.fragment = null;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
        // showLoading and hideLoading only drive the swipe layout's spinner, whichever path
        // started the load.
        mSwipeRefresh.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeRefresh.setRefreshing(false);
    }
}
