/*
 * Holds the brand name text view of one brand list row; the matching ViewBinding class fills
 * tviBrand and clears it on unbind.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.dorsaren.makipos.R;

public class BrandAdapter$ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tviBrand)
    TextView tviBrand;

    public BrandAdapter$ViewHolder(View view) {
        super(view);
    }
}
