/*
 * Reads the rejected and non-rejected product lists, the warehouse name and the transfer id from
 * the launching intent, and shows the rejected ones in a vertical list. Back, cancel and accept
 * are handled by listener objects that call back into this activity. The TreasuryPresenter created
 * at the end of onCreate reports through the ItemListView methods, which toggle the loading
 * overlay and, on the empty and hide-empty outcomes, reset pendingItems and show a short toast.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsaren.makipos.data.storage.PreferencesHelper;

import view.ItemListView;

import java.util.ArrayList;
import java.util.List;

import app.listeners.NotificationObservationsClickListener;
import app.listeners.NotificationObservationsSaveListener;

import presenter.TreasuryPresenter;

/**
 * Transfer screen that lists the rejected products and is the ItemListView view of its
 * TreasuryPresenter.
 */
public class NotificationObservationsActivity extends BaseActivity implements ItemListView {

    @BindView(2131363958)
    TextView tviNameWarehouse;
    @BindView(2131363883)
    TextView tviCancel;
    @BindView(2131363874)
    TextView tviAccept;
    @BindView(2131362733)
    View llaBack;
    @BindView(2131363396)
    RecyclerView  rviProductsRejected;
    @BindView(2131363365)
    View rlayLoading;

    /**
     * Stays -1 when the activity starts without extras; otherwise it takes the transfer_id extra,
     * which Bundle.getInt turns into 0 when that key is absent.
     */
    public int transferId = -1;
    public TreasuryPresenter presenter;
    public List rejectedProducts = new ArrayList<>();
    public List noRejectedProducts = new ArrayList<>();

    public RejectedAdapter adapter;
    /**
     * Has one slot per rejected product, sized in onCreate. It is left null when there are no
     * extras.
     */
    public String[] rejectedCodes;
    /**
     * Replaced by a new empty list whenever showEmptyState or hideListEmpty runs.
     */
    public ArrayList pendingItems = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558464);

        PreferencesHelper.getUserData(this);
        ButterKnife.bind(this);
        Bundle b = getIntent().getExtras();
        if(b != null) {
            // Both lists must be present in the extras, since rejectedCodes is sized from the
            // first one right after.
            this.rejectedProducts = (List) b.getSerializable("product_rejected");
            this.noRejectedProducts = (List) b.getSerializable("no_rejected");
            this.rejectedCodes = new String[rejectedProducts.size()];
            String nameWarehouse = b.getString("warehouse_name");
            tviNameWarehouse.setText(nameWarehouse);
            transferId = b.getInt("transfer_id");
        } else {
            this.rejectedProducts = new ArrayList<>();
            this.noRejectedProducts = new ArrayList<>();
        }

        rviProductsRejected.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new RejectedAdapter(this);
        rviProductsRejected.setAdapter(adapter);
        // The adapter gets the same list object that rejectedProducts holds, so both refer to one
        // list.
        adapter.items = this.rejectedProducts;
        adapter.notifyDataSetChanged();
        // Back and cancel share one listener class, told apart by the second argument (0 for back,
        // 1 for cancel).
        llaBack.setOnClickListener(new NotificationObservationsClickListener(this,0));
        tviCancel.setOnClickListener(new NotificationObservationsClickListener(this,1));
        tviAccept.setOnClickListener( new NotificationObservationsSaveListener(this));
        // The presenter gets this activity as its view only after the views are bound, so its
        // callbacks can reach them.
        presenter = new TreasuryPresenter();
        presenter.view = this;
    }


    @Override
    public final void showList(List list) {

    }


    @Override
    public final void showLoading() {
        rlayLoading.setVisibility(View.GONE);
    }

    @Override
    public final void showProgress() {
        rlayLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showEmptyState() {
        // Drops the pending items, then uses BaseActivity.navigateTo with num_fragment set before
        // confirming with a short toast.
        pendingItems = new ArrayList<>();
        Bundle data = new Bundle();
        data.putInt( "num_fragment", 15);
        navigateTo( data );
        Toast.makeText(this, getString( 2131952732 ), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void hideListEmpty() {
        pendingItems = new ArrayList<>();
        Toast.makeText(this, getString( 2131952040 ), Toast.LENGTH_SHORT).show();
    }


    @Override
    public final void showListLoading() {}

    @Override
    public final Context getContext() {
        throw null;
    }

}
