/*
 * Connects the inventory form's views to the fields of an InventoryFatherActivity, and disconnects
 * them again. The constructor looks up each view by resource id inside the given source view and
 * stores it in the matching field, casting it to EditText, TextView, Spinner, RecyclerView or
 * ProgressBar where the field needs that type. unbind reverses this by nulling the same twelve
 * fields, and it may run only once after the constructor.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;

public class InventoryFatherActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind clears it; null means the bindings are already gone.
   */
  public InventoryFatherActivity target;

  public InventoryFatherActivity_ViewBinding(InventoryFatherActivity target, View source) {
    this.target = target;

    // iviBack, iviInitCalendar, iviEndCalendar, iviSelectInventors and btnSaveInventors take the
    // found view as a plain View, while the other fields also go through castView with their
    // expected class.
    target.iviBack = ViewFinder.findRequiredView(source, R.id.ivi_back, "field 'iviBack'");
    target.eteInventoryName = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ete_inventory_name, "field 'eteInventoryName'"), R.id.ete_inventory_name, "field 'eteInventoryName'", EditText.class);
    target.tviInitCalendar = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvi_init_calendar, "field 'tviInitCalendar'"), R.id.tvi_init_calendar, "field 'tviInitCalendar'", TextView.class);
    target.iviInitCalendar = ViewFinder.findRequiredView(source, R.id.ivi_init_calendar, "field 'iviInitCalendar'");
    target.tviEndCalendar = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.tvi_end_calendar, "field 'tviEndCalendar'"), R.id.tvi_end_calendar, "field 'tviEndCalendar'", TextView.class);
    target.iviEndCalendar = ViewFinder.findRequiredView(source, R.id.ivi_end_calendar, "field 'iviEndCalendar'");
    target.spinnerTypeInventory = (Spinner) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.spinner_type_inventory, "field 'spinnerTypeInventory'"), R.id.spinner_type_inventory, "field 'spinnerTypeInventory'", Spinner.class);
    target.spinnerWarehouse = (Spinner) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.spinner_warehouse, "field 'spinnerWarehouse'"), R.id.spinner_warehouse, "field 'spinnerWarehouse'", Spinner.class);
    target.rviInventors = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.rvi_inventors, "field 'rviInventors'"), R.id.rvi_inventors, "field 'rviInventors'", RecyclerView.class);
    target.iviSelectInventors = ViewFinder.findRequiredView(source, R.id.ivi_select_inventors, "field 'iviSelectInventors'");
    target.btnSaveInventors = ViewFinder.findRequiredView(source, R.id.btn_save_inventors, "field 'btnSaveInventors'");
    target.progressBar = (ProgressBar) ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public final void unbind() {
    InventoryFatherActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so afterwards the binding no longer
    // holds the activity.
    this.target = null;

    target.iviBack = null;
    target.eteInventoryName = null;
    target.tviInitCalendar = null;
    target.iviInitCalendar = null;
    target.tviEndCalendar = null;
    target.iviEndCalendar = null;
    target.spinnerTypeInventory = null;
    target.spinnerWarehouse = null;
    target.rviInventors = null;
    target.iviSelectInventors = null;
    target.btnSaveInventors = null;
    target.progressBar = null;
  }
}
