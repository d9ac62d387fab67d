/*
 * Lists customers as swipeable rows, each showing an identifier and a name chosen by person type,
 * plus an edit button tied to that row's customer. onCreateViewHolder inflates and binds a row
 * holder. onBindViewHolder resets the row's swipe menu, fills its texts and replaces the edit
 * click handler on every rebind.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.lifecycle.ClickAction;

import com.dorsaren.makipos.data.entity.CustomerEntity;

import com.tubb.smrv.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public final class ProspectAdapter extends RecyclerView.Adapter {
    public final FragmentActivity fragmentManager;
    public final ProspectFragment prospectFragment;
    public ProspectFragment fragment;
    /**
     * Starts as an empty list; getItemCount treats null as zero rows.
     */
    public List customers;

    public ProspectAdapter(ProspectFragment prospectFragment1, FragmentActivity fragmentManager1) {
        prospectFragment = prospectFragment1;
        fragmentManager = fragmentManager1;
        customers = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        if (customers == null) return 0;
        return customers.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        CustomerEntity customers1 = (CustomerEntity) customers.get(position);
        SwipeMenuLayout rowSwipeContent = ((ProspectFragment$ProspectAdapter$ViewHolder) holder1).swipeHorizontal;
        // Binding fails outright when the row's swipe layout has no begin menu, because the reset
        // below needs one.
        if (rowSwipeContent.beginMenu == null) {
            throw new IllegalArgumentException("No begin menu!");
        } else {
            // Reset the recycled row to its begin menu
            rowSwipeContent.activeMenu = rowSwipeContent.beginMenu;
            rowSwipeContent.refresh();

            // Type 1 shows getDni and the name as last name, comma, first name; any other type
            // shows getRuc and getRzSocial. An empty identifier becomes "--", so a type-1 customer
            // with an empty DNI string shows --. A null customer keeps the texts from the row's
            // previous use.
            if (customers1 != null) {
                if (customers1.getFlagTypePerson() == 1) {
                    if (customers1.getDni().length() > 0) {
                        (((ProspectFragment$ProspectAdapter$ViewHolder) holder1).tviIdentifier).setText(customers1.getDni());
                    } else {
                        (((ProspectFragment$ProspectAdapter$ViewHolder) holder1).tviIdentifier).setText("--");

                    }
                    (((ProspectFragment$ProspectAdapter$ViewHolder) holder1).tviName)
                            .setText(customers1.getLastName() + ", " + customers1.getName());
                } else {
                    if (customers1.getRuc().length() > 0) {
                        (((ProspectFragment$ProspectAdapter$ViewHolder) holder1).tviIdentifier).setText(customers1.getRuc());
                    } else {
                        (((ProspectFragment$ProspectAdapter$ViewHolder) holder1).tviIdentifier).setText("--");
                    }
                    (((ProspectFragment$ProspectAdapter$ViewHolder) holder1).tviName).setText(customers1.getRzSocial());
                }
            }

            (((ProspectFragment$ProspectAdapter$ViewHolder) holder1).btnEditar)
                    .setOnClickListener(new ClickAction(this, customers1));

        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(2131558772, parent, false);
        ProspectFragment$ProspectAdapter$ViewHolder viewHolder = new ProspectFragment$ProspectAdapter$ViewHolder(view);
        // The holder's fields are filled here, before any onBindViewHolder call reads them.
        ButterKnife.bind((Object) viewHolder, view);
        return viewHolder;
    }
}
