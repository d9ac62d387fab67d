/*
 * Handles the two actions of an inventory row, chosen by mode. Mode 0 closes the row's swipe menu
 * and sends a close request for the inventory; any other value closes the menu and shows a dialog
 * with disable and delete actions. Both paths reach the fragment through adapter.fragment. The
 * close request stamps the current UTC time, shows loading through a BaseView taken from the
 * presenter, and hands the response to an InventoryCallback with type 3.
 */
package com.dorsaren.makipos.app.ui.fragment;

import app.flow.DialogClickListener;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;

import app.api.ApiFactory;
import app.callback.InventoryCallback;

import com.google.android.gms.internal.measurement.InventoryPresenter;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.InventoryEntity;
import com.dorsaren.makipos.data.rest.entity.raw.ClosedInventoryRaw;

import view.BaseView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class RecountItemClickListener implements View.OnClickListener {

    public final int mode;
    public final RecountInventoryFragment$InventoriesAdapter$InventoriesHolder holder;
    public final RecountInventoryAdapter adapter;
    public final InventoryEntity inventory;

    public RecountItemClickListener(
            RecountInventoryAdapter inventoryAdapter, RecountInventoryFragment$InventoriesAdapter$InventoriesHolder inventoryHolder, InventoryEntity inventoryEntity, int mode ) {
        this.mode = mode;
        adapter = inventoryAdapter;
        holder = inventoryHolder;
        inventory = inventoryEntity;
    }

    @Override
    public final void onClick(View clickedView) {
        switch(mode){
            case 0:
                // Close the inventory with the current UTC time
                holder.rowSwipeContent.closeMenu();
                RecountInventoryFragment fragment = adapter.fragment;
                InventoryEntity entity = inventory;
                ClosedInventoryRaw raw = new ClosedInventoryRaw();
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                // The literal 'Z' suffix is correct only because the next line sets the
                // formatter's zone to UTC.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                format.setTimeZone(timeZone);
                raw.setClosedAt(format.format(new Date()));
                InventoryPresenter presenter = fragment.presenter;
                int id = entity.getId();
                BaseView baseView = (BaseView)presenter.t;

                // When the value cast to BaseView is null, neither the spinner nor the request
                // runs, and the inventory stays open.
                if (baseView != null) {
                    baseView.showLoading();
                    // The callback receives type 3 and the presenter; enqueue runs the request
                    // asynchronously.
                    ApiFactory.getProductsApi().closeInventory(id, raw).enqueue(new InventoryCallback(3, presenter));
                }
                return;

            default:
                // Show the action dialog for the inventory
                holder.rowSwipeContent.closeMenu();
                RecountInventoryAdapter recountAdapter = this.adapter;
                RecountInventoryFragment recountFragment = recountAdapter.fragment;
                Context context = recountFragment.getContext();
                Dialog dialog = new Dialog(context);

                // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
                // setContentView.
                dialog.requestWindowFeature(1);
                View view = View.inflate(context, 2131558608, null);
                View disableView = view.findViewById(R.id.disable_view);
                View deleteView = view.findViewById(R.id.delete_view);
                // Both dialog actions receive the fragment, the inventory and the dialog, with
                // mode 0 for disable and mode 1 for delete.
                disableView.setOnClickListener(new DialogClickListener(recountFragment, inventory, dialog, 0));
                deleteView.setOnClickListener(new DialogClickListener(recountFragment, inventory, dialog, 1));
                dialog.setContentView(view);
                // Color 0 is fully transparent, so only the inflated layout is drawn, without the
                // default window background.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.copyFrom(dialog.getWindow().getAttributes());
                // -2 is WRAP_CONTENT, so the dialog takes the size of its layout; copying the
                // current attributes first keeps the other window settings.
                params.width = -2;
                params.height = -2;
                dialog.getWindow().setAttributes(params);
                dialog.show();
                break;
        }
    }
}
