package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tubb.smrv.SwipeHorizontalMenuLayout;

/**
 * Holds the views of one expense row. The constructor binds nothing, so the fields stay null until
 * the binding class fills them.
 */
public class ExpensesAdapter$ExpensesViewHolder extends RecyclerView.ViewHolder {
    @BindView
    TextView tviName;
    @BindView
    TextView tviPrice;
    @BindView
    ImageView btn_delete;
    @BindView
    SwipeHorizontalMenuLayout swipeHorizontal;
    @BindView
    View llaContent;

    public ExpensesAdapter$ExpensesViewHolder(View itemView) {
        super(itemView);
    }
}
