/*
 * Holds the views of one amortization history row and opens the amortization dialog for that row.
 * The constructor binds the views with ButterKnife, then gives the image view and the accepted
 * icon the same listener class, told apart by a mode index. onSendAmortizationEmail reads the
 * `amortization` field, so that field must be assigned before the button is tapped, or getId()
 * throws on null.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.listeners.AmortizationDialog;

import com.dorsaren.makipos.data.entity.HistoryAmortizationEntity;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

@SuppressLint("NonConstantResourceId")
class HistoryAmortizationAdapter$HistoryAmortizationViewHolder extends RecyclerView.ViewHolder {

    public static final int DEFAULT_INT = 0;

    @BindView(2131363913)
    TextView tviDatePayment;
    @BindView(2131363877)
    TextView tviAmount;
    @BindView(2131363925)
    TextView tviDocuments;
    @BindView(2131364052)
    TextView tviTypePayments;
    @BindView(2131363939)
    View tviImage;
    @BindView(2131363373)
    SwipeHorizontalMenuLayout mSwipeLayout;
    @BindView(2131362837)
    ImageView mViewAccepted;
    @BindView(2131363928)
    TextView mTextEmployee;

    public boolean selected = false;

    public HistoryAmortizationEntity amortization;
    public final String title;
    public final HistoryAmortizationActivity activity;

    public HistoryAmortizationAdapter$HistoryAmortizationViewHolder(View amortizationView, String title, HistoryAmortizationActivity activity) {
        super(amortizationView);
        // Binding has to come before the listener setup below, because tviImage and mViewAccepted
        // are null until it runs.
        ButterKnife.bind(this, amortizationView);

        this.title = title;
        this.activity = activity;

        // The second argument picks the action: 0 for the image view here, 1 for the accepted icon
        // on the next line.
        tviImage.setOnClickListener(new HistoryAmortizationClickListener(this,0));
        mViewAccepted.setOnClickListener(new HistoryAmortizationClickListener(this,1));
    }

    @OnClick(2131361963)
    public void onSendAmortizationEmail() {
        HistoryAmortizationEntity amortization = this.amortization;
        HistoryAmortizationActivity activity = this.activity;

        String TAG_DIALOG = "dialog";
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The lookup uses the same tag that show() is given below, so a second tap while a dialog
        // is open finds it and does nothing.
        Fragment fragment = fragmentManager.findFragmentByTag(TAG_DIALOG);

        // Only one dialog at a time
        if (fragment == null) {
            int id = amortization.getId();
            Bundle bundle = new Bundle();
            // Only the amortization id goes into the arguments bundle; the presenter is handed
            // over as a plain field on the next lines.
            bundle.putInt("amortizationId", id);
            AmortizationDialog dialog = new AmortizationDialog();
            dialog.setArguments(bundle);
            dialog.presenter = activity.presenter;

            FragmentManager fragmentManager2 = activity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager2.beginTransaction();
            // Showing under TAG_DIALOG is what makes the findFragmentByTag check above see this
            // dialog on later taps.
            dialog.show(fragmentTransaction, TAG_DIALOG);
        }
    }
}
