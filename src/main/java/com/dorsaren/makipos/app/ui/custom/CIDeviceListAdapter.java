/*
 * RecyclerView adapter that lists BluetoothDevice objects, one text row per device. Each row is
 * tagged with its device. A single shared click handler forwards every row click to
 * itemClickListener, which can read the device back from the clicked view's tag.
 */
package com.dorsaren.makipos.app.ui.custom;

import app.deals.ClickDispatcher;

import android.bluetooth.BluetoothDevice;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

public final class CIDeviceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Raw list that is read as BluetoothDevice elements; it is replaced wholesale by the owner
     * rather than edited in place.
     */
    public List devices;

    public ClickDispatcher itemClickListener;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView shows nothing instead of failing.
        return this.devices != null ? this.devices.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final BluetoothDevice device = (BluetoothDevice)this.devices.get(position);
        // The click handler receives only the view, so the tag is how a click finds its device.
        holder.itemView.setTag(device);
        ((CIDeviceListAdapter$ListDevicesViewHolder)holder).mTextName.setText(device.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Passing no parent inflates the row without layout params from the RecyclerView.
        final View view = View.inflate(parent.getContext(), 2131558538, null);

        // Every row shares this adapter as its click handler, so onClick must tell rows apart by
        // their tags.
        view.setOnClickListener(this);

        final CIDeviceListAdapter$ListDevicesViewHolder holder = new CIDeviceListAdapter$ListDevicesViewHolder(view);
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override
    public void onClick(final View view) {
        // Clicks arriving before a dispatcher is set are dropped.
        if (this.itemClickListener != null) {
            this.itemClickListener.onClick(view);
        }
    }
}
