/*
 * Keeps the income/expense activity's selection fields in step with three spinners, chosen by
 * kind: payment type, currency and bank account. Position 0 is treated as a placeholder row.
 * Choosing it, choosing any row while the backing map is empty, or clearing the selection resets
 * the matching fields to -1 or null. A real choice uses the row's display string as a key into the
 * activity's map and copies fields of the entity found there into the activity. Every payment-type
 * change, including a reset, ends with resetFormForPaymentType so the form follows the new code.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity;
import com.dorsaren.makipos.data.entity.BankAccount;
import com.dorsaren.makipos.data.entity.Currency;
import com.dorsaren.makipos.data.entity.PaymentTypeEntity;

import java.util.HashMap;

public final class CreateIncomeExpenseSpinnerListener implements AdapterView.OnItemSelectedListener {
    // 0: payment type, 1: currency, otherwise bank account
    public final int kind;
    public final CreateIncomeExpenseActivity activity;

    public CreateIncomeExpenseSpinnerListener(CreateIncomeExpenseActivity createIncomeExpenseActivity, int i) {
        this.kind = i;
        this.activity = createIncomeExpenseActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                CreateIncomeExpenseActivity createIncomeExpenseActivity = this.activity;
                // Row 0 clears the payment state the same way onNothingSelected does. For example,
                // picking row 0 leaves typePaymentId, typeTransactionBankId and paymentMode at -1
                // and passes a null code to the form reset.
                if (i <= 0 || createIncomeExpenseActivity.paymentTypes.isEmpty()) {
                    createIncomeExpenseActivity.typePaymentId = -1;
                    createIncomeExpenseActivity.typeTransactionBankId = -1;
                    createIncomeExpenseActivity.paymentMode = -1;
                    createIncomeExpenseActivity.paymentTypeCode = null;
                    CreateIncomeExpenseActivity.resetFormForPaymentType(createIncomeExpenseActivity, null);
                    return;
                }
                // The row text is the lookup key, so the spinner entries must match the keys of
                // paymentTypes. The same lookup is repeated once for each field copied.
                String str2 = (String) adapterView.getItemAtPosition(i);
                HashMap<String, PaymentTypeEntity> paymentTypes = createIncomeExpenseActivity.paymentTypes;
                createIncomeExpenseActivity.typePaymentId = paymentTypes.get(str2) != null ? paymentTypes.get(str2).getId() : -1;
                createIncomeExpenseActivity.typeTransactionBankId = paymentTypes.get(str2).getTypeTransactionBankId();
                createIncomeExpenseActivity.paymentTypeCode = paymentTypes.get(str2).getCode();
                createIncomeExpenseActivity.paymentMode = paymentTypes.get(str2).getFlagTypeTransaction();
                String str3 = createIncomeExpenseActivity.paymentTypeCode;
                // The form reset runs only after all four fields are written, so it works from the
                // new code.
                CreateIncomeExpenseActivity.resetFormForPaymentType(createIncomeExpenseActivity, str3);
                return;
            case 1:
                CreateIncomeExpenseActivity createIncomeExpenseActivity2 = this.activity;
                if (i <= 0 || createIncomeExpenseActivity2.currencies.isEmpty()) {
                    createIncomeExpenseActivity2.currency = null;
                    return;
                }
                String str4 = (String) adapterView.getItemAtPosition(i);
                HashMap<String, Currency> currencies = createIncomeExpenseActivity2.currencies;
                // Only the currency's code string is stored, not the Currency entity itself.
                createIncomeExpenseActivity2.currency = currencies.get(str4).getCode();
                return;
            default:
                CreateIncomeExpenseActivity createIncomeExpenseActivity3 = this.activity;
                // Row 0 or an empty bankAccounts map means no account, which is stored as -1.
                if (i <= 0 || createIncomeExpenseActivity3.bankAccounts.isEmpty()) {
                    createIncomeExpenseActivity3.bankAccountId = -1;
                    return;
                }
                String str5 = (String) adapterView.getItemAtPosition(i);
                HashMap<String, BankAccount> bankAccounts = createIncomeExpenseActivity3.bankAccounts;
                // The account id comes from the map entry whose key equals the selected row text.
                createIncomeExpenseActivity3.bankAccountId = bankAccounts.get(str5).getId();
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // Uses the same resets, kind by kind, as the placeholder branches of onItemSelected.
        switch (this.kind) {
            case 0:
                CreateIncomeExpenseActivity createIncomeExpenseActivity = this.activity;
                // As on the position-0 path, paymentMode is reset here.
                createIncomeExpenseActivity.typePaymentId = -1;
                createIncomeExpenseActivity.paymentMode = -1;
                createIncomeExpenseActivity.typeTransactionBankId = -1;
                createIncomeExpenseActivity.paymentTypeCode = null;
                CreateIncomeExpenseActivity.resetFormForPaymentType(createIncomeExpenseActivity, null);
                return;
            case 1:
                // A cleared currency spinner leaves the currency code null.
                this.activity.currency = null;
                return;
            default:
                this.activity.bankAccountId = -1;
                return;
        }
    }
}
