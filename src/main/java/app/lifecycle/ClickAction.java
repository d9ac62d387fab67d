/*
 * Runs one of three click behaviours, chosen by the integer kind fixed at construction, using the
 * untyped payload and target fields whose meaning depends on that kind. Kind 0 launches the Intent
 * held in target from the Context held in payload. Kind 1 opens a one-day report detail screen for
 * the report type at the clicked row. Any other kind, including the 2 set by the two-argument
 * constructor, opens the prospect editor for the customer in payload, but only when the network is
 * available.
 */
package app.lifecycle;

import android.widget.Toast;

import app.adapter.EmptyClickListener;
import base.BaseFragment;
import app.flow.AppUtils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.CreateProspectActivity;
import com.dorsaren.makipos.app.ui.activity.ReportZDetailActivity;
import com.dorsaren.makipos.app.ui.adapter.ReportZTypeAdapter;
import com.dorsaren.makipos.app.ui.fragment.ProspectAdapter;
import com.dorsaren.makipos.app.ui.fragment.ReportZFragment;
import com.dorsaren.makipos.data.entity.Currency;
import com.dorsaren.makipos.data.entity.CustomerEntity;
import com.dorsaren.makipos.data.entity.ReportEntity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Represents an action to be performed when view is clicked.
 */
public final class ClickAction implements View.OnClickListener {
    /**
     * Both fields are plain Objects; each branch of onClick casts them to the types its kind
     * expects, so a mismatched pair fails with ClassCastException on click rather than at
     * construction.
     */
    public final Object payload;
    public final Object target;

    /**
     * Cases 0 and 1 of onClick have their own branches; every other kind value falls through to
     * the prospect branch.
     */
    public ClickAction(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Catching ActivityNotFoundException turns an intent that no activity can handle
                // into a log entry, so the click does nothing instead of crashing.
                try {
                    ((Context) payload).startActivity((Intent) target);
                    return;
                } catch (ActivityNotFoundException e) {
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
                    return;
                }
            case 1:
                // The clicked view's tag must hold an Integer row position; for example a tag of 3
                // selects the fourth element of adapter.items.
                int intValue = (Integer) ((View) target).getTag();
                ReportZTypeAdapter adapter = ((EmptyClickListener) payload).adapter;
                ReportZFragment fragment = adapter.fragment;
                // Each failed guard (no fragment, item not a Type, currencies not loaded) returns
                // without doing anything.
                if (fragment != null) {
                    ReportEntity.Data item = (ReportEntity.Data) adapter.items.get(intValue);
                    if (item instanceof ReportEntity.Type) {
                        ReportEntity.Type type = (ReportEntity.Type) item;
                        if (fragment.currencies != null) {
                            // currencyIndex picks which loaded currency supplies the code and
                            // symbol extras.
                            Currency selectedCurrency = fragment.currencies.get(fragment.currencyIndex);
                            // When the fragment has no report, the color map stays empty and is
                            // still sent as an extra.
                            HashMap hashMap = new HashMap();
                            if (fragment.report != null) {
                                hashMap.putAll(ReportZFragment.buildColorMap(fragment.report.getType()));
                            }
                            String currency = selectedCurrency.getCode();
                            String symbol = selectedCurrency.getSymbol();
                            int defaultValue = ReportZDetailActivity.DEFAULT_VALUE;
                            // The start and end dates are both today (Latin digits), so the
                            // detail covers one day.
                            String format = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
                            Intent intent = new Intent(fragment.getContext(), ReportZDetailActivity.class);
                            intent.putExtra("REPORT_Z_DETAIL_START_DATE", format);
                            intent.putExtra("REPORT_Z_DETAIL_END_DATE", format);
                            intent.putExtra("REPORT_Z_DETAIL_TYPE_DOC", type.getCode());
                            intent.putExtra("REPORT_Z_DETAIL_CURRENCY", currency);
                            intent.putExtra("REPORT_Z_DETAIL_SYMBOL", symbol);
                            intent.putExtra("REPORT_Z_DETAIL_COLORS", hashMap);
                            // The detail screen is started from the fragment's context rather than
                            // from the clicked view.
                            fragment.getContext().startActivity(intent);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                ProspectAdapter prospectAdapter = (ProspectAdapter) target;
                // Without a network connection the prospect editor is not opened, and the
                // no-connection string goes to a Toast instead.
                if (!AppUtils.isNetworkAvailable(prospectAdapter.prospectFragment.getContext())) {
                    Toast.makeText(prospectAdapter.fragmentManager, prospectAdapter.fragmentManager.getString(R.string.toast_no_connection), Toast.LENGTH_SHORT).show();
                    return;
                }
                BaseFragment baseFragment = prospectAdapter.fragment;
                CustomerEntity contact = (CustomerEntity) payload;
                // The customer travels to the editor as a Serializable under the key
                // "update_prospect".
                Bundle bundle = new Bundle();
                bundle.putSerializable("update_prospect", contact);
                baseFragment.openActivity(CreateProspectActivity.class, bundle, true);
                return;
        }
    }

    /**
     * Builds the prospect action: kind 2 sends onClick to the default branch, with the adapter as
     * target and the customer as payload.
     */
    public ClickAction(ProspectAdapter prospectAdapter, CustomerEntity customerEntity) {
        kind = 2;
        target = prospectAdapter;
        payload = customerEntity;
    }

    /**
     * Set once by either constructor and read on every click to pick the branch.
     */
    public final int kind;
}
