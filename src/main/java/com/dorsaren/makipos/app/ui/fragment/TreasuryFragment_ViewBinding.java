/*
 * Connects a TreasuryFragment to its inflated layout. The constructor looks up each view by id
 * with Utils.findRequiredView, which fails when the id is missing, and casts typed fields with
 * Utils.castView. It gives every clickable view a TreasuryClickListener holding the fragment and a
 * kind from 0 to 7. The description string passed with each lookup names the field and handler
 * method for error messages. The constructor runs once the layout exists; unbind may then run
 * once, and a second call throws.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;

import app.ui.listener.TreasuryClickListener;
import com.dorsaren.makipos.R;

/**
 * Binds the views of a TreasuryFragment layout to the fragment's fields and wires eight click
 * targets. unbind reverses this. Each click target is also kept here so unbind can detach its
 * listener.
 */
public class TreasuryFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; a null value marks the bindings as already cleared.
     */
    public TreasuryFragment fragment;
    /**
     * The constructor assigns no fragment field for viewOpenMenu, viewCreateExpense,
     * viewCreateIncome or viewHistory; those four views are held only here.
     */
    public View viewBank;
    public View viewBox;
    public View viewPrinter;
    public View viewCloseBox;
    public View viewOpenMenu;
    public View viewCreateExpense;
    public View viewCreateIncome;
    public View viewHistory;

    public TreasuryFragment_ViewBinding(TreasuryFragment target, View source) {
        this.fragment = target;
        // Views stored as plain View, like this container, are not cast, so any view type with
        // that id is accepted.
        target.containerSpnCurrency = Utils.findRequiredView(source, 2131362180, "field 'containerSpnCurrency'");
        View view = Utils.findRequiredView(source, 2131362780, "field 'mBtnBank' and method 'handleOptionBank'");
        // castView checks the found view against Button and fails if the layout uses another type.
        target.mBtnBank = (Button) Utils.castView(view, 2131362780, "field 'mBtnBank'", Button.class);
        this.viewBank = view;
        // Each listener's kind follows the order of the handler names in the descriptions: 0
        // handleOptionBank, 1 handleOptionBox, 2 handlePrinter, 3 handleCloseBox, 4
        // handleOpenMenu, 5 handleCreateExpense, 6 handleCreateIncome, 7 handleHistory.
        view.setOnClickListener(new TreasuryClickListener(target, 0));
        View view2 = Utils.findRequiredView(source, 2131362781, "field 'mBtnBox' and method 'handleOptionBox'");
        target.mBtnBox = (Button) Utils.castView(view2, 2131362781, "field 'mBtnBox'", Button.class);
        this.viewBox = view2;
        view2.setOnClickListener(new TreasuryClickListener(target, 1));
        target.pieChart = (PieChart) Utils.castView(Utils.findRequiredView(source, 2131363138, "field 'pieChart'"), 2131363138, "field 'pieChart'", PieChart.class);
        target.mSpCurrency = (Spinner) Utils.castView(Utils.findRequiredView(source, 2131362816, "field 'mSpCurrency'"), 2131362816, "field 'mSpCurrency'", Spinner.class);
        target.textAmountTotal = (TextView) Utils.castView(Utils.findRequiredView(source, 2131363614, "field 'textAmountTotal'"), 2131363614, "field 'textAmountTotal'", TextView.class);
        target.rviListSummary = (RecyclerView) Utils.castView(Utils.findRequiredView(source, 2131363388, "field 'rviListSummary'"), 2131363388, "field 'rviListSummary'", RecyclerView.class);
        target.swipeRefresh = (SwipeRefreshLayout) Utils.castView(Utils.findRequiredView(source, 2131363567, "field 'swipeRefresh'"), 2131363567, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.constraintBankAccount = Utils.findRequiredView(source, 2131362141, "field 'constraintBankAccount'");
        target.mSpBankAccount = (Spinner) Utils.castView(Utils.findRequiredView(source, 2131362815, "field 'mSpBankAccount'"), 2131362815, "field 'mSpBankAccount'", Spinner.class);
        View view3 = Utils.findRequiredView(source, 2131362792, "field 'mBtnPrinter' and method 'handlePrinter'");
        // mBtnPrinter and mBtnCloseBox are kept on the fragment as plain View, without a cast.
        target.mBtnPrinter = view3;
        this.viewPrinter = view3;
        view3.setOnClickListener(new TreasuryClickListener(target, 2));
        target.viewBottom = Utils.findRequiredView(source, 2131363264, "field 'viewBottom'");
        View view4 = Utils.findRequiredView(source, 2131362784, "field 'mBtnCloseBox' and method 'handleCloseBox'");
        target.mBtnCloseBox = view4;
        this.viewCloseBox = view4;
        view4.setOnClickListener(new TreasuryClickListener(target, 3));
        target.mDailySale = (TextView) Utils.castView(Utils.findRequiredView(source, 2131362798, "field 'mDailySale'"), 2131362798, "field 'mDailySale'", TextView.class);
        target.mTotalSale = (TextView) Utils.castView(Utils.findRequiredView(source, 2131362835, "field 'mTotalSale'"), 2131362835, "field 'mTotalSale'", TextView.class);
        target.mTextLastCash = (TextView) Utils.castView(Utils.findRequiredView(source, 2131362826, "field 'mTextLastCash'"), 2131362826, "field 'mTextLastCash'", TextView.class);
        target.mTextOtherEmployee = (TextView) Utils.castView(Utils.findRequiredView(source, 2131362830, "field 'mTextOtherEmployee'"), 2131362830, "field 'mTextOtherEmployee'", TextView.class);
        // This lookup sets no fragment field; the view is only stored here and given a listener.
        View view5 = Utils.findRequiredView(source, 2131362790, "method 'handleOpenMenu'");
        this.viewOpenMenu = view5;
        view5.setOnClickListener(new TreasuryClickListener(target, 4));
        View view6 = Utils.findRequiredView(source, 2131361956, "method 'handleCreateExpense'");
        this.viewCreateExpense = view6;
        view6.setOnClickListener(new TreasuryClickListener(target, 5));
        View view7 = Utils.findRequiredView(source, 2131361957, "method 'handleCreateIncome'");
        this.viewCreateIncome = view7;
        view7.setOnClickListener(new TreasuryClickListener(target, 6));
        // Only this lookup uses a named R.id constant; the others pass numeric ids.
        this.viewHistory = Utils.findRequiredView(source, R.id.mBtnHistory, "method 'handleHistory'");
        this.viewHistory.setOnClickListener(new TreasuryClickListener(target, 7));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        TreasuryFragment treasuryFragment = this.fragment;
        // A second unbind finds fragment already null and throws IllegalStateException.
        if (treasuryFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // fragment is cleared before anything else, so the null check above trips on any later
        // call.
        this.fragment = null;
        // Nulling the fragment's view fields drops its references to the layout; code that reads
        // them after unbind sees null.
        treasuryFragment.containerSpnCurrency = null;
        treasuryFragment.mBtnBank = null;
        treasuryFragment.mBtnBox = null;
        treasuryFragment.pieChart = null;
        treasuryFragment.mSpCurrency = null;
        treasuryFragment.textAmountTotal = null;
        treasuryFragment.rviListSummary = null;
        treasuryFragment.swipeRefresh = null;
        treasuryFragment.constraintBankAccount = null;
        treasuryFragment.mSpBankAccount = null;
        treasuryFragment.mBtnPrinter = null;
        treasuryFragment.viewBottom = null;
        treasuryFragment.mBtnCloseBox = null;
        treasuryFragment.mDailySale = null;
        treasuryFragment.mTotalSale = null;
        treasuryFragment.mTextLastCash = null;
        treasuryFragment.mTextOtherEmployee = null;
        // Removing each listener drops the view's reference to its TreasuryClickListener and,
        // through it, to the fragment; the view fields are nulled afterwards.
        this.viewBank.setOnClickListener(null);
        this.viewBank = null;
        this.viewBox.setOnClickListener(null);
        this.viewBox = null;
        this.viewPrinter.setOnClickListener(null);
        this.viewPrinter = null;
        this.viewCloseBox.setOnClickListener(null);
        this.viewCloseBox = null;
        this.viewOpenMenu.setOnClickListener(null);
        this.viewOpenMenu = null;
        this.viewCreateExpense.setOnClickListener(null);
        this.viewCreateExpense = null;
        this.viewCreateIncome.setOnClickListener(null);
        this.viewCreateIncome = null;
        this.viewHistory.setOnClickListener(null);
        this.viewHistory = null;
    }
}
