/*
 * Holds one file row's text views and download button for a RecyclerView list; the constructor
 * binds the views with ButterKnife and then gives the download button an ActionClickListener with
 * code 2 and this holder.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsaren.makipos.R;

class FileRequirementActivity$FileRequirementAdapter$FileRequirementHolder extends RecyclerView.ViewHolder {

    public FileRequirementActivity$FileRequirementAdapter$FileRequirementHolder(RecordListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Binding has to come first, because btnDownload is null until ButterKnife fills it.
        ButterKnife.bind(this, itemView);

        btnDownload.setOnClickListener(new ActionClickListener(this, 2));
    }

    public final RecordListAdapter adapter;
    @BindView(R.id.textFileName)
    TextView textFileName;
    @BindView(R.id.textFileCreation)
    TextView textFileCreation;
    @BindView(R.id.btnDownload)
    View btnDownload;
}
