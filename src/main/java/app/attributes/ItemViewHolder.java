/*
 * RecyclerView row holder that hands the binding's root view to ViewHolder and keeps the whole
 * binding in item.
 */
package app.attributes;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding2.AttributeOptionBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final AttributeOptionBinding item;

    public ItemViewHolder(AttributeOptionBinding attributeOptionBinding) {
        super(attributeOptionBinding.root);
        this.item = attributeOptionBinding;
    }
}
