/*
 * One observer class serves all the cash closing screen's live data, with kind choosing how the
 * emitted value is read and shown. Kind 0 and the default drive a blocking progress dialog kept in
 * the fragment's progressDialog field. Kind 1 reacts to a finished closing, 2 fills the summary
 * amounts, 3 loads the cash box spinner, 4 styles the cash balance, 5 rewrites it, and 6 shows a
 * message as a toast. Each case casts the value to the type it expects, so each observer must be
 * registered on data of the matching type.
 */
package app.ui.listener;

import android.widget.Toast;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.core.SummaryViewModel;
import app.transfer.SpinnerItemSelectedListener;

import com.dorsaren.makipos.data.entity.CashEntity;
import com.dorsaren.makipos.data.entity.SummaryReport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class TreasuryObserver implements Observer {

    /**
     * Fixed at construction; values outside 0 to 6 use the fetching-progress branch.
     */
    public final int kind;
    public final CashClosingFragment fragment;

    public TreasuryObserver(CashClosingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        CashClosingFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                Boolean isLoading = (Boolean) t;
                fragment.getClass();
                if (isLoading) {
                    // A dialog is created only when none is stored, so repeated true values show a
                    // single dialog.
                    if (fragment.progressDialog == null) {
                        fragment.progressDialog = new ProgressDialog(fragment.getContext());
                        fragment.progressDialog.setTitle("Cargando");
                        fragment.progressDialog.setMessage("Se esta cerrando la caja, espere unos segundo");
                        fragment.progressDialog.setCancelable(false);
                        fragment.progressDialog.show();
                    }
                } else {
                    Dialog dialog = fragment.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        // Cleared after dismissing so that the next true value builds a new
                        // dialog.
                        fragment.progressDialog = null;
                    }
                }
                return;
            case 1:
                // The emitted value itself is ignored; without an attached activity nothing
                // happens.
                if (fragment.getActivity() != null) {
                    Dialog dialog = fragment.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Leaves the screen first, then confirms with a toast and runs the fragment's
                    // listener if one is set.
                    fragment.getActivity().onBackPressed();
                    Toast.makeText(fragment.getActivity(), "Cierre de caja existoso", Toast.LENGTH_LONG).show();
                    ActionCallback callback = fragment.getListener();
                    if (callback != null) {
                        callback.run();
                    }
                    return;
                }
                return;
            case 2:
                SummaryReport report = (SummaryReport) t;
                // On a null report any progress dialog is dismissed and the screen is left.
                if (report == null) {
                    Dialog dialog2 = fragment.progressDialog;
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                    fragment.requireActivity().onBackPressed();
                    return;
                }
                fragment.getClass();
                // Split the report totals by payment method: cash, cheque and everything else.
                float cash = 0.0f;
                float check = 0.0f;
                float other = 0.0f;
                for (SummaryReport.DetailReport detail : report.getDetail()) {
                    // Names are matched case-insensitively and cash is checked first, so a name
                    // containing both words counts as cash. For example, details Efectivo 50,
                    // Cheque 20 and Tarjeta 30 give cash 50, cheque 20 and other 30.
                    if (detail.getName().toLowerCase().contains("efectivo")) {
                        cash += detail.getAmount();
                    } else if (detail.getName().toLowerCase().contains("cheque")) {
                        check += detail.getAmount();
                    } else {
                        other += detail.getAmount();
                    }
                }
                SummaryViewModel vm = fragment.viewModel;
                vm.progressState = cash;
                String sym = vm.session.getSymbol();
                // Cash appears both as its own amount and as the cash balance; every value uses
                // the session symbol and two decimals in the default locale.
                fragment.binding.tvCashAmount.setText(String.format(Locale.getDefault(), "%s %.2f", sym, Float.valueOf(cash)));
                fragment.binding.tvCashBalance.setText(String.format(Locale.getDefault(), "%s %.2f", sym, Float.valueOf(cash)));
                fragment.binding.tvCheckAmount.setText(String.format(Locale.getDefault(), "%s %.2f", sym, Float.valueOf(check)));
                fragment.binding.tvOtherAmount.setText(String.format(Locale.getDefault(), "%s %.2f", sym, Float.valueOf(other)));
                fragment.binding.tvOtherEmployeesBalance.setText(String.format(Locale.getDefault(), "%s %.2f", sym, Float.valueOf(report.getOtherEmployeesBalance())));
                fragment.binding.tvLastBalance.setText(String.format(Locale.getDefault(), "%s %.2f", sym, Float.valueOf(report.getLastBalance())));
                fragment.binding.tvTotalAmount.setText(String.format(Locale.getDefault(), "%s %.2f", sym, Float.valueOf(report.getTotalAmount())));
                // The other employees row shows only for a positive balance; zero or a negative
                // balance hides it.
                fragment.binding.layoutOtherEmployees.setVisibility(report.getOtherEmployeesBalance() > 0.0f ? View.VISIBLE : View.GONE);
                TextView textView = fragment.binding.tvTotal;
                Locale locale = Locale.getDefault();
                // The grand total adds the last balance to the report total: 120 plus 30 shows as
                // Total, then a new line, then the symbol and 150.00.
                float total = report.getTotalAmount() + report.getLastBalance();
                textView.setText(String.format(locale, "Total:\n%s %.2f", sym, Float.valueOf(total)));
                return;
            case 3:
                List<CashEntity> cashes = (List<CashEntity>) t;
                fragment.getClass();
                ArrayList<String> names = new ArrayList<>();
                // A non-empty list gets a leading placeholder entry, so spinner position 0 is the
                // placeholder and position 1 is the first box. An empty list only shows a toast,
                // and the spinner then gets an empty adapter.
                if (!cashes.isEmpty()) {
                    names.add("Seleccionar caja");
                } else {
                    Toast.makeText(fragment.getContext(), "No se pudo encontrar almacenes", Toast.LENGTH_LONG).show();
                }
                Iterator<CashEntity> iterator = cashes.iterator();
                while (iterator.hasNext()) {
                    names.add(iterator.next().getName());
                }
                if (fragment.getContext() != null) {
                    // The selection listener is attached only while the spinner has no adapter, so
                    // only the first list sets it.
                    if (fragment.binding.spinnerCash.getAdapter() == null) {
                        fragment.binding.spinnerCash.setOnItemSelectedListener(new SpinnerItemSelectedListener(fragment, 6));
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(fragment.getContext(), 2131558821, names);
                    fragment.binding.spinnerCash.setAdapter(adapter);
                    return;
                }
                return;
            case 4:
                Boolean isEnabled = (Boolean) t;
                if (fragment.getContext() != null) {
                    // True shows the balance in bold red, and false in normal weight with a color
                    // resource; nothing changes without a context.
                    int color = isEnabled.booleanValue() ? Color.RED : fragment.getContext().getColor(2131099775);
                    fragment.binding.tvCashBalance.setTypeface(null, isEnabled.booleanValue() ? Typeface.BOLD : Typeface.NORMAL);
                    fragment.binding.tvCashBalance.setTextColor(color);
                    return;
                }
                return;
            case 5:
                Float amount = (Float) t;
                // Unlike the summary case, this text has no currency symbol.
                fragment.binding.tvCashBalance.setText(String.format(Locale.getDefault(), "%.2f", amount));
                return;
            case 6:
                String message = (String) t;
                Toast.makeText(fragment.getContext(), message, Toast.LENGTH_LONG).show();
                return;
            default:
                Boolean isFetching = (Boolean) t;
                fragment.getClass();
                // Uses the same single-dialog pattern as kind 0, with a message about fetching the
                // box list and no title.
                if (isFetching) {
                    if (fragment.progressDialog == null) {
                        fragment.progressDialog = new ProgressDialog(fragment.getContext());
                        fragment.progressDialog.setMessage("Obteniendo listado de cajas...");
                        fragment.progressDialog.setCancelable(false);
                        fragment.progressDialog.show();
                    }
                } else {
                    Dialog dialog = fragment.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        fragment.progressDialog = null;
                    }
                }
        }
    }
}
