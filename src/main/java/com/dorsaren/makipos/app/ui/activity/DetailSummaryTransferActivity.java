/*
 * Shows the details of one stock transfer passed in the intent under "transfer": its document
 * code, its status, a direction icon and its product lines. onCreate fills the header first, then
 * gives the transfer's detail lines to a TransferSummaryAdapter and shows the net number of units.
 * Nothing is shown when the extras or the transfer are missing.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.flow.FilterLabels;
import base.BaseActivity;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.NotificationEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

public class DetailSummaryTransferActivity extends BaseActivity {
    @BindView(R.id.rviProductTransfer) RecyclerView rviProductTransfer;
    @BindView(R.id.llaBack) View llaBack;
    @BindView(R.id.textCodeDoc) TextView textCodeDoc;
    @BindView(R.id.textStatusTransfer) TextView textStatusTransfer;
    @BindView(R.id.textProductSize) TextView textProductSize;
    @BindView(R.id.iviIconTransfer) ImageView iviIconTransfer;
    public NotificationEntity transfer;
    public UserSession userSession;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(2131558449);
        ButterKnife.bind(this);

        // userSession is read before the extras because the icon choice below compares against its
        // warehouse id.
        userSession = PreferencesHelper.getUserData(this);

        Bundle b = this.getIntent().getExtras();
        if (b != null) {
            transfer = (NotificationEntity) b.getSerializable("transfer");

            if (transfer != null) {
                // The document code is the serie and the number joined by a hyphen.
                textCodeDoc.setText(transfer.getSerie() + "-" + transfer.getNumber());
                // The status line is a string resource followed by the label that
                // FilterLabels.orderStatusFilters gives for the transfer's status.
                textStatusTransfer.setText(getString(2131952897) + " " + FilterLabels.orderStatusFilters.get(transfer.getStatus()));
                // One icon is used when the origin warehouse is the session's warehouse, and the
                // other icon for any other origin.
                if (transfer.getWarehouseOriginId() == userSession.getWarWarehousesId()) {
                    iviIconTransfer.setImageResource(2131231150);
                } else {
                    iviIconTransfer.setImageResource(2131231149);
                }

                TransferSummaryAdapter adapter = new TransferSummaryAdapter(this);
                rviProductTransfer.setLayoutManager(new LinearLayoutManager(this));
                rviProductTransfer.setAdapter(adapter);
                if (transfer.getDetails() != null) {
                    // The count is net of returns, because each line adds its quantity minus its
                    // devolution. For example, lines with 5 and 1 and with 3 and 0 give 7.
                    int quantity = 0;
                    for (NotificationEntity.Details sale : transfer.getDetails()){
                        quantity += (sale.getQuantity() - sale.getDevolution());
                    }
                    textProductSize.setText(getString(2131952849) + " " + quantity);
                    // The adapter receives the details list and is refreshed. When details is null
                    // the adapter stays empty and textProductSize keeps its layout text.
                    adapter.details = transfer.getDetails();
                    adapter.notifyDataSetChanged();
                }
            }
        }

        llaBack.setOnClickListener(v -> finish());
    }
}
