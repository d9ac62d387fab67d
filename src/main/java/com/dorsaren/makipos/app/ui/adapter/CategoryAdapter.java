/*
 * Realm-backed RecyclerView adapter that lists CategoryRealm records and highlights each row whose
 * id matches a CategoryProduct in the selection list. The constructor fixes the listener, context
 * and selection. onCreateViewHolder builds CategoriesAdapter$CategoriesViewHolder rows wired to
 * that listener, and onBindViewHolder fills and styles them. The CategoryRealm stored as the
 * llaContent tag is what HolderClickListener type 0 reads back on a tap.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.CategoryPickListener;

import com.dorsaren.makipos.data.model.CategoryProduct;
import com.dorsaren.makipos.data.model.CategoryRealm;

import io.realm.OrderedRealmCollection;
import io.realm.RealmRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CategoryAdapter extends RealmRecyclerViewAdapter {
    public final CategoryPickListener listener;
    public final Context context;
    /**
     * Compared by id against each CategoryRealm on bind. It is never null after construction,
     * because a null argument is replaced by an empty list.
     */
    public final List selectedProducts;

    /**
     * Rows of other holder types are left untouched. Both styling outcomes are applied on every
     * bind because a recycled holder keeps the background and text color of the row it showed
     * before. Example: selection ids [3, 7] and a category with id 7 stop the scan at the second
     * entry with the selected drawable and color. Id 5 runs the loop to its end and gets the
     * unselected pair.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n) {
        if (viewHolder instanceof CategoriesAdapter$CategoriesViewHolder) {
            CategoriesAdapter$CategoriesViewHolder holder = (CategoriesAdapter$CategoriesViewHolder) viewHolder;
            List data = getData();
            // No rows are bound when the adapter holds no collection.
            if (data == null) return;
            CategoryRealm categoryRealm = (CategoryRealm) data.get(n);
            holder.llaContent.setTag(categoryRealm);
            holder.tviCategories.setTag(Integer.valueOf(n));
            if (categoryRealm.getName() != null) {
                holder.tviCategories.setText(categoryRealm.getName());
            }
            int id = categoryRealm.getId();
            List selected = this.selectedProducts;
            Context context = this.context;
            boolean bl = false;
            if (selected != null) {
                Iterator iterator = selected.iterator();
                while (iterator.hasNext()) {
                    CategoryProduct categoryProduct = (CategoryProduct) iterator.next();
                    // Only the first matching id matters; the break skips the rest of the list.
                    if (categoryProduct.getId() != id) continue;
                    holder.llaContent.setBackgroundDrawable(context.getResources().getDrawable(2131231280));
                    holder.tviCategories.setTextColor(context.getResources().getColor(2131099795));
                    bl = true;
                    break;
                }
            }
            if (bl) return;
            holder.llaContent.setBackgroundDrawable(context.getResources().getDrawable(2131231279));
            holder.tviCategories.setTextColor(context.getResources().getColor(2131099712));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        View view = android.view.LayoutInflater.from(viewGroup.getContext()).inflate(2131558722, viewGroup, false);
        return new CategoriesAdapter$CategoriesViewHolder(view, this.listener);
    }

    public CategoryAdapter(OrderedRealmCollection orderedRealmCollection, List selectedIds, CategoryPickListener categoryClickListener, Context context) {
        // autoUpdate is false, so the adapter does not listen to Realm changes by itself.
        super(orderedRealmCollection, false);
        this.listener = categoryClickListener;
        this.context = context;
        if (selectedIds != null) {
            this.selectedProducts = selectedIds;
        } else {
            ArrayList arrayList = new ArrayList();
            this.selectedProducts = arrayList;
        }
    }
}
