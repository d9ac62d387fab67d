/*
 * Fills the view fields of a DetailSummaryTransferActivity from its layout and later clears them.
 * The constructor looks up six views by id in the given root and stores them, cast to
 * RecyclerView, TextView or ImageView where the field needs it. unbind drops them again, so the
 * activity holds no view references once its layout is gone.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;
import butterknife.Unbinder;

import com.dorsaren.makipos.R;

public class DetailSummaryTransferActivity_ViewBinding implements Unbinder {
  public DetailSummaryTransferActivity target;

  public DetailSummaryTransferActivity_ViewBinding(DetailSummaryTransferActivity target,
      View source) {
    this.target = target;

    target.rviProductTransfer = ViewFinder.findRequiredViewAsType(source, R.id.rviProductTransfer, "field 'rviProductTransfer'", RecyclerView.class);
    target.textProductSize = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textProductSize, "field 'textProductSize'"), R.id.textProductSize, "field 'textProductSize'", TextView.class);
    target.textCodeDoc = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textCodeDoc, "field 'textCodeDoc'"), R.id.textCodeDoc, "field 'textCodeDoc'", TextView.class);
    target.textStatusTransfer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.textStatusTransfer, "field 'textStatusTransfer'"), R.id.textStatusTransfer, "field 'textStatusTransfer'", TextView.class);
    // llaBack is declared as a plain View, so it is stored without a cast.
    target.llaBack = ViewFinder.findRequiredView(source, R.id.llaBack, "field 'llaBack'");
    target.iviIconTransfer = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.iviIconTransfer, "field 'iviIconTransfer'"), R.id.iviIconTransfer, "field 'iviIconTransfer'", ImageView.class);
  }

  @Override
  public final void unbind() {
    DetailSummaryTransferActivity target = this.target;
    // target is cleared before the fields are, so a second unbind call hits this check and throws
    // instead of nulling the fields twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rviProductTransfer = null;
    target.textProductSize = null;
    target.textCodeDoc = null;
    target.textStatusTransfer = null;
    target.llaBack = null;
    target.iviIconTransfer = null;
  }
}
