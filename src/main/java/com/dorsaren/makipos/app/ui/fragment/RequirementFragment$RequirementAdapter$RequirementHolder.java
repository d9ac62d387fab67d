/*
 * Holds the views of one requirement row and attaches click listeners to four of them. The
 * constructor binds the annotated fields first and then gives each clickable view its own
 * RequirementClickListener, which carries this holder and a different integer from 0 to 3.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.listener.RequirementClickListener;

public class RequirementFragment$RequirementAdapter$RequirementHolder extends RecyclerView.ViewHolder {

    @BindView(2131361945)
    ImageView btnAddQuotation;

    @BindView(2131361960)
    View btnDetailRequirement;

    @BindView(2131361966)
    View btnFiles;

    @BindView(2131363649)
    TextView textReqBusiness;

    @BindView(2131363650)
    TextView textReqCode;

    @BindView(2131363652)
    TextView textReqCreation;

    @BindView(2131363655)
    TextView textReqQuotation;

    @BindView(2131363657)
    TextView textReqState;

    @BindView(2131363964)
    TextView tviObservation;
    /**
     * The adapter that created this row. It is public and final, so code that holds the holder,
     * such as its click listeners, can reach the adapter.
     */
    public final RequirementListAdapter adapter;

    public RequirementFragment$RequirementAdapter$RequirementHolder(RequirementListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Binding has to run before the setOnClickListener calls below. Until it runs, the view
        // fields are null and those calls would throw NullPointerException.
        ButterKnife.bind(this, view);
        this.btnFiles.setOnClickListener(new RequirementClickListener(this, 0));
        this.btnDetailRequirement.setOnClickListener(new RequirementClickListener(this, 1));
        this.btnAddQuotation.setOnClickListener(new RequirementClickListener(this, 2));
        this.tviObservation.setOnClickListener(new RequirementClickListener(this, 3));
    }
}
