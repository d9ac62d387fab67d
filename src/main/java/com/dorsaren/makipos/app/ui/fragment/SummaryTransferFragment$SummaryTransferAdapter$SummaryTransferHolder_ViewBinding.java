/*
 * Fills the summary row holder's view fields from an inflated row and clears them again. The
 * constructor looks up each view by id in the source view, casts it to the field's type and stores
 * it on the holder; unbind reverses this once, so the holder stops pointing at views that may be
 * recycled or discarded.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import binding.ViewFinder;

import butterknife.Unbinder;

public class SummaryTransferFragment$SummaryTransferAdapter$SummaryTransferHolder_ViewBinding
implements Unbinder
{
  /**
   * Holder being bound; it is set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  public SummaryTransferFragment$SummaryTransferAdapter$SummaryTransferHolder target;
  
  public SummaryTransferFragment$SummaryTransferAdapter$SummaryTransferHolder_ViewBinding(SummaryTransferFragment$SummaryTransferAdapter$SummaryTransferHolder holder, View source)
  {
    target = holder;
    // Each label string names the field being bound, so a lookup problem can be reported against
    // that field.
    holder.mImgTransfer = ((ImageView)ViewFinder.requireViewAsType(source, 2131362809, "field 'mImgTransfer'", ImageView.class));
    holder.mTextCode = ((TextView)ViewFinder.castView(ViewFinder.requireView(source, 2131362821, "field 'mTextCode'"), 2131362821, "field 'mTextCode'", TextView.class));
    holder.mTextWarehouse = ((TextView)ViewFinder.castView(ViewFinder.requireView(source, 2131362834, "field 'mTextWarehouse'"), 2131362834, "field 'mTextWarehouse'", TextView.class));
    holder.mTotalUnits = ((TextView)ViewFinder.castView(ViewFinder.requireView(source, 2131362836, "field 'mTotalUnits'"), 2131362836, "field 'mTotalUnits'", TextView.class));
    holder.mImgStatus = ((ImageView)ViewFinder.castView(ViewFinder.requireView(source, 2131362808, "field 'mImgStatus'"), 2131362808, "field 'mImgStatus'", ImageView.class));
    holder.viewRow = ViewFinder.requireView(source, 2131364181, "field 'viewRow'");
  }
  
  @Override
  public final void unbind()
  {
    SummaryTransferFragment$SummaryTransferAdapter$SummaryTransferHolder holder = target;
    // A second unbind call fails here instead of silently passing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    holder.mImgTransfer = null;
    holder.mTextCode = null;
    holder.mTextWarehouse = null;
    holder.mTotalUnits = null;
    holder.mImgStatus = null;
    holder.viewRow = null;
  }
}
