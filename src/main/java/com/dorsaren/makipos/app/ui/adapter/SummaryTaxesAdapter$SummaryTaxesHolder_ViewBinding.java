/*
 * Assigns the two TextViews of a SummaryTaxesAdapter$SummaryTaxesHolder from its layout. unbind
 * releases them once and rejects a second call with IllegalStateException.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import binding.ViewFinder;

public class SummaryTaxesAdapter$SummaryTaxesHolder_ViewBinding implements Unbinder {
   public SummaryTaxesAdapter$SummaryTaxesHolder target;

   public SummaryTaxesAdapter$SummaryTaxesHolder_ViewBinding(SummaryTaxesAdapter$SummaryTaxesHolder target, View source) {
      this.target = target;
      // m_text_summary uses the one-step typed lookup, while m_text_amount is found and then cast;
      // both must exist or the lookup fails.
      target.m_text_summary = (TextView)ViewFinder.findRequiredViewAsType(source, 2131362928, "field 'm_text_summary'", TextView.class);
      target.m_text_amount = (TextView)ViewFinder.castView(ViewFinder.findRequiredView(source, 2131362909, "field 'm_text_amount'"), 2131362909, "field 'm_text_amount'", TextView.class);
   }

   @Override
   public final void unbind() {
      SummaryTaxesAdapter$SummaryTaxesHolder holder = this.target;
      if (holder != null) {
         // Nulling target before the fields ensures a repeated unbind reaches the exception.
         this.target = null;
         holder.m_text_summary = null;
         holder.m_text_amount = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
