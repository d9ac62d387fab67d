/*
 * Handles clicks for several screens, choosing the behaviour by kind and casting target to match.
 * Kinds 0 and 1 clear the search field of an AmortizationFragment or a CustomerProductFragment.
 * Kind 2 runs the cart button of a ProductFragment, and any other kind expands or collapses the
 * payment breakdown of a treasury row holder. A target whose type does not fit its kind fails with
 * a ClassCastException on the first click. The listener keeps no state of its own; every decision
 * reads fields of the target.
 */
package com.dorsaren.makipos.app.ui.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsaren.makipos.app.transfer.TransfersActivity;
import com.dorsaren.makipos.app.ui.activity.CreateInventoryActivity;
import com.dorsaren.makipos.app.ui.activity.ShoppingCartActivity;
import com.dorsaren.makipos.app.ui.adapter.ProductsAdapter;
import com.dorsaren.makipos.data.entity.SummaryReport;

import java.util.ArrayList;
import java.util.List;

import app.transfer.TransferMode;
import app.flow.AppUtils;

public final class ActionClickListener implements View.OnClickListener {

  public final Object target;
  // Selects which screen this listener serves and how target is interpreted.
  public final int kind;

  public ActionClickListener(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    Object object = this.target;
    switch (kind) {
      case 0:
        ((AmortizationFragment) object).mEteSearch.setText("");
        break;
      case 1:
        ((CustomerProductFragment) object).mEteSearch.setText("");
        break;
      case 2:
        {
          ProductFragment fragment = (ProductFragment) object;
          // The cart view is disabled at once, and DelayedEnableRunnable kind 0 is posted to run
          // 1500 ms later on this thread's looper, so quick repeat taps are absorbed.
          fragment.mViewCarShop.setEnabled(false);
          new Handler().postDelayed(new DelayedEnableRunnable(fragment, 0), 1500L);
          // Stands in for the product list when the fragment has no adapter yet, so a null adapter
          // is treated like an empty cart and leads to the message dialog.
          List list = new ArrayList<>();
          ProductsAdapter productsAdapter = fragment.productAdapter;
          if (!(productsAdapter != null ? productsAdapter.products : list).isEmpty()) {
            // With a hardware keyboard exposed, offer the input method picker once first.
            if (fragment.getResources().getConfiguration().hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO
                && !fragment.inputPickerShown) {
              // The picker branch never opens a screen; inputPickerShown is set even when there is
              // no activity, so the next click falls through to the screen switch.
              if (fragment.getActivity() != null) {
                InputMethodManager inputMethodManager = (InputMethodManager) fragment.getActivity()
                    .getSystemService("input_method");
                if (inputMethodManager != null) {
                  inputMethodManager.showInputMethodPicker();
                }
              }
              fragment.inputPickerShown = true;
            } else {
              // Every target screen receives flow_type, and the two transfer flows also carry a
              // TransferMode under TRANSFER_MODE. Any flow value other than INV, REQUEST or
              // TRANSFER opens the shopping cart.
              Bundle bundle = new Bundle();
              bundle.putString("flow_type", fragment.flowType);
              switch (fragment.flowType) {
                case "INV":
                  fragment.openActivity(CreateInventoryActivity.class, bundle, true);
                  break;
                case "REQUEST":
                  bundle.putSerializable("TRANSFER_MODE", TransferMode.REQUEST);
                  fragment.openActivity(TransfersActivity.class, bundle, true);
                  break;
                case "TRANSFER":
                  bundle.putSerializable("TRANSFER_MODE", TransferMode.TRANSFER);
                  fragment.openActivity(TransfersActivity.class, bundle, true);
                  break;
                default:
                  fragment.openActivity(ShoppingCartActivity.class, bundle, true);
                  break;
              }
            }
          } else {
            // Inventory, request and transfer flows share one empty-list message; every other flow
            // gets the other string resource.
            String message = !fragment.flowType.equals("INV") && !fragment.flowType.equals("REQUEST")
                && !fragment.flowType.equals("TRANSFER") ? fragment.getString(2131952251)
                : fragment.getString(2131952253);
            fragment.selectionHelper.showMessageDialog(message, fragment.getActivity(), -1, false).show();
          }
          break;
        }
      default:
        TreasuryFragment$TreasuryAdapter$ViewHolder holder = (TreasuryFragment$TreasuryAdapter$ViewHolder) object;
        // The row's tag holds its DetailReport; a row with no tag or no detail entries ignores the
        // click.
        SummaryReport.DetailReport detailReport = (SummaryReport.DetailReport) holder.itemView.getTag();
        if (detailReport != null && detailReport.getDetail() != null && !detailReport.getDetail().isEmpty()) {
          // A non-null tag on imgSpinner marks the row as expanded, so this branch collapses it:
          // the rows are removed, the scroll area is hidden, the icon is swapped and the marker is
          // cleared.
          if (holder.imgSpinner.getTag() != null) {
            holder.mViewPayment.removeAllViewsInLayout();
            holder.scrollPayment.setVisibility(View.GONE);
            holder.imgSpinner.setImageResource(2131230936);
            holder.imgSpinner.setTag((Object) null);
            break;
          } else {
            if (!detailReport.getDetail().isEmpty()) {
              // One text row is inflated per detail entry, reading for example "Cash: " +
              // currentTitle + " " + the amount as formatted by AppUtils.formatAmount. Without an
              // activity or inflater no rows are added, yet the panel below is still shown and
              // marked expanded.
              for (SummaryReport.DetailReport detailReport2 : detailReport.getDetail()) {
                TreasuryReportAdapter treasuryReportAdapter = holder.adapter;
                if (treasuryReportAdapter.fragment.getActivity() != null) {
                  LayoutInflater layoutInflater = (LayoutInflater) treasuryReportAdapter.fragment.getActivity().getSystemService("layout_inflater");
                  if (layoutInflater != null) {
                    View inflate = layoutInflater.inflate(2131558763, null);
                    StringBuilder sb = new StringBuilder();
                    sb.append(detailReport2.getName());
                    sb.append(": ");
                    sb.append(treasuryReportAdapter.currentTitle);
                    sb.append(" ");
                    sb.append(AppUtils.formatAmount(detailReport2.getAmount()));
                    ((TextView) inflate.findViewById(2131363643)).setText(sb.toString());
                    holder.mViewPayment.addView(inflate, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                  }
                }
              }
            }
            holder.scrollPayment.setVisibility(View.VISIBLE);
            holder.imgSpinner.setImageResource(2131230938);
            // Storing the report on imgSpinner is what the next click checks when deciding to
            // collapse.
            holder.imgSpinner.setTag(detailReport);
          }
        }
        break;
    }
  }
}
