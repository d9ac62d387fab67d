/*
 * Holds the views of one row in the transfer summary list; ButterKnife fills them in the
 * constructor, and the owning list adapter is kept in a final field.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.content.ClickDispatcher;

import butterknife.BindView;
import butterknife.ButterKnife;

public class SummaryTransferFragment$SummaryTransferAdapter$SummaryTransferHolder
extends RecyclerView.ViewHolder
{
  @BindView(2131362808)
  ImageView mImgStatus;
  @BindView(2131362809)
  ImageView mImgTransfer;
  @BindView(2131362821)
  TextView mTextCode;
  @BindView(2131362834)
  TextView mTextWarehouse;
  @BindView(2131362836)
  TextView mTotalUnits;
  public final SummaryTransferListAdapter adapter;
  @BindView(2131364181)
  View viewRow;
  
  public SummaryTransferFragment$SummaryTransferAdapter$SummaryTransferHolder(SummaryTransferListAdapter adapter, View itemView)
  {
    super(itemView);
    this.adapter = adapter;
    ButterKnife.bind(this, itemView);
    // bind must run first, since viewRow is null until ButterKnife fills it; taps anywhere on the
    // row go to a ClickDispatcher that receives this holder.
    viewRow.setOnClickListener(new ClickDispatcher(this, 15));
  }
}
