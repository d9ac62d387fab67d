/*
 * Holder for a swipeable expense row. The constructor only stores the item view, so the name,
 * price, delete icon, swipe layout and content fields stay null until the matching ViewBinding
 * fills them.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tubb.smrv.SwipeHorizontalMenuLayout;

public class ExpensesAdapter$ExpensesViewHolder extends RecyclerView.ViewHolder {
    @BindView(2131363954)
    TextView tviName;
    @BindView(2131363981)
    TextView tviPrice;
    @BindView(2131361997)
    ImageView btn_delete;
    @BindView(2131362738)
    SwipeHorizontalMenuLayout swipeHorizontal;
    @BindView(2131364169)
    View llaContent;

    public ExpensesAdapter$ExpensesViewHolder(View itemView) {
        super(itemView);
    }
}
