/*
 * One View.OnClickListener serves several row holders and picks its action from the type code
 * fixed at construction. Type 0 hands the tapped category to the listener activity. Type 1 toggles
 * a feature in the adapter's selectedIds and saves the resulting filter into the user session.
 * Types 2 to 4 expand or collapse an information panel, and any other code opens the transfer
 * dialog for the tapped detail row. Toggle state lives in view tags rather than in fields, so it
 * travels with the recycled holder's views.
 */
package com.dorsaren.makipos.app.ui.adapter;

import app.flow.DialogFactory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import app.listeners.TransferToReceiveEntryListener;
import app.listeners.FilterProductArgs;

import com.dorsaren.makipos.app.ui.activity.FilterProductActivity;
import com.dorsaren.makipos.app.ui.activity.TransferToReceiveDetailActivity;
import com.dorsaren.makipos.data.entity.TransfersEntity;
import com.dorsaren.makipos.data.model.CategoryRealm;
import com.dorsaren.makipos.data.model.ItemFeature;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import java.util.List;

/**
 * Click handler shared by several holders; {@code type} selects which holder kind it serves.
 */
public final class HolderClickListener implements View.OnClickListener {
    /**
     * Must match the concrete class of holder. The casts in onClick throw ClassCastException on a
     * mismatched pair, and they do so only when the view is clicked.
     */
    public final int type;
    public final RecyclerView.ViewHolder holder;

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0: {
                CategoriesAdapter$CategoriesViewHolder categoriesViewHolder = (CategoriesAdapter$CategoriesViewHolder) this.holder;
                // The tag is the CategoryRealm set by CategoryAdapter.onBindViewHolder. The
                // holder's listener is cast to FilterProductActivity, so only that activity can
                // serve as the listener here.
                CategoryRealm categoryRealm = (CategoryRealm) categoriesViewHolder.llaContent.getTag();
                ((FilterProductActivity) categoriesViewHolder.listener).clicked(categoryRealm);
                return;
            }
            case 1: {
                FeatureSectionAdapter$ItemViewHolder itemViewHolder = (FeatureSectionAdapter$ItemViewHolder) this.holder;
                ItemFeature itemFeature = (ItemFeature) itemViewHolder.mCategory.getTag();
                // A null llaContent tag means the feature is not selected; Integer 1 marks it
                // selected.
                Object selectedTag = itemViewHolder.llaContent.getTag();
                FeatureSectionAdapter featureSectionAdapter = itemViewHolder.adapter;
                // Deselect: the first id equal to the feature's id is removed, and the unselected
                // background and color are restored. Example: selectedIds ["a", "b"] and a tap on
                // "b" remove index 1, leaving ["a"].
                if (selectedTag != null) {
                    itemViewHolder.llaContent.setTag(null);
                    String id = itemFeature.getId();
                    int n = 0;
                    while (n < featureSectionAdapter.selectedIds.size()) {
                        if (featureSectionAdapter.selectedIds.get(n).equals(id)) {
                            featureSectionAdapter.selectedIds.remove(n);
                            break;
                        }
                        ++n;
                    }
                    BaseActivity activity = featureSectionAdapter.activity;
                    itemViewHolder.llaContent.setBackgroundDrawable(activity.getResources().getDrawable(2131231279));
                    itemViewHolder.mCategory.setTextColor(activity.getResources().getColor(2131099712));
                } else {
                    // Select: the id is appended with no duplicate check, and the selected
                    // background and color are applied.
                    itemViewHolder.llaContent.setTag(Integer.valueOf(1));
                    featureSectionAdapter.selectedIds.add(itemFeature.getId());
                    BaseActivity activity = featureSectionAdapter.activity;
                    itemViewHolder.llaContent.setBackgroundDrawable(activity.getResources().getDrawable(2131231280));
                    itemViewHolder.mCategory.setTextColor(activity.getResources().getColor(2131099795));
                }
                FilterProductArgs selectionListener = featureSectionAdapter.selectionListener;
                List selectedIds = featureSectionAdapter.selectedIds;
                FilterProductActivity filterActivity;
                switch (selectionListener.mode) {
                    case 0: {
                        filterActivity = selectionListener.activity;
                        break;
                    }
                    default: {
                        filterActivity = selectionListener.activity;
                        break;
                    }
                }
                // Each tap writes the selection into the activity's filter, puts that filter into
                // the user session and then persists the session through PreferencesHelper. The
                // stored data therefore follows every toggle.
                filterActivity.filter.setFilters(selectedIds);
                filterActivity.userSession.setFilter(filterActivity.filter);
                PreferencesHelper.saveUserData(filterActivity, filterActivity.userSession);
                return;
            }
            case 2: {
                OrdersAdapter$CourierHolder courierHolder = (OrdersAdapter$CourierHolder) this.holder;
                // A null tag means the panel is collapsed. The tag is flipped with the visibility
                // so the next click reverses it.
                int n = courierHolder.constraintLayoutInformation.getTag() == null ? 1 : 0;
                if (n != 0) {
                    courierHolder.constraintLayoutInformation.setVisibility(View.VISIBLE);
                    courierHolder.constraintLayoutInformation.setTag(Integer.valueOf(1));
                    return;
                }
                courierHolder.constraintLayoutInformation.setVisibility(View.GONE);
                courierHolder.constraintLayoutInformation.setTag(null);
                return;
            }
            // Order and sale rows toggle their own constraintLayoutInformation in the same way as
            // the courier panel.
            case 3: {
                OrdersAdapter$ViewHolder viewHolder = (OrdersAdapter$ViewHolder) this.holder;
                int n = viewHolder.constraintLayoutInformation.getTag() == null ? 1 : 0;
                if (n != 0) {
                    viewHolder.constraintLayoutInformation.setVisibility(View.VISIBLE);
                    viewHolder.constraintLayoutInformation.setTag(Integer.valueOf(1));
                    return;
                }
                viewHolder.constraintLayoutInformation.setVisibility(View.GONE);
                viewHolder.constraintLayoutInformation.setTag(null);
                return;
            }
            case 4: {
                SaleAdapter$ViewHolder viewHolder = (SaleAdapter$ViewHolder) this.holder;
                int n = viewHolder.constraintLayoutInformation.getTag() == null ? 1 : 0;
                if (n != 0) {
                    viewHolder.constraintLayoutInformation.setVisibility(View.VISIBLE);
                    viewHolder.constraintLayoutInformation.setTag(Integer.valueOf(1));
                    return;
                }
                viewHolder.constraintLayoutInformation.setVisibility(View.GONE);
                viewHolder.constraintLayoutInformation.setTag(null);
                return;
            }
            default:
        }
        // Reached for any type outside 0 to 4.
        // TransferToReceiveDetailAdapter$TransferDetailViewHolder registers this listener with
        // type 5.
        TransferToReceiveDetailAdapter$TransferDetailViewHolder detailViewHolder = (TransferToReceiveDetailAdapter$TransferDetailViewHolder) this.holder;
        TransferDetailAdapter adapter = detailViewHolder.adapter;
        int position = detailViewHolder.getAbsoluteAdapterPosition();
        // NO_POSITION occurs while the row is being removed or its layout is pending. Returning
        // here avoids indexing items with -1.
        if (position == RecyclerView.NO_POSITION) return;
        TransfersEntity.TransferDetailsEntity detailsEntity = (TransfersEntity.TransferDetailsEntity) adapter.items.get(position);
        if (detailsEntity == null) return;
        TransferToReceiveDetailActivity detailActivity = adapter.detailActivity;
        TransfersEntity.ProductTransferEntity productTransferEntity = detailsEntity.getProduct();
        // A null product name becomes an empty string. For code C12 the title reads "Cable (C12)",
        // or " (C12)" when the name is missing.
        CharSequence charSequence = productTransferEntity.getName() != null ? productTransferEntity.getName() : "";
        // The dialog receives the detail activity, the product entity and a
        // TransferToReceiveEntryListener bound to that same activity, and it is shown at once.
        DialogFactory.showTransferDialog(detailActivity, true, true, charSequence + " (" + productTransferEntity.getCode() + ")", "", null, productTransferEntity, new TransferToReceiveEntryListener(detailActivity)).show();
    }

    /**
     * type must be one of the codes onClick handles: 0 to 4, or any other value for the
     * transfer-dialog path.
     */
    public HolderClickListener(RecyclerView.ViewHolder holder, int n) {
        this.type = n;
        this.holder = holder;
    }
}
