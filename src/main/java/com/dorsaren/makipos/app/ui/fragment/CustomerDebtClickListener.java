/*
 * Opens the amortization screen for the customer in a debt row through the adapter's listener.
 * Kind 0 passes 2 as the second argument, and any other kind passes 1. The click does nothing
 * while the adapter has no listener or the row carries no CustomerEntity tag, which
 * CustomerDebtAdapter sets on bind.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;

import com.dorsaren.makipos.data.entity.CustomerEntity;

public final class CustomerDebtClickListener implements View.OnClickListener {

  public final AmortizationFragment$CustomerDebtAdapter$CustomerDebtHolder holder;
  public final int kind;

  public CustomerDebtClickListener(AmortizationFragment$CustomerDebtAdapter$CustomerDebtHolder holder, int kind) {
    this.kind = kind;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    int kindCached = kind;
    AmortizationFragment$CustomerDebtAdapter$CustomerDebtHolder holder2 = this.holder;
    if (kindCached != 0) {
      CustomerDebtAdapter customerDebtAdapter = holder2.adapter;
      if (customerDebtAdapter.listener != null) {
        CustomerEntity customerEntity = (CustomerEntity) holder2.itemView.getTag();
        if (customerEntity != null) {
          customerDebtAdapter.listener.openAmortizationScreen(customerEntity, 1);
        }
      }
    } else {
      CustomerDebtAdapter customerDebtAdapter2 = holder2.adapter;
      if (customerDebtAdapter2.listener != null) {
        CustomerEntity customerEntity2 = (CustomerEntity) holder2.itemView.getTag();
        if (customerEntity2 != null) {
          customerDebtAdapter2.listener.openAmortizationScreen(customerEntity2, 2);
        }
      }
    }
  }
}
