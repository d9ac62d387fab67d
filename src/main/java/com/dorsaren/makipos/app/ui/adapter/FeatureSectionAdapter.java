/*
 * A section of a sectioned RecyclerView that lists one feature's entries as selectable chips on
 * the product filter screen. The constructor turns the RealmList into RealmResults once.
 * filteredItems starts as those results and drives both the item count and item binding, so
 * assigning a new filteredItems changes what the section shows. Header and item layout ids travel
 * to the base class through DispatchHolder. On each bind the entry id is checked against the
 * caller's selectedIds list, which sets the chip's colours and a tag of 1 for selected or null for
 * not selected.
 */
package com.dorsaren.makipos.app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.FilterProductActivity;
import com.dorsaren.makipos.data.model.ItemFeature;

import app.listeners.FilterProductArgs;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.Iterator;
import java.util.List;

import app.binding.adapters.ApiCallback;
import app.binding.adapters.DispatchHolder;

import sections.SectionAdapter;

public final class FeatureSectionAdapter extends SectionAdapter {
    public final List selectedIds;
    public final String headerTitle;
    public final FilterProductActivity activity;
    public final FilterProductArgs selectionListener;
    public final RealmResults originalItems;
    /**
     * Not final, so a filtered subset can replace it while originalItems keeps the full results.
     */
    public RealmResults filteredItems;

    public FeatureSectionAdapter(RealmList items, String title,
                                 FilterProductActivity activity,
                                 List selectedIds,
                                 FilterProductArgs listener) {
        super(new DispatchHolder(createCallback()));
        // where().findAll() turns the list into query results that can be filtered further.
        this.originalItems = items.where().findAll();
        this.filteredItems = originalItems;
        this.headerTitle = title;
        this.activity = activity;
        this.selectedIds = selectedIds;
        this.selectionListener = listener;
    }

    private static ApiCallback createCallback() {
        ApiCallback callback = new ApiCallback(6, false);
        // These are the layouts the base adapter inflates for the header and for each item view.
        callback.headerLayoutId = R.layout.format_section_header_feature;
        callback.itemLayoutId = R.layout.item_products;
        return callback;
    }

    @Override // SectionAdapter
    public final int getItemsTotal() {
        // Counts the current filtered results, not originalItems.
        return this.filteredItems.size();
    }

    @Override // SectionAdapter
    public final RecyclerView.ViewHolder createHeaderViewHolder(View view) {
        FeatureSectionAdapter$HeaderViewHolder holder = new FeatureSectionAdapter$HeaderViewHolder(view);
        ButterKnife.bind(holder, view);
        return holder;
    }

    @Override // SectionAdapter
    public final RecyclerView.ViewHolder createItemViewHolder(View view) {
        FeatureSectionAdapter$ItemViewHolder holder = new FeatureSectionAdapter$ItemViewHolder(this, view);
        return holder;
    }

    @Override // SectionAdapter
    public final void bindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        if (holder instanceof FeatureSectionAdapter$HeaderViewHolder) {
            FeatureSectionAdapter$HeaderViewHolder header = (FeatureSectionAdapter$HeaderViewHolder) holder;
            // Only the text before the first hyphen is shown. For example, "Color-12" shows
            // "Color", and a title with no hyphen shows in full.
            header.mFeature.setText(this.headerTitle.split("-")[0]);
        }
    }

    @Override // SectionAdapter
    public final void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FeatureSectionAdapter$ItemViewHolder) {
            FeatureSectionAdapter$ItemViewHolder holder1 = (FeatureSectionAdapter$ItemViewHolder) holder;
            // Positions index into filteredItems, matching getItemsTotal.
            ItemFeature feature = (ItemFeature) this.filteredItems.get(position);

            if (feature != null) {
                holder1.mCategory.setTag(feature);
                holder1.mCategory.setText(feature.getName());

                List selIds = this.selectedIds;
                FilterProductActivity activity = this.activity;
                String featureEntryId = feature.getId();
                boolean selected = false;

                // A null selection list leaves every chip unselected. Otherwise this is a linear
                // scan that stops at the first match.
                if (selIds != null) {
                    Iterator iterator = selIds.iterator();
                    while (iterator.hasNext()) {
                        String sel = (String) iterator.next();
                        // featureEntryId is the receiver here, so a feature id must be non-null.
                        if (featureEntryId.equals(sel)) {
                            selected = true;
                            break;
                        }
                    }
                }
                if (selected) {
                    holder1.llaContent.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.rounded_corners_3));
                    holder1.mCategory.setTextColor(activity.getResources().getColor(R.color.white));
                    // The tag records selection on the view itself: 1 for selected, null for not
                    // selected.
                    holder1.llaContent.setTag(1);
                } else {
                    holder1.llaContent.setBackgroundDrawable(activity.getResources().getDrawable(R.drawable.rounded_corners_2));
                    holder1.mCategory.setTextColor(activity.getResources().getColor(R.color.darkblue));
                    holder1.llaContent.setTag(null);
                }
            }
        }
    }
}
