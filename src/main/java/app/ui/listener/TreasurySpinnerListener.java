/*
 * Keeps a TreasuryFragment's chosen currency and bank account in step with two spinners. Action 0
 * serves the currency spinner, whose items are keys into currencyMap, and any other action serves
 * the bank spinner, whose items are keys into bankAccountMap. Each selection writes the fragment's
 * fields directly. Treasury data is reloaded only when flowType matches the spinner: 1 for the box
 * and 2 for the bank.
 */
package app.ui.listener;

import android.view.View;
import android.widget.AdapterView;

import com.dorsaren.makipos.app.ui.fragment.TreasuryFragment;
import com.dorsaren.makipos.data.entity.BankAccount;
import com.dorsaren.makipos.data.entity.Currency;

public final class TreasurySpinnerListener implements AdapterView.OnItemSelectedListener {
    public final int action;
    public final TreasuryFragment fragment;

    public TreasurySpinnerListener(TreasuryFragment treasuryFragment, int i) {
        this.action = i;
        this.fragment = treasuryFragment;
    }

    @Override
    public final void onItemSelected(final AdapterView adapterView, final View view, final int n, final long n2) {
        switch (this.action) {
            case 0:
                final TreasuryFragment fragment = this.fragment;
                if (!fragment.currencyMap.isEmpty()) {
                    // The shown item text is the map key; an unknown symbol still updates
                    // boxSymbol but keeps the previous currency and token.
                    final String boxSymbol = (String)adapterView.getItemAtPosition(n);
                    fragment.boxSymbol = boxSymbol;
                    final Currency currency = fragment.currencyMap.get(boxSymbol);
                    if (currency != null) {
                        fragment.currency = currency;
                        fragment.token = currency.getId();
                    }
                    // In flow type 1 the box treasury reloads even when the symbol had no matching
                    // currency.
                    if (fragment.flowType == 1) {
                        fragment.loadBoxTreasury();
                    }
                    break;
                }
                // With an empty currency map, token and currency are cleared and nothing reloads.
                fragment.token = null;
                fragment.currency = null;
                break;
            default:
                final TreasuryFragment fragment2 = this.fragment;
                if (!fragment2.bankAccountMap.isEmpty()) {
                    final String s = (String)adapterView.getItemAtPosition(n);
                    final BankAccount bankAccount = fragment2.bankAccountMap.get(s);
                    // A label with no matching bank account changes nothing, not even
                    // bankAccountId.
                    if (bankAccount != null) {
                        fragment2.bankAccountId = bankAccount.getId();
                        final String bankSymbol = bankAccount.getCurrencySymbol();
                        fragment2.bankSymbol = bankSymbol;
                        // The bank's currency symbol also selects the fragment's currency,
                        // replacing one chosen on the currency spinner; if the symbol is not in
                        // currencyMap, the old currency stays.
                        final Currency currency2 = fragment2.currencyMap.get(bankSymbol);
                        if (currency2 != null) {
                            fragment2.currency = currency2;
                        }
                        if (fragment2.flowType == 2) {
                            fragment2.loadBankTreasury();
                        }
                        break;
                    }
                    break;
                }
                // An empty bank map leaves bankAccountId at -1, the same value onNothingSelected
                // sets.
                fragment2.bankAccountId = -1;
                break;
        }
    }

    @Override
    public final void onNothingSelected(final AdapterView adapterView) {
        // Losing the selection clears only token or bankAccountId; the currency and both symbols
        // keep their last values.
        switch (this.action) {
            case 0:
                this.fragment.token = null;
                break;
            default:
                this.fragment.bankAccountId = -1;
                break;
        }
    }
}
