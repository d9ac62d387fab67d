/*
 * Holder for one Z report detail row, keeping six text views and a container view. The constructor
 * does not bind, so these fields stay null until a binding is applied.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

class ReportZDetailAdapter$ViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE;
        @BindView(2131363298)
        TextView type;
        @BindView(2131363299)
        TextView doc;
        @BindView(2131363300)
        TextView typePayment;
        @BindView(2131363297)
        TextView amountTotal;
        @BindView(2131363301)
        TextView leftView;
        @BindView(2131363306)
        TextView rightView;
        /**
         * Declared as a plain View, so the binding accepts any view class found under its id.
         */
        @BindView(2131363309)
        View detailContainer;

        static {
            DEFAULT_VALUE = 0;
        }

        public ReportZDetailAdapter$ViewHolder(View view) {
            super(view);
        }
    }
