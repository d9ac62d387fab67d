/*
 * Fills a customer-debt row holder's view fields by looking up each id in the row view with a type
 * check, and keeps the holder as its target. Unbind nulls the target and every view field, so the
 * holder stops referencing the row views. A second unbind call fails because target is already
 * null by then.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.button.MaterialButton;
import com.dorsaren.makipos.R;

import binding.ViewFinder;

public class AmortizationFragment$CustomerDebtAdapter$CustomerDebtHolder_ViewBinding
        implements Unbinder {
    /**
     * Non-null from construction until the first unbind; a null value marks the bindings as
     * cleared.
     */
    public AmortizationFragment$CustomerDebtAdapter$CustomerDebtHolder target;

    public AmortizationFragment$CustomerDebtAdapter$CustomerDebtHolder_ViewBinding(
            AmortizationFragment$CustomerDebtAdapter$CustomerDebtHolder holder, View view) {
        target = holder;
        holder.mTextCustomer = ViewFinder.findViewAsType(view, R.id.mTextCustomer, "field 'mTextCustomer'", TextView.class);
        holder.mNroDocument = ViewFinder.castView(ViewFinder.findView(view, R.id.mNroDocument, "field 'mNroDocument'"),
                R.id.mNroDocument, "field 'mNroDocument'", TextView.class);
        holder.mTextDebt = ViewFinder.castView(ViewFinder.findView(view, R.id.mTextDebt, "field 'mTextDebt'"),
                R.id.mTextDebt, "field 'mTextDebt'", TextView.class);
        holder.btnListQuota = ViewFinder.castView(ViewFinder.findView(view, R.id.btnListQuota, "field 'btnListQuota'"),
                R.id.btnListQuota, "field 'btnListQuota'", MaterialButton.class);
        holder.btnListAmortiz = ViewFinder.castView(ViewFinder.findView(view, R.id.btnListAmortiz, "field 'btnListAmortiz'"),
                R.id.btnListAmortiz, "field 'btnListAmortiz'", MaterialButton.class);
    }

    @Override
    public final void unbind() {
        AmortizationFragment$CustomerDebtAdapter$CustomerDebtHolder holder = target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first sends any later unbind into the IllegalStateException branch,
            // so the fields are released only once.
            target = null;
            holder.mTextCustomer = null;
            holder.mNroDocument = null;
            holder.mTextDebt = null;
            holder.btnListQuota = null;
            holder.btnListAmortiz = null;
        }
    }
}
