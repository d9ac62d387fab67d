/*
 * Row holder for the Bluetooth device list, whose one TextView is filled by its generated binding
 * class.
 */
package com.dorsaren.makipos.app.ui.custom;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

public class CIDeviceListAdapter$ListDevicesViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set by the binding class from the row's view id and cleared again on unbind.
     */
    @BindView(2131363046)
    TextView mTextName;

    public CIDeviceListAdapter$ListDevicesViewHolder(View itemView) {
        super(itemView);
    }
}
