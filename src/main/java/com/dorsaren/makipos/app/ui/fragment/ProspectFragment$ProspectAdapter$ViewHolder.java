/*
 * Holds the views of one prospect row: the name and identifier text views, an edit view and the
 * swipe-menu container, which its view binding fills from the row view given to the constructor.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorsaren.makipos.R;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

public class ProspectFragment$ProspectAdapter$ViewHolder extends RecyclerView.ViewHolder {
                @BindView(R.id.tvi_name)
                TextView tviName;
                @BindView(R.id.tvi_identifier)
                TextView tviIdentifier;
                @BindView(R.id.btn_editar)
                View btnEditar;
                @BindView(R.id.item_container)
                SwipeHorizontalMenuLayout swipeHorizontal;

        public ProspectFragment$ProspectAdapter$ViewHolder(View view) {
        super(view);
        }
        }
