/*
 * Wires the views of a CustomerFragment layout into its fields and undoes that wiring. The
 * constructor takes each view from the source view through ViewFinder, casting where a field needs
 * a concrete type, and sets the add-customer button's click listener. unbind nulls those fields
 * and removes the listener. unbind depends on what the constructor stored and may run only once
 * per binding.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;

import app.listeners.ActivityClickListener;

public class CustomerFragment_ViewBinding implements Unbinder {
  public CustomerFragment target;

  /**
   * Kept so unbind can clear the button's listener, which was built from the fragment.
   */
  public View createCustomerView;

  public CustomerFragment_ViewBinding(final CustomerFragment target, View source) {
    this.target = target;

    View view;
    target.rviCustomers = ViewFinder.findRequiredViewAsType(source, R.id.rvi_customers, "field 'rviCustomers'", RecyclerView.class);
    target.imgOpenDrawer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img_open_drawer, "field 'imgOpenDrawer'"), R.id.img_open_drawer, "field 'imgOpenDrawer'", ImageView.class);
    target.viewMessage = ViewFinder.findRequiredView(source, R.id.view_message, "field 'viewMessage'");
    target.refreshLayout = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.refresh_container, "field 'refreshLayout'"), R.id.refresh_container, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.mEteSearch = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.ete_search, "field 'mEteSearch'"), R.id.ete_search, "field 'mEteSearch'", EditText.class);
    target.mImgSearch = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.img_search, "field 'mImgSearch'"), R.id.img_search, "field 'mImgSearch'", ImageButton.class);
    target.mImgClear = ViewFinder.findRequiredView(source, R.id.img_clear, "field 'mImgClear'");
    target.snackBarView = ViewFinder.findRequiredView(source, R.id.coordinator, "field 'snackBarView'");
    target.cameraButton = ViewFinder.findRequiredView(source, R.id.open_camera, "field 'cameraButton'");
    // This button is stored here, not on the fragment, and its listener is built from the fragment
    // and the fixed value 15.
    view = ViewFinder.findRequiredView(source, R.id.btn_add_customer, "method 'openCreateCustomer'");
    createCustomerView = view;
    view.setOnClickListener(new ActivityClickListener(target, 15));
  }

  @Override
  public final void unbind() {
    CustomerFragment target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException instead of a
    // repeat of the clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rviCustomers = null;
    target.imgOpenDrawer = null;
    target.viewMessage = null;
    target.refreshLayout = null;
    target.mEteSearch = null;
    target.mImgSearch = null;
    target.mImgClear = null;
    target.snackBarView = null;
    target.cameraButton = null;

    // Without this the button would keep the listener made from the fragment after unbind.
    createCustomerView.setOnClickListener(null);
    createCustomerView = null;
  }
}
