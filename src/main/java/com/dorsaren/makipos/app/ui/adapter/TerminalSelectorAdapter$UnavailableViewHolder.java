/*
 * Shows a terminal that cannot be chosen, with its name, date, seller and local. bind copies these
 * straight from ListState, and no click handling is attached.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import app.adapter.BindableViewHolder;
import app.adapter.ListState;

class TerminalSelectorAdapter$UnavailableViewHolder extends BindableViewHolder {
   public static final int defaultViewType = 0;
   @BindView(2131362771)
   TextView localName;
   @BindView(2131363456)
   TextView sellerName;
   @BindView(2131363605)
   TextView terminalDate;
   @BindView(2131363606)
   TextView terminalName;

   /**
    * Unlike the available holder, this constructor does not call ButterKnife.bind, so the fields
    * stay null until a binding assigns them.
    */
   public TerminalSelectorAdapter$UnavailableViewHolder(View view) {
      super(view);
   }

   @Override
   public final void bind(ListState item) {
      // The fields map key to name, previous to date, next to seller, and error to local name.
      this.terminalName.setText(item.key);
      this.terminalDate.setText(item.previous);
      this.sellerName.setText(item.next);
      this.localName.setText(item.error);
   }
}
