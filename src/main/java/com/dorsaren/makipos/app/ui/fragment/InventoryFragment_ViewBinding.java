/*
 * Binds every view field of InventoryFragment by resource id and attaches the click handlers of
 * the two connection banners. unbind clears all of it again. The constructor runs once per
 * inflated view. After it, unbind may run only once: a second call finds target null and throws
 * IllegalStateException. Each id matches the one in the fragment's @BindView or @OnClick
 * annotation, so changing a layout id means changing both places.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;
import butterknife.Unbinder;
import app.ui.listener.ConnectionClickListener;

public class InventoryFragment_ViewBinding implements Unbinder {
   /**
    * Null after unbind, and that null is what marks the bindings as cleared.
    */
   public InventoryFragment target;
   /**
    * Both click views are kept only so unbind can remove their listeners. No fragment field refers
    * to them.
    */
   public View connectedView;
   public View disconnectedView;

   public InventoryFragment_ViewBinding(InventoryFragment target, View view) {
      this.target = target;
      target.rviProduct = (RecyclerView) ViewFinder.findRequiredViewAsType(view, 2131363393, "field 'rviProduct'", RecyclerView.class);
      target.llaOpenDrawer = ViewFinder.findRequiredView(view, 2131362754, "field 'llaOpenDrawer'");
      target.mButtonSave = ViewFinder.findRequiredView(view, 2131362626, "field 'mButtonSave'");
      // Typed fields go through findRequiredViewAsType or castView with the expected class. Fields
      // declared as plain View need only the lookup.
      target.llaContainer = (RelativeLayout) ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362176, "field 'llaContainer'"), 2131362176, "field 'llaContainer'", RelativeLayout.class);
      target.carContainer = ViewFinder.findRequiredView(view, 2131362042, "field 'carContainer'");
      target.mClearData = ViewFinder.findRequiredView(view, 2131362628, "field 'mClearData'");
      target.mMessage = ViewFinder.findRequiredView(view, 2131363948, "field 'mMessage'");
      target.mTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363828, "field 'mTitle'"), 2131363828, "field 'mTitle'", TextView.class);
      target.llaBack = ViewFinder.findRequiredView(view, 2131362733, "field 'llaBack'");
      target.searchView = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(view, 2131362374, "field 'searchView'"), 2131362374, "field 'searchView'", EditText.class);
      target.llaDisconnected = ViewFinder.findRequiredView(view, 2131362743, "field 'llaDisconnected'");
      target.llaConnected = ViewFinder.findRequiredView(view, 2131362737, "field 'llaConnected'");
      target.tviSizeProduct = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, 2131364020, "field 'tviSizeProduct'"), 2131364020, "field 'tviSizeProduct'", TextView.class);
      target.tviTotalProduct = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(view, 2131364038, "field 'tviTotalProduct'"), 2131364038, "field 'tviTotalProduct'", TextView.class);
      target.rviBrand = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(view, 2131363376, "field 'rviBrand'"), 2131363376, "field 'rviBrand'", RecyclerView.class);
      target.llaBrands = ViewFinder.findRequiredView(view, 2131362735, "field 'llaBrands'");
      target.llaEntryProducts = ViewFinder.findRequiredView(view, 2131362745, "field 'llaEntryProducts'");
      target.llaBarProduct = ViewFinder.findRequiredView(view, 2131362734, "field 'llaBarProduct'");
      target.tviMessageBrand = ViewFinder.findRequiredView(view, 2131363949, "field 'tviMessageBrand'");
      // This id is the one on handleConnected's @OnClick. Its listener gets index 0, and the view
      // is kept for unbind.
      View clickView = ViewFinder.findRequiredView(view, 2131362575, "method 'handleConnected'");
      this.connectedView = clickView;
      clickView.setOnClickListener(new ConnectionClickListener(target, 0));
      // The same applies to handleDisconnected's id, with index 1.
      clickView = ViewFinder.findRequiredView(view, 2131362578, "method 'handleDisconnected'");
      this.disconnectedView = clickView;
      clickView.setOnClickListener(new ConnectionClickListener(target, 1));
   }

   @Override
   public final void unbind() {
      InventoryFragment target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // target is cleared first, so a repeated unbind hits the check above and throws.
         this.target = null;
         // After these fields are nulled the fragment no longer holds its old views, and any later
         // use of them in the fragment throws NullPointerException.
         target.rviProduct = null;
         target.llaOpenDrawer = null;
         target.mButtonSave = null;
         target.llaContainer = null;
         target.carContainer = null;
         target.mClearData = null;
         target.mMessage = null;
         target.mTitle = null;
         target.llaBack = null;
         target.searchView = null;
         target.llaDisconnected = null;
         target.llaConnected = null;
         target.tviSizeProduct = null;
         target.tviTotalProduct = null;
         target.rviBrand = null;
         target.llaBrands = null;
         target.llaEntryProducts = null;
         target.llaBarProduct = null;
         target.tviMessageBrand = null;
         // The listeners are removed before the references are dropped, so these views no longer
         // call into the fragment.
         this.connectedView.setOnClickListener(null);
         this.connectedView = null;
         this.disconnectedView.setOnClickListener(null);
         this.disconnectedView = null;
      }
   }
}
