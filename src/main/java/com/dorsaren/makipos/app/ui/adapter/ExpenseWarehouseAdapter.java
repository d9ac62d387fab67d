/*
 * One adapter serves two kinds of row, fixed by the constructor through mode. Mode 0 lists
 * ExpenseEntity rows in item_expense with a swipe menu; its delete button and content area both
 * get an ExpenseClickListener, with codes 0 and 1. Mode 1 lists WarehouseTotalResponse rows in the
 * stock header layout, colouring a side bar from colorOrStatus. In mode 1, owner must hold a
 * DashboardFragment before holders are created, because onCreateViewHolder casts it and hands it
 * to every holder. A null items list yields zero rows.
 */
package com.dorsaren.makipos.app.ui.adapter;

import app.flow.AppUtils;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.fragment.DashboardFragment;
import com.dorsaren.makipos.data.entity.ExpenseEntity;
import com.dorsaren.makipos.data.rest.entity.response.WarehouseTotalResponse;

import java.util.ArrayList;
import java.util.List;

public final class ExpenseWarehouseAdapter extends RecyclerView.Adapter {
    public final int mode; // 0 = expense list, 1 = summary
    /**
     * In mode 0 this is a status, -1 by default and compared with 321. In mode 1 it is passed to
     * setBackgroundResource as a drawable resource id.
     */
    public int colorOrStatus;
    public Object owner; // DashboardFragment for the stock list
    public List items;

    // Expense list constructor
    public ExpenseWarehouseAdapter(List mData) {
        this.mode = 0;
        this.items = new ArrayList();
        this.colorOrStatus = -1;
        // The caller's list object itself is kept, so later changes to it show after a notify.
        this.items = mData;
    }

    // Summary warehouse constructor
    public ExpenseWarehouseAdapter(List mTotalByWarehouseLis, int positionSelected) {
        this.mode = 1;
        this.items = new ArrayList();
        this.items = mTotalByWarehouseLis;
        // The value given as positionSelected is used during binding as the bar's background
        // resource id.
        this.colorOrStatus = positionSelected;
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        List list;
        // Both modes count rows the same way.
        switch (this.mode) {
            case 0:
                list = this.items;
                return list != null ? list.size() : 0;
            default:
                list = this.items;
                return list != null ? list.size() : 0;
        }
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExpenseEntity expense;
        switch (this.mode) {
            case 0:
                // This cast is only valid because onCreateViewHolder built an expense holder for
                // mode 0.
                ExpensesAdapter$ExpensesViewHolder viewHolder = (ExpensesAdapter$ExpensesViewHolder) holder;
                expense = (ExpenseEntity) this.items.get(position);
                if (expense != null) {
                    // Status 321 locks swiping. Otherwise swipe is enabled and the menu is closed on
                    // every bind.
                    if (this.colorOrStatus == 321) {
                        viewHolder.swipeHorizontal.setSwipeEnable(false);
                    } else {
                        viewHolder.swipeHorizontal.setSwipeEnable(true);
                        viewHolder.swipeHorizontal.closeMenu();
                    }
                    viewHolder.tviName.setText(expense.getDescription());
                    viewHolder.tviPrice.setText(AppUtils.formatSoles(expense.getAmount()));

                    // The same listener class serves both clicks and tells them apart by the third
                    // argument: 0 for delete, 1 for the content area.
                    viewHolder.btn_delete.setOnClickListener(new app.adapter.ExpenseClickListener(this, expense, 0));
                    viewHolder.llaContent.setOnClickListener(new app.adapter.ExpenseClickListener(this, expense, 1));
                }
                break;
            default:
                // Mode 1 rows are stock holders, matching onCreateViewHolder.
                StockGroupUnitAdapter$StockViewHolder stockHolder = (StockGroupUnitAdapter$StockViewHolder) holder;
                WarehouseTotalResponse warehouse = (WarehouseTotalResponse) items.get(position);

                if (warehouse != null) {
                    // Every warehouse row gets the same bar colour.
                    stockHolder.viewBarColor.setBackgroundResource(this.colorOrStatus);
                    // A non-null description selects the document style: the title appears only
                    // when the name is non-empty, and the description is prefixed with "DOC: ".
                    if (warehouse.getDescription() != null) {
                        if (warehouse.getName().length() > 0) {
                            stockHolder.tviTitle.setVisibility(View.VISIBLE);
                            stockHolder.tviTitle.setText(warehouse.getName());
                        } else {
                            stockHolder.tviTitle.setVisibility(View.GONE);
                        }
                        stockHolder.tviDescription.setVisibility(View.VISIBLE);
                        stockHolder.tviDescription.setText("DOC: " + warehouse.getDescription());
                    } else {
                        // Stock style: whole stock drops its decimals. For example, 5.0 with name
                        // "Box" shows "5 Box", while 2.5 shows "2.5 Box".
                        if (AppUtils.isWholeNumber(warehouse.getStockProducts())) { // Validar si es un numero entero
                            stockHolder.tviTitle.setText(Math.round(warehouse.getStockProducts()) + " " + warehouse.getName());
                        } else {
                            stockHolder.tviTitle.setText(warehouse.getStockProducts() + " " + warehouse.getName());
                        }
                        stockHolder.tviDescription.setVisibility(View.GONE);
                    }
                    // The tag lets row handlers read the bound warehouse total.
                    stockHolder.itemView.setTag(warehouse);
                }
                break;
        }
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (this.mode) {
            case 0:
                View inflate = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expense, parent, false);
                holder = new ExpensesAdapter$ExpensesViewHolder(inflate);
                ButterKnife.bind(holder, inflate);
                break;
            default:
                View info = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.format_section_header_stock, parent, false);
                holder = new StockGroupUnitAdapter$StockViewHolder(info);
                ButterKnife.bind(holder, info);
                ((StockGroupUnitAdapter$StockViewHolder) holder).buttonDetail.setOnClickListener(new app.content.ClickDispatcher((StockGroupUnitAdapter$StockViewHolder) holder, 10));
                ((StockGroupUnitAdapter$StockViewHolder) holder).fragment = (DashboardFragment) this.owner;
                break;
        }
        return holder;
    }
}
