/*
 * Shows a list of finished sale documents for a date range, currency and optional document type,
 * all taken from Intent extras. onCreate reads the extras, builds the adapter from the passed
 * color map, binds the views and calls loadReport. loadReport creates a ReportHolder from the
 * stored user session if none exists, links it back to this activity and enqueues a
 * getSaleDocuments request with a callback built around that holder. The holder's activity
 * reference is shared state: loadReport sets it and onDestroy clears it. showReport diffs a result
 * list into the adapter and starts a background total, and a failure turns on pull-to-refresh and
 * shows a retry snackbar.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.AdapterListUpdateCallback;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.SummaryDiffCallback;
import app.api.ApiFactory;
import app.callback.ApiResponseCallback;
import app.content.ClickDispatcher;
import app.listeners.CallbackDispatcher;
import app.text.editing.ReportHolder;
import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.adapter.ReportZDetailAdapter;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ReportZDetailActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    /**
     * These request filters are copied from the Intent extras in onCreate, and any of them is null
     * when its extra is absent; a null typeDocumentCode makes loadReport leave that filter out.
     */
    public String startDate;
    public String endDate;
    public String typeDocumentCode;
    public String currency;
    public String currencySymbol;

    /**
     * The snackbar is created at most once, because showConnectionError checks it for null, so
     * repeated failures do not stack; onDestroy dismisses it and clears it.
     */
    public Snackbar snackbar;
    public ReportZDetailAdapter adapter;
    /**
     * Created in loadReport and reused on later calls; its activity field points back to this
     * screen and is nulled in onDestroy so the holder no longer refers to a destroyed activity.
     */
    public ReportHolder presenter;

    @BindView(R.id.totalAmountLabel)
    TextView totalAmountLabel;
    @BindView(R.id.noDataMessage)
    View noDataMessage;
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.container)
    View container;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @OnClick(R.id.back)
    public void back(View view) {
        onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling so that finishing uses the slide animation pair
        // rather than the default transition.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_z_detail);
        Intent i = getIntent();
        startDate = i.getStringExtra("REPORT_Z_DETAIL_START_DATE");
        endDate = i.getStringExtra("REPORT_Z_DETAIL_END_DATE");
        typeDocumentCode = i.getStringExtra("REPORT_Z_DETAIL_TYPE_DOC");
        currency = i.getStringExtra("REPORT_Z_DETAIL_CURRENCY");
        currencySymbol = i.getStringExtra("REPORT_Z_DETAIL_SYMBOL");

        // This is an unchecked cast of a serializable extra, and the adapter receives null when
        // the sender passed no colors.
        Map colors = (Map) i.getSerializableExtra("REPORT_Z_DETAIL_COLORS");
        adapter = new ReportZDetailAdapter(colors);

        // Binding has to come after setContentView and before recyclerView and refreshLayout are
        // used below, because those fields are null until then.
        ButterKnife.bind(this);

        recyclerView.setAdapter(adapter);
        // Pull-to-refresh starts disabled so that the first load uses the full-screen loadingView;
        // showLoading switches to the refresh spinner once a response or a failure has enabled it.
        refreshLayout.setEnabled(false);
        refreshLayout.setOnRefreshListener(new CallbackDispatcher(this, 0));
        loadReport();
    }

    public final void loadReport() {
        // The holder is built once from the saved session's id and warehouse id, and later calls
        // reuse it, so a session changed after that is not picked up here.
        if (presenter == null) {
            UserSession userSession = PreferencesHelper.getUserData(this);
            presenter = new ReportHolder(userSession.getId(), userSession.getWarWarehousesId(), 8);
        }
        presenter.activity = this;
        int warehouseId = presenter.warehouseId;
        int employeeId = presenter.employeeId;
        // The two branches send the same parameters except that typeDocumentCode is added only
        // when present; status "FIN" and report true are fixed in both.
        if (typeDocumentCode != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("typeDocumentCode", typeDocumentCode);
            params.put("startDate", startDate);
            params.put("endDate", endDate);
            params.put("currency", currency);
            params.put("employeeId", employeeId);
            params.put("warehouseId", warehouseId);
            params.put("status", "FIN");
            params.put("report", Boolean.TRUE);
            // The activity is read back from the holder instead of using this, so the spinner is
            // shown only while the holder is still linked.
            ReportZDetailActivity view = (ReportZDetailActivity) presenter.activity;
            if (view != null) {
                view.showLoading(true);
            }
            ApiFactory.getSalesDateApi().getSaleDocuments(params).enqueue(new ApiResponseCallback(presenter, 16));
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("startDate", startDate);
            params.put("endDate", endDate);
            params.put("currency", currency);
            params.put("employeeId", employeeId);
            params.put("warehouseId", warehouseId);
            params.put("status", "FIN");
            params.put("report", Boolean.TRUE);
            ReportZDetailActivity view = (ReportZDetailActivity) presenter.activity;
            if (view != null) {
                view.showLoading(true);
            }
            ApiFactory.getSalesDateApi().getSaleDocuments(params).enqueue(new ApiResponseCallback(presenter, 16));
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
        // The holder stays in its field, but after this it no longer points to the activity.
        if (presenter != null) {
            presenter.activity = null;
        }
    }

    public final void showLoading(boolean shows) {
        // While refresh is disabled, the centered loading view shows the state and the empty
        // message is hidden; once refresh is enabled, only the refresh spinner changes. For
        // example, showLoading(true) before any response shows loadingView, but after a failure it
        // sets refreshing instead.
        if (!refreshLayout.isEnabled()) {
            noDataMessage.setVisibility(View.GONE);
            loadingView.setVisibility(shows ? View.VISIBLE : View.GONE);
        }
        if (refreshLayout.isEnabled()) {
            refreshLayout.setRefreshing(shows);
        }
    }

    public final void showConnectionError() {
        // Enabling refresh here also moves every later loading indication to the refresh spinner.
        refreshLayout.setEnabled(true);
        if (snackbar == null) {
            snackbar = Snackbar.make(container, "No se pudo conectar.", Snackbar.LENGTH_INDEFINITE);
            // The snackbar's first child is cast to SnackbarContentLayout to reach its action
            // button, so the button can be colored white against the red background.
            SnackbarContentLayout contentLayout = (SnackbarContentLayout) ((android.view.ViewGroup) snackbar.getView()).getChildAt(0);
            contentLayout.getActionView().setTextColor(Color.WHITE);
            snackbar.setAction("Reintentar", new ClickDispatcher(this, 6));
            snackbar.getView().setBackgroundColor(Color.parseColor("#ef5455"));
            snackbar.show();
        }
    }

    public final void showReport(List reportZDetails) {
        refreshLayout.setEnabled(true);

        // The diff compares the adapter's current items with the new list, and expandedPositions
        // is passed in as excludedIds while it still holds the old entries, before it is cleared
        // below.
        SummaryDiffCallback callback = new SummaryDiffCallback(0);
        callback.oldList = adapter.items;
        callback.newList = reportZDetails;
        callback.excludedIds = adapter.expandedPositions;
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        // Items are replaced only after calculateDiff, because the callback holds the adapter's
        // own list as oldList; clearing it first would make the old list look empty.
        adapter.items.clear();
        adapter.items.addAll(reportZDetails);
        adapter.expandedPositions.clear();
        result.dispatchUpdatesTo(new AdapterListUpdateCallback(adapter));

        // An empty response shows the no-data message over the list, which is empty after the
        // dispatch.
        noDataMessage.setVisibility(reportZDetails.isEmpty() ? View.VISIBLE : View.GONE);

        // The total is computed off the main thread, on a new single-thread executor for each
        // response, shut down once its task is done.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new TotalAmountCalculator(this, reportZDetails));
        // shutdown lets the task already submitted finish and then releases the thread; the
        // executor accepts no further tasks.
        executor.shutdown();
    }

    /** ApiResponseCallback's names (kind 16): showLoading(shows), and showConnectionError for a failed or empty answer. */
    public final void setLoading(boolean shows) {
        showLoading(shows);
    }

    /**
     * Delegates entirely, so this call also enables pull-to-refresh and shows the retry snackbar.
     */
    public final void showEmptyState() {
        showConnectionError();
    }
}
