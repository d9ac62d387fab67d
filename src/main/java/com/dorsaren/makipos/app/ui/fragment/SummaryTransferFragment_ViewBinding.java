/*
 * Fills the summary fragment's ButterKnife fields from its inflated layout and clears them on
 * unbind. The constructor looks up each view by id in the source view, casts the typed ones to
 * RecyclerView, SwipeRefreshLayout, TextView or ImageView, and assigns them directly to the
 * fragment's package-visible fields; unbind nulls each of them and the target.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import binding.ViewFinder;

import butterknife.Unbinder;

public class SummaryTransferFragment_ViewBinding
implements Unbinder
{
  /**
   * Fragment being bound; the first unbind sets it to null, so any later call is rejected.
   */
  public SummaryTransferFragment target;
  
  public SummaryTransferFragment_ViewBinding(SummaryTransferFragment fragment, View source)
  {
    target = fragment;
    fragment.mSwipeRefresh = ((SwipeRefreshLayout)ViewFinder.requireViewAsType(source, 2131362820, "field 'mSwipeRefresh'", SwipeRefreshLayout.class));
    fragment.rviTransfer = ((RecyclerView)ViewFinder.castView(ViewFinder.requireView(source, 2131363407, "field 'rviTransfer'"), 2131363407, "field 'rviTransfer'", RecyclerView.class));
    // Fields declared as plain View are stored without a cast.
    fragment.viewMessage = ViewFinder.requireView(source, 2131364175, "field 'viewMessage'");
    fragment.llaOpenDrawer = ViewFinder.requireView(source, 2131362754, "field 'llaOpenDrawer'");
    fragment.textStateTransfer = ((TextView)ViewFinder.castView(ViewFinder.requireView(source, 2131363666, "field 'textStateTransfer'"), 2131363666, "field 'textStateTransfer'", TextView.class));
    fragment.textTransferSize = ((TextView)ViewFinder.castView(ViewFinder.requireView(source, 2131363671, "field 'textTransferSize'"), 2131363671, "field 'textTransferSize'", TextView.class));
    fragment.tviDate = ((TextView)ViewFinder.castView(ViewFinder.requireView(source, 2131363910, "field 'tviDate'"), 2131363910, "field 'tviDate'", TextView.class));
    fragment.imgCalendar = ViewFinder.requireView(source, 2131362572, "field 'imgCalendar'");
    fragment.imgFilter = ((ImageView)ViewFinder.castView(ViewFinder.requireView(source, 2131362579, "field 'imgFilter'"), 2131362579, "field 'imgFilter'", ImageView.class));
  }
  
  @Override
  public final void unbind()
  {
    SummaryTransferFragment fragment = target;
    // Unbinding twice throws IllegalStateException instead of clearing again.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    // From here on the fragment's view fields are null, so code that touches them after unbinding
    // fails with a NullPointerException.
    fragment.mSwipeRefresh = null;
    fragment.rviTransfer = null;
    fragment.viewMessage = null;
    fragment.llaOpenDrawer = null;
    fragment.textStateTransfer = null;
    fragment.textTransferSize = null;
    fragment.tviDate = null;
    fragment.imgCalendar = null;
    fragment.imgFilter = null;
  }
}
