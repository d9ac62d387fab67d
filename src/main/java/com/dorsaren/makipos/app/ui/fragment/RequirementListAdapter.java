/*
 * Shows RequirementEntity rows for RequirementFragment. This class never sets requirements or
 * fragment, and getItemCount reads requirements, so it must be assigned before the list is laid
 * out. onCreateViewHolder inflates item_requirement_detail, and onBindViewHolder fills each
 * holder's text fields and its add quotation button.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.flow.AppUtils;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.data.entity.RequirementEntity;

import java.util.ArrayList;

public final class RequirementListAdapter extends RecyclerView.Adapter {
    public ArrayList<RequirementEntity> requirements;
    public RequirementFragment fragment;

    @Override
    public final int getItemCount() {
        if (!this.requirements.isEmpty()) {
            return this.requirements.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int position) {
        RequirementFragment$RequirementAdapter$RequirementHolder holder = (RequirementFragment$RequirementAdapter$RequirementHolder) viewHolder;
        RequirementEntity requirementEntity = this.requirements.get(position);
        holder.textReqCode.setText(String.valueOf(requirementEntity.getAutoCode()));
        holder.textReqState.setText(requirementEntity.getStatusName());
        // Both branches set the image, enabled state and alpha because holders are reused. A row
        // with a quotation document shows it with the button disabled at 0.5 alpha. A row without
        // one shows a dash with the button enabled at full alpha.
        if (requirementEntity.getQuotationDocument() != null) {
            holder.textReqQuotation.setText(requirementEntity.getQuotationDocument());
            holder.btnAddQuotation.setImageResource(R.drawable.ic_disabled_add);
            holder.btnAddQuotation.setEnabled(false);
            holder.btnAddQuotation.setAlpha(0.5f);
        } else {
            holder.textReqQuotation.setText("-");
            holder.btnAddQuotation.setImageResource(R.drawable.ic_add_circle_blue);
            holder.btnAddQuotation.setEnabled(true);
            holder.btnAddQuotation.setAlpha(1.0f);
        }
        if (requirementEntity.getCreatedAt() != null) {
            holder.textReqCreation.setText(AppUtils.toDisplayDate(requirementEntity.getCreatedAt()));
        } else {
            holder.textReqCreation.setText("");
        }
        // A customer with flagTypePerson 1 shows getName, and any other flag shows getRzSocial.
        // With no customer the text is set empty, so a reused holder drops its old text.
        if (requirementEntity.getCustomer() != null) {
            if (requirementEntity.getCustomer().getFlagTypePerson() == 1) {
                holder.textReqBusiness.setText(requirementEntity.getCustomer().getName());
            } else {
                holder.textReqBusiness.setText(requirementEntity.getCustomer().getRzSocial());
            }
        } else {
            holder.textReqBusiness.setText("");
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder( ViewGroup viewGroup, int viewType) {
        return new RequirementFragment$RequirementAdapter$RequirementHolder(this, android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_requirement_detail, viewGroup, false));
    }
}
