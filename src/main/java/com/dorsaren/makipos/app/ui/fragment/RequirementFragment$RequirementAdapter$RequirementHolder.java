package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.listener.RequirementClickListener;

/**
 * One row of the requirement list. It keeps the adapter that created it.
 */
public class RequirementFragment$RequirementAdapter$RequirementHolder extends RecyclerView.ViewHolder {

    @BindView
    ImageView btnAddQuotation;

    @BindView
    View btnDetailRequirement;

    @BindView
    View btnFiles;

    @BindView
    TextView textReqBusiness;

    @BindView
    TextView textReqCode;

    @BindView
    TextView textReqCreation;

    @BindView
    TextView textReqQuotation;

    @BindView
    TextView textReqState;

    @BindView
    TextView tviObservation;
    public final RequirementAdapter adapter;

    public RequirementFragment$RequirementAdapter$RequirementHolder(RequirementAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.a(view, this);
        // All four controls share one listener class; the second argument (0 to 3) is different
        // for each control, so each value must stay unique here.
        this.btnFiles.setOnClickListener(new RequirementClickListener(this, 0));
        this.btnDetailRequirement.setOnClickListener(new RequirementClickListener(this, 1));
        this.btnAddQuotation.setOnClickListener(new RequirementClickListener(this, 2));
        this.tviObservation.setOnClickListener(new RequirementClickListener(this, 3));
    }
}
