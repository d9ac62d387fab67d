/*
 * Shows one selectable terminal and, when the select button is tapped, hands the chosen ListState
 * to LoginActivity. It then closes the dialog held by MultiTaskHandler, so bind must run before a
 * tap is possible.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorsaren.makipos.app.ui.activity.LoginActivity;

import app.adapter.BindableViewHolder;
import app.adapter.ListState;
import events.MultiTaskHandler;

class TerminalSelectorAdapter$AvailableViewHolder extends BindableViewHolder {
   public static final int defaultViewType = 0;
   public ListState item;
   public final MultiTaskHandler dialogHolder;
   @BindView(2131363606)
   TextView terminalName;

   public TerminalSelectorAdapter$AvailableViewHolder(View view, MultiTaskHandler dialogHolder) {
      super(view);
      this.dialogHolder = dialogHolder;
      ButterKnife.bind(this, view);
   }

   @Override
   public final void bind(ListState item) {
      // The item is kept so onClickSelect can pass the selected terminal on; a tap before bind
      // passes null.
      this.item = item;
      this.terminalName.setText(item.key);
   }

   @OnClick(2131363608)
   public void onClickSelect() {
      ListState selected = this.item;
      MultiTaskHandler handler = this.dialogHolder;
      handler.getClass();
      int initialStep = LoginActivity.INITIAL_STEP;
      ((LoginActivity)handler.owner).handleLoginResponse(selected);
      // The handler's payload is cast to Dialog, and its dismiss listener is cleared before
      // dismissing, so closing it after a selection does not also run that listener.
      Dialog dialog = (Dialog)handler.payload;
      dialog.setOnDismissListener(null);
      dialog.dismiss();
   }
}
