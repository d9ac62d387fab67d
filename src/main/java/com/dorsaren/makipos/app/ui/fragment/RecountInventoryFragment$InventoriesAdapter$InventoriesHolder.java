/*
 * Holds the views of one row in the inventory recount list, together with the adapter that created
 * it. The constructor binds the annotated fields from the row layout with ButterKnife and only
 * then attaches a ClickDispatcher to the row's content area. That order matters because
 * smContentView stays null until the binding has run.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.content.ClickDispatcher;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsaren.makipos.R;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

public class RecountInventoryFragment$InventoriesAdapter$InventoriesHolder
        extends RecyclerView.ViewHolder {
    /**
     * Assigned once in the constructor and never replaced, so every click handler built from this
     * holder sees the same adapter.
     */
    public final RecountInventoryAdapter adapter;
    @BindView(R.id.mViewAccepted)
    View mViewAccepted;
    @BindView(R.id.rowSwipeContent)
    SwipeHorizontalMenuLayout rowSwipeContent;
    @BindView(R.id.smContentView)
    View smContentView;
    @BindView(R.id.smMenuViewLeft)
    View smMenuViewLeft;
    @BindView(R.id.smMenuViewRight)
    View smMenuViewRight;
    @BindView(R.id.textInventoryDate)
    TextView textInventoryDate;
    @BindView(R.id.textInventoryStatus)
    TextView textInventoryStatus;
    @BindView(R.id.textInventoryWarehouse)
    TextView textInventoryWarehouse;

    public RecountInventoryFragment$InventoriesAdapter$InventoriesHolder(RecountInventoryAdapter inventoriesAdapter, View itemView) {
        super(itemView);
        adapter = inventoriesAdapter;
        ButterKnife.bind(this, itemView);
        smContentView.setOnClickListener(new ClickDispatcher(this, 13));
    }
}
