/*
 * Shows the signed-in user's cash boxes in a paged vertical list. onCreate loads the user session,
 * binds the views, and sets up the adapter, the presenter and a pagination scroll listener before
 * it requests the first page. requestCashBoxList sends the user id and current page to the sales
 * API. Each page that comes back goes to showCashBoxList, which appends rows and manages the
 * loading footer row. The fields page, loadingMore and endReached hold the paging state these
 * methods use.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.widget.Toast;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiFactory;
import app.binding.adapters.ApiCallback;
import app.callback.ApiResponseCallback;
import app.content.ClickDispatcher;
import app.listeners.PaginationScrollListener;
import base.BaseActivity;
import view.BaseView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorsaren.makipos.data.entity.CashBoxListEntity;
import com.dorsaren.makipos.data.entity.UserSession;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import java.util.List;

public class CashBoxListActivity
        extends BaseActivity
        implements BaseView {

    @BindView(2131362571)
    ImageView imgBackActivity;
    @BindView(2131363377)
    RecyclerView rviCashBox;
    @BindView(2131364175)
    RelativeLayout viewMessage;
    @BindView(2131363365)
    View rlayLoading;
    public static final int DEFAULT_VALUE = 0;
    public CashBoxListAdapter adapter;
    public UserSession userSession;
    public ApiCallback presenter;
    public boolean loadingMore = false;
    public boolean endReached = false;
    /**
     * Pages are numbered from 1, and page 1 is the only page that shows the full-screen progress
     * view and the empty message.
     */
    public int page = 1;

    @Override
    public final void showProgress() {
        rlayLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showLoading() {
        rlayLoading.setVisibility(View.GONE);
    }

    @Override
    public final Context getContext() {
        throw null;
    }

    @Override
    public final void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The session must be read before requestCashBoxList at the end, which sends
        // userSession.getId().
        userSession = PreferencesHelper.getUserData(this);
        setContentView(2131558429);
        ButterKnife.bind(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rviCashBox.setLayoutManager(layoutManager);
        adapter = new CashBoxListAdapter(this);
        rviCashBox.setAdapter(adapter);
        // The presenter must exist before the first request, since requestCashBoxList does nothing
        // while it is null.
        presenter = new ApiCallback(24, false);
        presenter.activity = this;
        presenter.context = this;
        imgBackActivity.setOnClickListener(new ClickDispatcher(this, 1));
        rviCashBox.addOnScrollListener(new PaginationScrollListener(this, layoutManager, 0));
        requestCashBoxList();
    }

    /** A page of cash boxes arrived (ApiResponseCallback type 2): see showCashBoxList. */
    public final void showCashBoxes(List<CashBoxListEntity> values) {
        showCashBoxList(values);
    }

    public final void showCashBoxList(List<CashBoxListEntity> values) {
        // Example of a non-empty page 1 with 7 entries: the 7 rows are appended, and a footer is
        // added because page is not over 1000. The footer is then removed again because 7 is under
        // 10, and endReached is set.
        if (!values.isEmpty()) {
            viewMessage.setVisibility(View.GONE);
            if (page == 1) {
                showLoading();
                for (CashBoxListEntity entity : values) {
                    adapter.items.add(entity);
                }
                adapter.notifyDataSetChanged();
                if (!(page > 1000)) {
                    // an empty entity stands for the loading footer row
                    adapter.loadingFooterShown = true;
                    adapter.items.add(new CashBoxListEntity());
                } else {
                    endReached = true;
                }
                if (values.size() < 10) {
                    adapter.removeLoadingFooter();
                    endReached = true;
                }
            } else {
                // Later pages first drop the previous footer so that new rows follow the real
                // entries, then clear loadingMore, and add a fresh footer unless this is page
                // 1000.
                adapter.removeLoadingFooter();
                loadingMore = false;
                for (CashBoxListEntity entity : values) {
                    adapter.items.add(entity);
                }
                adapter.notifyDataSetChanged();
                if (!(page == 1000)) {
                    adapter.loadingFooterShown = true;
                    adapter.items.add(new CashBoxListEntity());
                } else {
                    endReached = true;
                }
            }
        } else {
            // An empty first page shows the message panel, while an empty later page means the
            // list has ended, so the footer is removed and endReached is set.
            if (page == 1) {
                viewMessage.setVisibility(View.VISIBLE);
                showLoading();
            } else {
                adapter.removeLoadingFooter();
                endReached = true;
            }
        }
    }

    public final void requestCashBoxList() {
        if (presenter != null) {
            ApiFactory.getSalesDateApi().getCashBoxList(userSession.getId(), page)
                    .enqueue(new ApiResponseCallback(presenter, 2));
            // Only the first page shows the full-screen progress view; later pages show the footer
            // row instead.
            if (page == 1) {
                showProgress();
            }
        }
    }

    /**
     * Shows the message as a toast, reveals the message panel and hides the loading view.
     */
    public final void showErrorMessage(String message) {
        showError(message);
        viewMessage.setVisibility(View.VISIBLE);
        showLoading();
    }
}
