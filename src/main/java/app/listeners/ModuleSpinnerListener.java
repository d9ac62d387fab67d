/*
 * Reacts to the module spinner on the income/expense screen. It records the chosen module's id and
 * reloads the payment types that belong to that module. Position 0 or an empty modules map sets
 * moduleOriginId to -1 and leaves an empty code. In that case the presenter's target is given an
 * empty payment-type list and no request is made. A real module shows a loading indicator and
 * starts an asynchronous getPaymentTypeHeaders call, whose reply is handled by
 * CreateIncomeExpenseCallback with kind 4.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import app.api.ApiFactory;
import app.callback.ApiResponseCallback;
import app.callback.CreateIncomeExpenseCallback;

import com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity;
import com.dorsaren.makipos.data.entity.TransactionSale;

import java.util.ArrayList;
import java.util.HashMap;

public final class ModuleSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CreateIncomeExpenseActivity activity;

    public ModuleSpinnerListener(CreateIncomeExpenseActivity createIncomeExpenseActivity) {
        this.activity = createIncomeExpenseActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        String str;
        CreateIncomeExpenseActivity createIncomeExpenseActivity = this.activity;
        // Row 0 acts as "no module".
        if (i <= 0 || createIncomeExpenseActivity.modules.isEmpty()) {
            createIncomeExpenseActivity.moduleOriginId = -1;
            str = "";
        } else {
            String str2 = (String) adapterView.getItemAtPosition(i);
            HashMap<String, TransactionSale.Module> modules = createIncomeExpenseActivity.modules;
            createIncomeExpenseActivity.moduleOriginId = modules.get(str2) != null ? modules.get(str2).getId() : -1;
            // The module code decides below whether a request is sent at all.
            str = modules.get(str2).getCode();
        }
        HashMap hashMap = new HashMap();
        hashMap.put("flagType", createIncomeExpenseActivity.treasuryMovement);
        ApiResponseCallback apiResponseCallback = this.activity.presenter;
        apiResponseCallback.getClass();
        // An empty code clears the payment types locally instead of calling the server.
        if (str.isEmpty()) {
            ((CreateIncomeExpenseActivity) apiResponseCallback.target).fillPaymentTypes(new ArrayList<>());
        } else {
            // A sent request always carries flagType 1 plus the module code, for example
            // {flagType=1, moduleCode=<selected code>}.
            hashMap.put("flagType", 1);
            hashMap.put("moduleCode", str);
            ((CreateIncomeExpenseActivity) apiResponseCallback.target).showLoading();
            ApiFactory.getSalesDateApi().getPaymentTypeHeaders(hashMap).enqueue(new CreateIncomeExpenseCallback(apiResponseCallback, 4));
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // Clearing the selection resets only the id. The payment types already shown are left as
        // they are.
        this.activity.moduleOriginId = -1;
    }
}
