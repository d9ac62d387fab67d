/*
 * Lists quotations as cards and can show a loading footer in the last slot. The footer takes up a
 * real entry in entities, so getItemViewType treats the last position as the footer while
 * hasFooter is true, and removeFooter drops that last entry. Each card stores its entity in the
 * row view's tag, and ProformaClickListener reads it from there.
 */
package com.dorsaren.makipos.app.ui.adapter;

import app.flow.AppUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.RecyclerItemViewHolder;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.fragment.ProformaFragment;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;

import java.util.ArrayList;

/**
 * Crea los cards de las cotizaciones
 */
public final class ProformaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * View type values returned by getItemViewType and handled in onCreateViewHolder.
   */
  private static final int ITEM = 0;
  private static final int FOOTER = 1;

  /**
   * While true, the last element of entities is drawn with the footer layout instead of as a card.
   */
  public boolean hasFooter;

  // Fragment que instancia el adaptador
  public ProformaFragment fragment;
  // Data
  public ArrayList<SalesDocumentEntity> entities;
  public String currency;

  @NonNull @Override public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
      final int viewType) {
    // Objeciones a crear
    RecyclerView.ViewHolder holder = null;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    switch (viewType) {
      case ITEM:
        // Card
        View v = inflater.inflate(R.layout.item_proforma, parent, false);
        // Objeto proforma
        holder = new ProformaAdapter$ProformaViewHolder(this, v);
        break;
      case FOOTER:
        // Agrega footer porque si es de ese tipo
        View footer = inflater.inflate(R.layout.row_footer, parent, false);
        holder = new RecyclerItemViewHolder(footer);
        break;
    }
    // Return viewholder
    return holder;
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    // The entity is read before the type check, so a null entry returns early whatever its row
    // type. Footer rows never get a tag.
    final SalesDocumentEntity salesDocumentEntity = entities.get(position);
    if (salesDocumentEntity == null) return;

    if (getItemViewType(position) == ITEM) {
      // ==> Si se muestra un item
      holder.itemView.setTag(salesDocumentEntity);

      // Objeto holder interno
      final ProformaAdapter$ProformaViewHolder cotViewHolder = (ProformaAdapter$ProformaViewHolder) holder;
      // Validamos que no sea nulo
      if (salesDocumentEntity.getCustomer() != null && salesDocumentEntity.getCustomer().getTypePerson() != null) {
        // Shows the full name when the customer and its person record are both present, and "-"
        // otherwise.
        cotViewHolder.tviClient.setText(salesDocumentEntity.getCustomer().getTypePerson().getFullName());
      } else {
        cotViewHolder.tviClient.setText("-");
      }

      // Series and number are joined by a hyphen, for example "F001" and 25 give "F001-25".
      cotViewHolder.tviNumDocument.setText(salesDocumentEntity.getSerie() + "-" + salesDocumentEntity.getNumber());
      cotViewHolder.tviQuantityQuotation.setText(
          AppUtils.formatCurrencyWithSymbol(salesDocumentEntity.getAmount(), currency));
    }
  }

  @Override public int getItemViewType(int position) {
    // With 10 entries and hasFooter set, position 9 is the footer and positions 0 to 8 are cards.
    return (position == entities.size() - 1 && hasFooter) ? FOOTER : ITEM;
  }

  @Override public int getItemCount() {
    // A null list counts as zero, so RecyclerView never asks for view types or bindings in that
    // case.
    return entities == null ? 0 : entities.size();
  }

  /**
   * Needs a non-empty list, because it reads the last index. The flag is cleared first, then the
   * last entry is removed only if it is non-null.
   */
  public void removeFooter() {
    hasFooter = false;
    int position = entities.size() - 1;
    SalesDocumentEntity orderItem = entities.get(position);
    if (orderItem != null) {
      entities.remove(position);
      notifyItemRemoved(position);
    }
  }
}
