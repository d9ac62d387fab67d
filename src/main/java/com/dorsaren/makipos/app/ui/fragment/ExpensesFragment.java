/*
 * Lists the expenses for currentDate, with their total and a count, and reloads them each time the
 * fragment resumes. onActivityCreated sets up the list, two click listeners, a TreasuryPresenter
 * whose view is this fragment, and an adapter over the expenses list. onResume clears the adapter
 * and requests the day's expenses through an ExpenseTypeCallback. showExpenseDetail fills the list
 * and the total. onDeleteExpense sends a delete request by id, and showExpenseEntity removes one
 * entity and recomputes the total. onDestroyView clears the presenter's view reference.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.widget.Toast;
import app.flow.AppUtils;
import app.flow.DialogFactory;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.adapter.ExpenseActionListener;
import app.api.ApiFactory;
import base.BaseFragment;
import callback.ResultCallback;
import app.ui.listener.ExpenseClickListener;
import view.ExpenseView;
import view.CustomerListener;
import view.BaseView;
import presenter.TreasuryPresenter;
import app.callback.ExpenseTypeCallback;
import app.storage.PrefsStore;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorsaren.makipos.app.ui.activity.CreateExpensesActivity;
import com.dorsaren.makipos.app.ui.adapter.ExpenseWarehouseAdapter;
import com.dorsaren.makipos.data.entity.ExpenseEntity;
import com.dorsaren.makipos.data.rest.entity.response.TypeExpenseResponse;
import com.tubb.smrv.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ExpensesFragment extends BaseFragment implements ExpenseView, ExpenseActionListener {
    @BindView(2131364174)
    View viewMenu;
    @BindView(2131364019)
    TextView tviSizeExpense;
    @BindView(2131363948)
    View tviMessage;
    @BindView(2131362875)
    SwipeRefreshLayout refreshLayout;
    @BindView(2131363382)
    SwipeMenuRecyclerView rviExpenses;
    @BindView(2131362399)
    FloatingActionButton fabCreateExpenses;
    @BindView(2131364034)
    TextView tviTotal;
    @BindView(2131362572)
    ImageView imgCalendar;
    @BindView(2131363910)
    TextView tviDate;

    public CustomerListener listener;
    /**
     * Set to today when the fragment is constructed, and used as both ends of the date range in
     * onResume.
     */
    public String currentDate = AppUtils.currentDate();
    public ExpenseWarehouseAdapter adapter;
    public TreasuryPresenter presenter;
    /**
     * At first the same list object the adapter holds; showExpenseDetail later replaces both
     * references with the received list.
     */
    public List<ExpenseEntity> expenses = new ArrayList<>();

    @Override
    public final void onAttach(Context activity) {
        super.onAttach(activity);
        if (activity instanceof CustomerListener) {
            listener = (CustomerListener) activity;
        } else {
            throw new RuntimeException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(2131558560, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        PrefsStore.getUserSession();
        rviExpenses.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The numbers 0 and 1 tell the menu listener apart from the calendar listener.
        viewMenu.setOnClickListener(new ExpenseClickListener(this, 0));
        imgCalendar.setOnClickListener(new ExpenseClickListener(this, 1));
        presenter = new TreasuryPresenter();
        // Cleared again in onDestroyView; onResume reaches showProgress through this reference.
        presenter.view = this;
        adapter = new ExpenseWarehouseAdapter(expenses);
        adapter.owner = this;
        rviExpenses.setAdapter(adapter);
        // Pull-to-refresh is handled by ReportZPrintCallback with this fragment and the number 0.
        refreshLayout.setOnRefreshListener(new ReportZPrintCallback(this, 0));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        presenter.view = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @OnClick(2131362399)
    public void handleCreateExpense() {
        openActivity(CreateExpensesActivity.class, null, true);
    }

    @Override
    public final void showExpense(Object expenses) {

    }

    @Override
    public final void showEmptyExpenses() {
    }

    @Override
    public final void showErrorDialog(int count) {
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adapter != null) {
            // On the first resume adapter.items is the same object as expenses, so this clears
            // that list too.
            adapter.items.clear();
            adapter.notifyDataSetChanged();
        }
        if (presenter != null) {
            String date = currentDate;
            ((BaseView) presenter.view).showProgress();
            // The same date is used for both ends, so only that day's expenses are requested.
            ApiFactory.api().getExpenses(date, date).enqueue(new ExpenseTypeCallback(presenter, 0));
        }
    }

    @Override
    public final void showProgress() {
        refreshLayout.setRefreshing(true);
    }

    @Override
    public final void showContent() {
        refreshLayout.setRefreshing(false);
    }

    @Override
    public final void showError(String error) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showExpenseEntity(ExpenseEntity expenseEntity) {
        final ExpenseWarehouseAdapter adapter = this.adapter;
        // indexOf matches by equals; when nothing matches (-1), the list is unchanged and only the
        // total and count are refreshed.
        int position = adapter.items.indexOf(expenseEntity);
        if (position != -1) {
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
        }
        // The total is summed again from the remaining items. Example: 10.5 and 4.25 show as
        // "14.75", and Locale.US forces the dot as the decimal separator.
        Float total = 0.0f;
        for (ExpenseEntity entity : (List<ExpenseEntity>) this.adapter.items) {
            total += entity.getAmount();
        }
        tviTotal.setText(String.format(Locale.US, "%.2f", total));
        if (this.adapter != null) {
            tviSizeExpense.setText("Gastos (" + this.adapter.getItemCount() + ")");
        }
        // An empty list swaps the list out for the message view.
        if (this.adapter.getItemCount() == 0) {
            tviMessage.setVisibility(View.VISIBLE);
            rviExpenses.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showExpenseDetail(Object expenseEntities) {
        // The previous list, which the adapter may still hold, is emptied before the reference
        // moves to the received list.
        expenses.clear();
        expenses = (List<ExpenseEntity>) expenseEntities;
        // A non-empty list goes to the adapter with its summed total; an empty one shows the
        // message and a zero total formatted by AppUtils.formatAmount.
        if (!expenses.isEmpty()) {
            rviExpenses.setVisibility(View.VISIBLE);
            tviMessage.setVisibility(View.GONE);
            this.adapter.items = expenses;
            this.adapter.notifyDataSetChanged();
            Float total = 0.0f;
            for (ExpenseEntity entity : (List<ExpenseEntity>) this.adapter.items) {
                total += entity.getAmount();
            }
            tviTotal.setText(String.format(Locale.US, "%.2f", total));
        } else {
            tviMessage.setVisibility(View.VISIBLE);
            rviExpenses.setVisibility(View.GONE);
            tviTotal.setText(AppUtils.formatAmount(0.0F));
        }
        // The count is taken from the received list in both branches.
        tviSizeExpense.setText("Gastos (" + expenses.size() + ")");
    }

    @Override
    public final void showSaveSuccess() {
        // Both messages go through showError's toast, which is skipped while the fragment is
        // detached.
        showError(getString(2131952289));
    }

    @Override
    public final void hideExpenseForm() {
        showError(getString(2131952214));
    }

    @Override
    public final void onEditExpense(Object expenseEntity) {
        final ExpenseEntity entity = (ExpenseEntity) expenseEntity;
        DialogFactory.showExpenseDetailDialog(getActivity(), entity).show();
    }

    @Override
    public final void onDeleteExpense(Object expenseEntity) {
        final TreasuryPresenter presenter = this.presenter;
        final ExpenseEntity entity = (ExpenseEntity) expenseEntity;
        // The delete request uses only the entity's id; nothing is removed from the list here.
        // showExpenseEntity is what removes an entity from the adapter.
        ApiFactory.api().deleteExpense(entity.getId()).enqueue(new ResultCallback(25, presenter, entity));
    }

    @Override
    public final void showExpenseTypes(TypeExpenseResponse expenseEntity) {

    }
}
