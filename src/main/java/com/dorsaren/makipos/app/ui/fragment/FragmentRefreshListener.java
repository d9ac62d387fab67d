package com.dorsaren.makipos.app.ui.fragment;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh listener. Type 0 expects an ExpensesFragment host, whose pull reloads the expenses
 * as opening the screen does; the load's end stops the refresh indicator (showContent).
 */
public final class FragmentRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final int type;
    public final Fragment host;

    public FragmentRefreshListener(Fragment host, int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public void onRefresh() {
        ((ExpensesFragment) this.host).loadExpenses();
    }
}
