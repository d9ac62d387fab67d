package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

/**
 * Public holder for one Z report type row, with text views, two image views and two plain views.
 * Like the other report holders, it relies on an outside binding to fill its fields.
 */
public class ReportZTypeAdapter$ViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE;
        @BindView(2131363316)
        TextView title;
        @BindView(2131363310)
        TextView amount;
        /**
         * Declared as View rather than TextView or ImageView, so the binding does not cast it.
         */
        @BindView(2131363313)
        View colorView;
        @BindView(2131363311)
        ImageView arrowView;
        @BindView(2131363315)
        TextView percentage;
        @BindView(2131363314)
        View container;
        @BindView(2131363312)
        ImageView borderExtra;

        static {
            DEFAULT_VALUE = 0;
        }

        public ReportZTypeAdapter$ViewHolder(View view) {
            super(view);
        }
    }
