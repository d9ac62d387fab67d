/*
 * Feeds AmortizationFragment's customer-debt list, where each row shows the customer's document
 * number, full name and debt formatted with the session's currency symbol. items is replaced
 * wholesale, for example by SearchTextWatcher when filtering, and the caller must then notify the
 * adapter. listener is separate from fragment, and the row click listener acts only while listener
 * is set.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.data.entity.CustomerEntity;

import java.util.ArrayList;

import app.flow.AppUtils;

  public final class CustomerDebtAdapter extends RecyclerView.Adapter {

    public ArrayList<CustomerEntity> items = new ArrayList<>();
    public final AmortizationFragment fragment;
    public AmortizationFragment listener;

    public CustomerDebtAdapter(AmortizationFragment fragment) {
      super();
      this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
      return !items.isEmpty() ? items.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
      View inflate = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131558718, viewGroup, false);
      return new AmortizationFragment$CustomerDebtAdapter$CustomerDebtHolder(this, inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      AmortizationFragment$CustomerDebtAdapter$CustomerDebtHolder customerDebtHolder = (AmortizationFragment$CustomerDebtAdapter$CustomerDebtHolder) holder;
      CustomerEntity customerEntity = items.get(position);
      // The tag is how CustomerDebtClickListener finds the customer for a tapped row.
      customerDebtHolder.itemView.setTag(customerEntity);
      if (customerEntity.getTypePerson() != null) {
        CustomerEntity.TypePerson typePerson = customerEntity.getTypePerson();
        customerDebtHolder.mNroDocument.setText(typePerson.getDocumentNumber());
        customerDebtHolder.mTextCustomer.setText(typePerson.getFullName());
      } else {
        customerDebtHolder.mNroDocument.setText("");
        customerDebtHolder.mTextCustomer.setText("");
      }
      TextView textView = customerDebtHolder.mTextDebt;
      // The symbol is read from the fragment's session on every bind, so a change shows up on the
      // next rebind.
      String symbol = fragment.session.getSymbol();
      textView.setText(AppUtils.formatCurrencyWithSymbol(customerEntity.getDebtAmount(), symbol));
    }
  }
