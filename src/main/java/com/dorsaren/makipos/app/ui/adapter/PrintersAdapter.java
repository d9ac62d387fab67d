/*
 * Lists Printer objects in item_printer rows, showing name, device address and a main-printer
 * checkbox. Every row view gets this adapter as its click listener, and clicks go on to
 * printersActivity when it is set. That handler can read the clicked Printer from the row's tag. A
 * null printers list gives an empty list.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.PrintersActivity;
import com.dorsaren.makipos.data.model.Printer;

import java.util.ArrayList;

public final class PrintersAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Refreshed from the parent each time a row is created.
     */
    public Context context;
    public ArrayList printers;
    public PrintersActivity printersActivity;
    public PrintersActivity itemClickListener;

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        ArrayList arrayList = this.printers;
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PrintersAdapter$ViewHolder holder1 = (PrintersAdapter$ViewHolder) holder;
        ArrayList arrayList = this.printers;
        if (arrayList != null) {
            Printer printer = (Printer) arrayList.get(position);
            // The tag is what the forwarded click handler uses to know which printer was tapped.
            holder.itemView.setTag(printer);
            holder1.mTviPrinterName.setText(printer.getName());
            holder1.mTviPrinterAddress.setText(printer.getAddressDevices());
            holder1.mcbPrinterMain.setChecked(printer.isMainPrinter());
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // With no activity set, taps are ignored.
        View.OnClickListener printersActivity = this.printersActivity;
        if (printersActivity != null) {
            printersActivity.onClick(view);
        }
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_printer, parent, false);
        // All rows share this one listener, which is why the printer travels in the tag.
        view.setOnClickListener(this);
        return new PrintersAdapter$ViewHolder(this, view);
    }
}
