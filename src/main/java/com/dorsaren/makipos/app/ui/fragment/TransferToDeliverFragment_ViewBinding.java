/*
 * Binds the transfer-to-deliver fragment's fields from its layout and sets up the menu view's
 * click listener, then undoes both on unbind. The constructor looks up each view by id in the
 * source view, casts the typed ones and assigns them to the fragment. The menu view is also kept
 * in viewHandleMenu so that unbind can remove its listener. unbind nulls every bound field, clears
 * that listener and drops both references.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import binding.ViewFinder;
import app.listeners.ActivityClickListener;

public class TransferToDeliverFragment_ViewBinding
implements Unbinder
{
  public TransferToDeliverFragment target;
  /**
   * Kept only so unbind can detach the click listener set in the constructor; the fragment itself
   * has no field for this view.
   */
  public View viewHandleMenu;
  
  public TransferToDeliverFragment_ViewBinding(TransferToDeliverFragment fragment, View source)
  {
    target = fragment;
    fragment.rviTransfersToDeliver = ((RecyclerView)ViewFinder.requireViewAsType(source, 2131363409, "field 'rviTransfersToDeliver'", RecyclerView.class));
    fragment.swipeRefresh = ((SwipeRefreshLayout)ViewFinder.castView(ViewFinder.requireView(source, 2131363567, "field 'swipeRefresh'"), 2131363567, "field 'swipeRefresh'", SwipeRefreshLayout.class));
    fragment.tviPending = ((TextView)ViewFinder.castView(ViewFinder.requireView(source, 2131363978, "field 'tviPending'"), 2131363978, "field 'tviPending'", TextView.class));
    fragment.viewPending = ViewFinder.requireView(source, 2131364177, "field 'viewPending'");
    fragment.tviInitialized = ((TextView)ViewFinder.castView(ViewFinder.requireView(source, 2131363942, "field 'tviInitialized'"), 2131363942, "field 'tviInitialized'", TextView.class));
    fragment.viewInitialized = ViewFinder.requireView(source, 2131364172, "field 'viewInitialized'");
    fragment.tviReceived = ((TextView)ViewFinder.castView(ViewFinder.requireView(source, 2131364001, "field 'tviReceived'"), 2131364001, "field 'tviReceived'", TextView.class));
    fragment.viewReceived = ViewFinder.requireView(source, 2131364180, "field 'viewReceived'");
    fragment.tviCanceled = ((TextView)ViewFinder.castView(ViewFinder.requireView(source, 2131363884, "field 'tviCanceled'"), 2131363884, "field 'tviCanceled'", TextView.class));
    fragment.viewCanceled = ViewFinder.requireView(source, 2131364166, "field 'viewCanceled'");
    fragment.tviEmptyView = ((TextView)ViewFinder.castView(ViewFinder.requireView(source, 2131363931, "field 'tviEmptyView'"), 2131363931, "field 'tviEmptyView'", TextView.class));
    // The label names handleMenu, the fragment method tied to this view's id through @OnClick.
    View menuView = ViewFinder.requireView(source, 2131362790, "method 'handleMenu'");
    viewHandleMenu = menuView;
    // The listener is built with the fragment and a fixed code; it keeps a reference to the
    // fragment until unbind clears the listener.
    menuView.setOnClickListener(new ActivityClickListener(fragment, 20));
  }
  
  @Override
  public final void unbind()
  {
    TransferToDeliverFragment fragment = target;
    // A second unbind throws IllegalStateException.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;
    fragment.rviTransfersToDeliver = null;
    fragment.swipeRefresh = null;
    fragment.tviPending = null;
    fragment.viewPending = null;
    fragment.tviInitialized = null;
    fragment.viewInitialized = null;
    fragment.tviReceived = null;
    fragment.viewReceived = null;
    fragment.tviCanceled = null;
    fragment.viewCanceled = null;
    fragment.tviEmptyView = null;
    // Removing the listener stops the menu view from holding a path back to the fragment after
    // unbinding.
    viewHandleMenu.setOnClickListener(null);
    viewHandleMenu = null;
  }
}
