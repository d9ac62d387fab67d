/*
 * Holds the title, description, color bar and detail button of one stock row. Its constructor only
 * calls super, so the @BindView fields stay null until a binding fills them, and fragment must be
 * set from outside.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorsaren.makipos.app.ui.fragment.DashboardFragment;

public class StockGroupUnitAdapter$StockViewHolder extends RecyclerView.ViewHolder {
   @BindView(2131362023)
   View buttonDetail;
   public DashboardFragment fragment;
   @BindView(2131363923)
   TextView tviDescription;
   @BindView(2131364032)
   TextView tviTitle;
   @BindView(2131364163)
   View viewBarColor;

   public StockGroupUnitAdapter$StockViewHolder(View view) {
      super(view);
   }
}
