/*
 * Holds the views of one notification detail row: the code and stock labels, plus the accepted and
 * rejected quantity inputs. The matching _ViewBinding fills them from the row's root view.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CountTextWatcher;

import butterknife.BindView;
import com.dorsaren.makipos.R;

class NotificationDetailActivity$NotificationDetailAdapter$NotificationDetailHolder extends RecyclerView.ViewHolder {
  /**
   * Slot for the row's CountTextWatcher; nothing in this class sets it.
   */
  public CountTextWatcher listener;

  @BindView(R.id.ete_quantity_accepted)
  EditText eteQuantityAccepted;

  @BindView(R.id.ete_quantity_rejected)
  EditText eteQuantityRejected;

  @BindView(R.id.tvi_code)
  TextView tviCode;

  @BindView(R.id.tvi_stock)
  TextView tviStock;

  public NotificationDetailActivity$NotificationDetailAdapter$NotificationDetailHolder(View source) {
    super(source);
  }
}
