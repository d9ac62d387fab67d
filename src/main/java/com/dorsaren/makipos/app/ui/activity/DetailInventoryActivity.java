/*
 * Shows one inventory, with its warehouse, zone and dates in a header and its product lines in a
 * list loaded from the server. onCreate reads an InventoryEntity serialized under "INVENTORY" and
 * fills the header. It then builds a ClickAction presenter tied to this activity. When the entity
 * has an id other than -1, it shows the loading overlay and enqueues the detail request with an
 * ApiResponseCallback. showInventoryDetail passes the response on to showDetails, which either
 * fills the adapter with the detail lines or shows the message view.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import app.flow.AppUtils;

import app.api.ApiFactory;
import app.callback.ApiResponseCallback;
import app.content.ClickDispatcher;
import base.BaseActivity;
import textinput.ClickAction;
import view.BaseView;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.InventoryEntity;
import com.dorsaren.makipos.data.rest.entity.response.InventoryDetailResponse;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

public class DetailInventoryActivity extends BaseActivity implements BaseView {

    public ClickAction presenter;
    public InventoryDetailAdapter adapter;

    @BindView(R.id.iviBack)
    View iviBack;
    @BindView(R.id.tviWareHouse)
    TextView tviWareHouse;
    @BindView(R.id.tviCreationDate)
    TextView tviCreationDate;
    @BindView(R.id.tviClosedDate)
    TextView tviClosedDate;

    @BindView(R.id.rlaProducts)
    RecyclerView rlaProducts;

    @BindView(R.id.rlayLoading)
    View rlayLoading;

    @BindView(R.id.viewMessage)
    View viewMessage;

    /**
     * Null until read from the extras; a null entity or an id of -1 makes onCreate show an error
     * and go back.
     */
    public InventoryEntity inventory;

    @Override
    public final void hideLoading() {
        rlayLoading.setVisibility(View.GONE);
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
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        PreferencesHelper.getUserData(this);
        setContentView(2131558445);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            inventory = (InventoryEntity) bundle.getSerializable("INVENTORY");

            // Each date defaults to "-" and is formatted only when present.
            if (inventory != null) {
                String creationDate = "-";
                if (inventory.getInventoryDate() != null)
                    creationDate = AppUtils.formatDateTimeOptionalSeconds(inventory.getInventoryDate(), null, true);
                String closedDate = "-";
                if (inventory.getClosedAt() != null)
                    closedDate = AppUtils.formatDateTimeOptionalSeconds(inventory.getClosedAt(), null, true);

                if (inventory.getWarehouse() != null) {
                    // A non-empty zone goes on a second line in parentheses: warehouse "Main" with
                    // zone "A" shows "Main\n(A)", while an empty or null zone shows the name
                    // alone.
                    if (inventory.getZone() != null && inventory.getZone().length() > 0) {
                        tviWareHouse.setText(inventory.getWarehouse().getName() + "\n(" + inventory.getZone() + ")");
                    } else {
                        tviWareHouse.setText(inventory.getWarehouse().getName());
                    }
                } else {
                    tviWareHouse.setText("-");
                }

                tviCreationDate.setText(creationDate);
                tviClosedDate.setText(closedDate);
            } else {
                // onCreate does not return here; the steps below still run, and the null inventory
                // reaches the id check.
                showError(getString(2131951977));
                onBackPressed();
            }
        }
        // The presenter keeps this activity as both its activity and its context; the request path
        // below casts the activity back to DetailInventoryActivity.
        presenter = new ClickAction(25, false);
        presenter.activity = this;
        presenter.context = presenter.activity;
        // The adapter is attached empty, and showDetails is the only place here that sets its
        // items.
        adapter = new InventoryDetailAdapter();
        rlaProducts.setAdapter(adapter);

        iviBack.setOnClickListener(new ClickDispatcher(this,3));
        // An id of -1 counts as no inventory, so no request is made.
        if (inventory != null && inventory.getId() != -1) {
            ClickAction presenter = this.presenter;
            int id = inventory.getId();
            ((DetailInventoryActivity) presenter.activity).showLoading();
            ApiFactory.getInventoryApi().getInventoryDetail(id).enqueue(new ApiResponseCallback(presenter, 6));
        } else {
            showError(getString(2131951977));
            onBackPressed();
        }
    }

    @Override
    public final Context getContext() {
        throw null;
    }


    /** The inventory detail arrived (ApiResponseCallback type 6): see showDetails. */
    public final void showInventoryDetail(InventoryDetailResponse response) {
        showDetails(response);
    }

    /**
     * The header is already filled, so this only chooses between the list and the message view. A
     * null adapter, a null detail list or an empty one all show the message view; otherwise the
     * adapter takes the list reference, redraws and hides the message.
     */
    public final void showDetails(InventoryDetailResponse response) {
        if (adapter != null) {
            if (response.getDetails() == null || response.getDetails().isEmpty()) {
                viewMessage.setVisibility(View.VISIBLE);
            } else {
                adapter.items = response.getDetails();
                adapter.notifyDataSetChanged();
                viewMessage.setVisibility(View.GONE);
            }
        } else {
            viewMessage.setVisibility(View.VISIBLE);
        }
    }

}
