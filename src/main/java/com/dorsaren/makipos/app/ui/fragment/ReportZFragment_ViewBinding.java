/*
 * Connects ReportZFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it to the field's type and stores it in the fragment, then wires the print and drawer
 * buttons to ReportZButtonListener with 0 and 1. ButterKnife.bind in the fragment's onCreateView
 * returns this object as the Unbinder, and onDestroyView calls unbind. unbind nulls the same
 * fields and detaches both click listeners, and the two button views are kept in fields so their
 * listeners can be removed.
 */
package com.dorsaren.makipos.app.ui.fragment;

import app.ui.listener.ReportZButtonListener;

import com.dorsaren.makipos.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportZFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings have been released.
   */
  public ReportZFragment target;

  public View printReportZView;

  public View openDrawerView;

  public ReportZFragment_ViewBinding(final ReportZFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming its field if the id is missing or the
    // view has another type, so the layout must contain every one of these ids.
    target.headerTotal = Utils.findRequiredViewAsType(source, R.id.text_header_total, "field 'headerTotal'", TextView.class);
    target.spinnerCurrency = Utils.castView(Utils.findRequiredView(source, R.id.spinner_currency, "field 'spinnerCurrency'"), R.id.spinner_currency, "field 'spinnerCurrency'", Spinner.class);
    target.salesSales = Utils.castView(Utils.findRequiredView(source, R.id.text_sales_sales, "field 'salesSales'"), R.id.text_sales_sales, "field 'salesSales'", TextView.class);
    target.salesReturn = Utils.castView(Utils.findRequiredView(source, R.id.text_sales_returns, "field 'salesReturn'"), R.id.text_sales_returns, "field 'salesReturn'", TextView.class);
    target.salesTotal = Utils.castView(Utils.findRequiredView(source, R.id.text_sales_total, "field 'salesTotal'"), R.id.text_sales_total, "field 'salesTotal'", TextView.class);
    target.taxesSales = Utils.castView(Utils.findRequiredView(source, R.id.text_taxes_sales, "field 'taxesSales'"), R.id.text_taxes_sales, "field 'taxesSales'", TextView.class);
    target.taxesReturn = Utils.castView(Utils.findRequiredView(source, R.id.text_taxes_returns, "field 'taxesReturn'"), R.id.text_taxes_returns, "field 'taxesReturn'", TextView.class);
    target.taxesTotal = Utils.castView(Utils.findRequiredView(source, R.id.text_taxes_total, "field 'taxesTotal'"), R.id.text_taxes_total, "field 'taxesTotal'", TextView.class);
    target.totalAmounts = Utils.castView(Utils.findRequiredView(source, R.id.text_footer_total, "field 'totalAmounts'"), R.id.text_footer_total, "field 'totalAmounts'", TextView.class);
    target.typeRecycler = Utils.castView(Utils.findRequiredView(source, R.id.type_recycler, "field 'typeRecycler'"), R.id.type_recycler, "field 'typeRecycler'", RecyclerView.class);
    target.amountRecycler = Utils.castView(Utils.findRequiredView(source, R.id.amount_recycler, "field 'amountRecycler'"), R.id.amount_recycler, "field 'amountRecycler'", RecyclerView.class);
    target.noDataMessageAmount = Utils.findRequiredView(source, R.id.r_recycler_emptyview_amount_recycler, "field 'noDataMessageAmount'");
    target.noDataMessageType = Utils.findRequiredView(source, R.id.r_recycler_emptyview_type_recycler, "field 'noDataMessageType'");
    target.typeOption = Utils.findRequiredView(source, R.id.reportz_option_type, "field 'typeOption'");
    target.categoryOption = Utils.findRequiredView(source, R.id.reportz_option_category, "field 'categoryOption'");
    target.loadingView = Utils.findRequiredView(source, R.id.loading_view, "field 'loadingView'");
    target.reportIncludeView = Utils.findRequiredView(source, R.id.report_include_view, "field 'reportIncludeView'");
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_refresh_layout, "field 'refreshLayout'"), R.id.swipe_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.pieContainer = Utils.castView(Utils.findRequiredView(source, R.id.pie_container, "field 'pieContainer'"), R.id.pie_container, "field 'pieContainer'", FrameLayout.class);
    // The print button is both a bound field and a click target, so the error text names both
    // uses.
    view = Utils.findRequiredView(source, R.id.print_report_z, "field 'printerButton' and method 'printReportZ'");
    target.printerButton = view;
    printReportZView = view;
    // The listener gets the fragment and 0; the drawer button below gets 1, which keeps the two
    // clicks apart.
    view.setOnClickListener(new ReportZButtonListener(target, 0));
    target.groupCollapse = Utils.castView(Utils.findRequiredView(source, R.id.group_collapse, "field 'groupCollapse'"), R.id.group_collapse, "field 'groupCollapse'", Group.class);
    target.mTextTaxes = Utils.castView(Utils.findRequiredView(source, R.id.text_taxes, "field 'mTextTaxes'"), R.id.text_taxes, "field 'mTextTaxes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_drawer, "method 'openDrawer'");
    openDrawerView = view;
    view.setOnClickListener(new ReportZButtonListener(target, 1));
  }

  @Override
  public final void unbind() {
    ReportZFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, fragment code that touches a bound view must run only while a view
    // exists again.
    target.headerTotal = null;
    target.spinnerCurrency = null;
    target.salesSales = null;
    target.salesReturn = null;
    target.salesTotal = null;
    target.taxesSales = null;
    target.taxesReturn = null;
    target.taxesTotal = null;
    target.totalAmounts = null;
    target.typeRecycler = null;
    target.amountRecycler = null;
    target.noDataMessageAmount = null;
    target.noDataMessageType = null;
    target.typeOption = null;
    target.categoryOption = null;
    target.loadingView = null;
    target.reportIncludeView = null;
    target.refreshLayout = null;
    target.pieContainer = null;
    target.printerButton = null;
    target.groupCollapse = null;
    target.mTextTaxes = null;

    // Removing the listeners drops the views' references to listener objects that hold the
    // fragment.
    printReportZView.setOnClickListener(null);
    printReportZView = null;
    openDrawerView.setOnClickListener(null);
    openDrawerView = null;
  }
}
