/*
 * Binds the terminal-name view and the select button for a
 * TerminalSelectorAdapter$AvailableViewHolder. The button gets a TerminalSelectorClickListener and
 * is kept so unbind can detach it, and a second unbind throws.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

public class TerminalSelectorAdapter$AvailableViewHolder_ViewBinding implements Unbinder {
   public TerminalSelectorAdapter$AvailableViewHolder target;
   public View selectView;

   public TerminalSelectorAdapter$AvailableViewHolder_ViewBinding(TerminalSelectorAdapter$AvailableViewHolder target, View source) {
      this.target = target;
      target.terminalName = (TextView)ViewFinder.findRequiredViewAsType(source, 2131363606, "field 'terminalName'", TextView.class);
      // The select button is bound only to a method, not to a field, so the holder itself never
      // holds it.
      View clickView = ViewFinder.findRequiredView(source, 2131363608, "method 'onClickSelect'");
      this.selectView = clickView;
      clickView.setOnClickListener(new TerminalSelectorClickListener(target));
   }

   @Override
   public final void unbind() {
      TerminalSelectorAdapter$AvailableViewHolder holder = this.target;
      if (holder != null) {
         this.target = null;
         holder.terminalName = null;
         // Detaching the listener means taps after unbinding no longer reach onClickSelect.
         this.selectView.setOnClickListener(null);
         this.selectView = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
