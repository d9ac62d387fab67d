/*
 * Fills the six download-dialog views from the inflated dialog layout and clears them on unbind.
 * ButterKnife.bind(this, view) in the DownloadDialog constructor creates it by class name before
 * the dialog is built, so the fields are already set when the dialog is shown.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.ViewFinder;
import butterknife.Unbinder;

import com.dorsaren.makipos.R;

public class DownloadDialog_ViewBinding implements Unbinder {
  public DownloadDialog target;

  public DownloadDialog_ViewBinding(DownloadDialog target, View source) {
    this.target = target;

    // The three check icons are typed as ImageView and the three labels as TextView. Only the
    // first uses the single-call typed lookup; the rest look up and then cast.
    target.checkDownloadCompany = ViewFinder.findRequiredViewAsType(source, R.id.checkDownloadCompany, "field 'checkDownloadCompany'", ImageView.class);
    target.checkDownloadCustomers = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.checkDownloadCustomers, "field 'checkDownloadCustomers'"), R.id.checkDownloadCustomers, "field 'checkDownloadCustomers'", ImageView.class);
    target.checkDownloadProducts = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.checkDownloadProducts, "field 'checkDownloadProducts'"), R.id.checkDownloadProducts, "field 'checkDownloadProducts'", ImageView.class);
    target.textDownloadCompany = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textDownloadCompany, "field 'textDownloadCompany'"), R.id.textDownloadCompany, "field 'textDownloadCompany'", TextView.class);
    target.textDownloadCustomers = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textDownloadCustomers, "field 'textDownloadCustomers'"), R.id.textDownloadCustomers, "field 'textDownloadCustomers'", TextView.class);
    target.textDownloadProducts = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textDownloadProducts, "field 'textDownloadProducts'"), R.id.textDownloadProducts, "field 'textDownloadProducts'", TextView.class);
  }

  @Override
  public final void unbind() {
    DownloadDialog target = this.target;
    // target is nulled before the fields, so calling unbind again throws rather than silently
    // doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.checkDownloadCompany = null;
    target.checkDownloadCustomers = null;
    target.checkDownloadProducts = null;
    target.textDownloadCompany = null;
    target.textDownloadCustomers = null;
    target.textDownloadProducts = null;
  }
}
