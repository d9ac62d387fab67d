/*
 * Routes clicks on a CustomerFragment's views by the action code fixed at construction. Code 0
 * leaves the customer screen, code 1 makes a non-focusable view focusable and posts delayed work,
 * and any other code opens a single-shot barcode scanner in place of the fragment. The fragment's
 * activity and listener fields are read at click time, so they decide what code 0 does.
 */
package app.ui.listener;

import androidx.core.os.BundleKt;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.sales5.BarcodeScannerFragment;
import app.tasks.FirebaseTokenTask;
import app.util2.AppHelpers;

import com.dorsaren.makipos.app.ui.activity.CustomerActivity;
import com.dorsaren.makipos.app.ui.activity.DashboardActivity;
import com.dorsaren.makipos.app.ui.fragment.CustomerFragment;

import kotlin.Pair;

import view.CustomerListener;

public final class CustomerClickListener implements View.OnClickListener {
    /**
     * Codes 0 and 1 have their own cases, and every other value falls through to the scanner
     * branch.
     */
    public final int action;
    public final CustomerFragment fragment;

    public CustomerClickListener(CustomerFragment customerFragment, int i) {
        this.action = i;
        this.fragment = customerFragment;
    }

    @Override
    public final void onClick(final View view) {
        final CustomerFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                // Inside CustomerActivity, the result is set to RESULT_CANCELED before going
                // back. Otherwise the dashboard drawer is closed, and with neither nothing
                // happens.
                final CustomerActivity activity = fragment.activity;
                if (activity != null) {
                    activity.setResult(Activity.RESULT_CANCELED);
                    activity.onBackPressed();
                    return;
                }
                final CustomerListener listener = fragment.listener;
                if (listener != null) {
                    ((DashboardActivity) listener).closeDrawer();
                    return;
                }
                break;
            case 1:
                // Only a click on a view that is not yet focusable does anything here; once it is
                // focusable, later clicks reach the break and are ignored.
                if (!view.isFocusable()) {
                    view.setFocusable(true);
                    view.setFocusableInTouchMode(true);
                    // The FirebaseTokenTask gets code 25 with the fragment and view, and runs on
                    // the view's message queue 150 ms later.
                    view.postDelayed(new FirebaseTokenTask(25, fragment, view), 150L);
                    return;
                }
                break;
            default:
                // The arguments are attached before the scanner fragment is placed, as Android
                // requires for fragment arguments; the scanner then replaces the customer fragment
                // under the tag SearchProduct.
                final Bundle bundle = BundleKt.bundleOf(new Pair("SINGLE_SHOT", Boolean.TRUE), new Pair("REQUEST_CODE", ""), new Pair("REQUEST_KEY", ""));
                final Fragment barcodeScannerFragment = new BarcodeScannerFragment();
                barcodeScannerFragment.setArguments(bundle);
                AppHelpers.replaceFragment(fragment, barcodeScannerFragment, "SearchProduct");
                break;
        }
    }
}
