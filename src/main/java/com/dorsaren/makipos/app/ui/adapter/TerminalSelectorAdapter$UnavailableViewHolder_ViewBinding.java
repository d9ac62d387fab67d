/*
 * Looks up the four TextViews of a TerminalSelectorAdapter$UnavailableViewHolder by id and assigns
 * them, since that holder's constructor does not bind them itself. unbind nulls them once, and a
 * second call throws.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

public class TerminalSelectorAdapter$UnavailableViewHolder_ViewBinding implements Unbinder {
   public TerminalSelectorAdapter$UnavailableViewHolder target;

   public TerminalSelectorAdapter$UnavailableViewHolder_ViewBinding(TerminalSelectorAdapter$UnavailableViewHolder target, View source) {
      this.target = target;
      // terminalName uses the same id here as in the available holder's binding, so both row
      // layouts define that view.
      target.terminalName = (TextView)ViewFinder.findRequiredViewAsType(source, 2131363606, "field 'terminalName'", TextView.class);
      target.terminalDate = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363605, "field 'terminalDate'"), 2131363605, "field 'terminalDate'", TextView.class);
      target.sellerName = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(source, 2131363456, "field 'sellerName'"), 2131363456, "field 'sellerName'", TextView.class);
      target.localName = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362771, "field 'localName'"), 2131362771, "field 'localName'", TextView.class);
   }

   @Override
   public final void unbind() {
      TerminalSelectorAdapter$UnavailableViewHolder holder = this.target;
      if (holder != null) {
         // Clearing target first lets a repeated unbind fall through to the exception.
         this.target = null;
         holder.terminalName = null;
         holder.terminalDate = null;
         holder.sellerName = null;
         holder.localName = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
