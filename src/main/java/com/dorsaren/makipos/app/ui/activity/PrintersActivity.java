/*
 * Lists the configured printers that are not label printers and opens CreatePrinterActivity to
 * edit one or to add a new one. The list is reloaded from AppUtils in every onResume, so printers
 * saved in the editor show up when the user returns. The empty-state message is switched after
 * each reload. Row clicks reach onClick because the adapter gets this activity as its click
 * listener.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsaren.makipos.app.ui.adapter.PrintersAdapter;
import com.dorsaren.makipos.data.model.Printer;

import java.util.ArrayList;

import app.flow.AppUtils;

public class PrintersActivity extends BaseActivity implements View.OnClickListener {

    @BindView(2131363392)
    RecyclerView mRecyclerView;
    @BindView(2131363962)
    View mTviNotFoundMessage;

    public PrintersAdapter adapter = new PrintersAdapter();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131558469);

        ButterKnife.bind(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new PrintersAdapter();
        adapter.printersActivity = this;
        adapter.itemClickListener = this;
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        final Bundle bundle = new Bundle();
        // The row view's tag must hold its Printer; a tag of any other type makes this cast throw.
        bundle.putSerializable("PRINTER", (Printer) v.getTag());
        openActivity( CreatePrinterActivity.class , bundle , true );
    }

    @Override
    public final void onResume() {
        super.onResume();

        // A new ArrayList copy is made on each resume before it is handed to the adapter.
        final ArrayList<Printer> printers = new ArrayList<>(AppUtils.getNonLabelPrinters());
        adapter.printers = printers;
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    /**
     * Exactly one of the list and the not-found message is visible: an item count of 0 shows only
     * the message.
     */
    public final void updateEmptyState() {
        if (adapter.getItemCount() == 0) {
            mRecyclerView.setVisibility(View.GONE);
            mTviNotFoundMessage.setVisibility( View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mTviNotFoundMessage.setVisibility( View.GONE);
        }
    }

    @OnClick(2131364174)
    public void backActivity() {
        onBackPressed();
    }

    @OnClick(2131362401)
    public void addNewPrinter() {
        // Passing null extras opens the editor without a PRINTER, unlike onClick.
        openActivity( CreatePrinterActivity.class , null , true );
    }
}
