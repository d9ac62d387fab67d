/*
 * Opens DetailQuotationActivity for the tapped quotation card. The SalesDocumentEntity comes from
 * the row view's tag set by ProformaAdapter and is passed under the "COT" extra. The adapter's
 * fragment starts the activity.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorsaren.makipos.app.ui.activity.DetailQuotationActivity;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;

public final class ProformaClickListener implements View.OnClickListener {

  public final ProformaAdapter$ProformaViewHolder holder;

  public ProformaClickListener(ProformaAdapter$ProformaViewHolder holder) {
    this.holder = holder;
  }

  @Override public void onClick(View v) {
    // Footer rows and item rows whose entity was null never get a tag, so taps on them are
    // ignored.
    if (holder.itemView.getTag() == null) return;
    SalesDocumentEntity cot = (SalesDocumentEntity) holder.itemView.getTag();
    Fragment fragment = holder.adapter.fragment;
    Intent intent = new Intent(fragment.getActivity(), DetailQuotationActivity.class);
    intent.putExtra("COT", cot);
    fragment.startActivity(intent);
  }
}
