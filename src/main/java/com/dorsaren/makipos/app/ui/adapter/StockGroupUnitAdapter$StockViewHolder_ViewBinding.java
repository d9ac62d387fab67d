/*
 * Fills the four views of a StockGroupUnitAdapter$StockViewHolder from its row layout. unbind
 * clears them once and throws if called again.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

public class StockGroupUnitAdapter$StockViewHolder_ViewBinding implements Unbinder {
   public StockGroupUnitAdapter$StockViewHolder target;

   public StockGroupUnitAdapter$StockViewHolder_ViewBinding(StockGroupUnitAdapter$StockViewHolder target, View source) {
      this.target = target;
      // tviTitle is looked up and typed in one findRequiredViewAsType call, while tviDescription
      // takes findRequiredView followed by castView; both end up as TextView fields.
      target.tviTitle = (TextView)ViewFinder.findRequiredViewAsType(source, 2131364032, "field 'tviTitle'", TextView.class);
      target.tviDescription = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363923, "field 'tviDescription'"), 2131363923, "field 'tviDescription'", TextView.class);
      // viewBarColor and buttonDetail are plain View fields, so no cast is applied and no click
      // listener is attached here.
      target.viewBarColor = ViewFinder.findRequiredView(source, 2131364163, "field 'viewBarColor'");
      target.buttonDetail = ViewFinder.findRequiredView(source, 2131362023, "field 'buttonDetail'");
   }

   @Override
   public final void unbind() {
      StockGroupUnitAdapter$StockViewHolder holder = this.target;
      if (holder != null) {
         // Clearing target first makes a second unbind take the exception branch.
         this.target = null;
         holder.tviTitle = null;
         holder.tviDescription = null;
         holder.viewBarColor = null;
         holder.buttonDetail = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
