/*
 * Holder for one Z report amount row. The constructor only passes the view to the superclass, so
 * the annotated view fields stay null until a binding is run on this holder.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

class ReportZAmountAdapter$ViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE;
        @BindView(2131363293)
        TextView title;
        @BindView(2131363294)
        TextView totalAmount;
        @BindView(2131363283)
        ImageView arrow;
        @BindView(2131363286)
        View container;
        @BindView(2131363288)
        View loading;
        @BindView(2131363291)
        TextView resultText;
        @BindView(2131363290)
        LinearLayout _recyclerView;
        /**
         * Plain field with no view behind it, so the binding class neither sets it nor clears it.
         */
        public String label;

        static {
            DEFAULT_VALUE = 0;
        }

        public ReportZAmountAdapter$ViewHolder(View view) {
            super(view);
        }
    }
