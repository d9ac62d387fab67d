/*
 * Binds Realm-backed inventory lines (ProdInvRealm) to rows showing name, code, an optional auto
 * barcode, stock and quantity. The base RealmRecyclerViewAdapter is built with automatic updates
 * on, so the rows follow the live RealmResults. Views made in onCreateViewHolder are cast back in
 * onBindViewHolder, so both must use the same ViewHolder type.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.data.model.ProdInvRealm;

import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

import java.util.List;

import app.flow.AppUtils;

public final class IncomeProductAdapterRealm extends RealmRecyclerViewAdapter {
    public final io.realm.Realm realmOwner;
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first row is created.
     */
    public Context context;

    public IncomeProductAdapterRealm(RealmResults results, io.realm.Realm realmOwner) {
        super(results, true);
        this.realmOwner = realmOwner;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProdInvRealm realmEntity;
        List list = getData();
        // Binding is skipped when there is no data or the item at i is null, so a recycled row
        // keeps its earlier text.
        if (list != null && (realmEntity = (ProdInvRealm) list.get(i)) != null) {
            IncomeProductsFragment$IncomeProductAdapterRealm$ViewHolder holder = (IncomeProductsFragment$IncomeProductAdapterRealm$ViewHolder) viewHolder;
            // The barcode line is added only when autoBarcode is set. For example, name Rice, code
            // R01 and barcode 775 give three lines, the last being "(775)".
            if (realmEntity.getAutoBarcode() == null) {
                holder.tviCode.setText(new StringBuilder().append(realmEntity.getName()).append("\n").append(realmEntity.getCode()).toString());
            } else {
                holder.tviCode.setText(new StringBuilder().append(realmEntity.getName()).append("\n").append(realmEntity.getCode()).append("\n").append("(").append(realmEntity.getAutoBarcode()).append(")").toString());
            }
            // Whole values print without decimals, so a stock of 12.0 shows as 12 while 2.5 shows
            // as 2.5. Stock is rounded through its float value, and quantity is rounded directly.
            if (AppUtils.isWholeNumber(realmEntity.getStock())) {
                holder.tviStock.setText(String.valueOf(Math.round(realmEntity.getStock().floatValue())));
            } else {
                holder.tviStock.setText(String.valueOf(realmEntity.getStock()));
            }
            if (AppUtils.isWholeNumber(realmEntity.getQuantity())) {
                holder.tviQuantity.setText(String.valueOf(Math.round(realmEntity.getQuantity())));
            } else {
                holder.tviQuantity.setText(String.valueOf(realmEntity.getQuantity()));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        this.context = viewGroup.getContext();
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131558753, viewGroup, false);
        return new IncomeProductsFragment$IncomeProductAdapterRealm$ViewHolder(this, view);
    }

}
