/*
 * Routes the result of each Retrofit request from the income/expense creation screen back to that
 * activity. The handler is chosen by the caseIndex fixed at construction, so each instance answers
 * one request. Both onResponse and onFailure cast owner.target to CreateIncomeExpenseActivity and
 * call hideLoading before anything else, so a loading state shown before enqueueing is cleared on
 * success, HTTP error and transport failure alike. Indexes 0, 3, 4 and 5 fill the form with
 * modules, currencies, payment types and bank accounts; 1 and 2 end two save flows; every other
 * index handles the photo-location reply.
 */
package app.callback;

import retrofit2.Call;

import com.dorsaren.makipos.data.rest.entity.response.BankAccountResponse;
import com.dorsaren.makipos.data.rest.entity.response.CurrencyResponse;
import com.dorsaren.makipos.data.rest.entity.response.ModuleResponse;
import com.dorsaren.makipos.data.rest.entity.response.SignatureResponse;

import java.util.List;

public final class CreateIncomeExpenseCallback implements retrofit2.Callback {
    
    /**
     * Branch selector shared by both callbacks: 0 modules, 1 confirmed save, 2 plain save, 3
     * currencies, 4 payment types, 5 bank accounts, and any other value the photo reply.
     */
    public final int caseIndex;
    /**
     * Only its target field is used, and each branch casts it to CreateIncomeExpenseActivity, so
     * an owner whose target is another type fails with ClassCastException at the first callback.
     */
    public final ApiResponseCallback owner;

    public CreateIncomeExpenseCallback(ApiResponseCallback owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    /**
     * Handles the responses of the income/expense screen requests.
     */
    @Override
    public final void onResponse(final Call call, final retrofit2.Response response) {
        // Every branch calls hideLoading before it handles the result.
        switch (caseIndex) {
        // Loading is hidden before the status check so that a non-2xx reply also releases it. On
        // 2xx the body is cast to ModuleResponse, and Retrofit gives null there when the reply had
        // no content.
        case 0: ((com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target).hideLoading();
        
        if (response.isSuccessful()) {
            ((com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target).fillModules((ModuleResponse)response.body());
        } else {
            com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity moduleActivity = (com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target;
            // HTTP errors show a fixed string resource instead of the server's error body;
            // onFailure index 0 uses the same resource, so the user sees one message for both
            // kinds of failure.
            moduleActivity.showError(moduleActivity.getString(2131951989));
        }
        
        break;
        // The confirmed save has its own success and error methods, kept apart from index 2, so
        // the two save flows can finish differently.
        case 1: ((com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target).hideLoading();
        
        if (response.isSuccessful()) {
            ((com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target).finishAfterSaveConfirmed();
        } else {
            ((com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target).showSaveErrorConfirmed();
        }
        
        break;
        case 2: ((com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target).hideLoading();
        
        if (response.isSuccessful()) {
            ((com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target).finishAfterSave();
        } else {
            ((com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target).showSaveError();
        }
        
        break;
        case 3: ((com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target).hideLoading();
        
        if (response.isSuccessful()) {
            ((com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target).fillCurrencies((CurrencyResponse)response.body());
        } else {
            com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity currencyActivity = (com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target;
            currencyActivity.showError(currencyActivity.getString(2131951975));
        }
        
        break;
        case 4: ((com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target).hideLoading();
        
        // This body is handed over as a raw List, unlike the other loaders, which receive response
        // wrapper objects; its element type comes from the API declaration and is not checked
        // here.
        if (response.isSuccessful()) {
            ((com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target).fillPaymentTypes((List)response.body());
        } else {
            com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity paymentActivity = (com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target;
            paymentActivity.showError(paymentActivity.getString(2131951990));
        }
        
        break;
        case 5: ((com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target).hideLoading();
        
        if (response.isSuccessful()) {
            ((com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target).fillBankAccounts((BankAccountResponse)response.body());
        } else {
            com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity bankActivity = (com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target;
            bankActivity.showError(bankActivity.getString(2131951965));
        }
        
        break;
        // Default catches every index above 5 and any negative one; a 2xx body is cast to
        // SignatureResponse.
        default: ((com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target).hideLoading();
        
        if (response.isSuccessful()) {
            ((com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target).setPhotoLocation((SignatureResponse)response.body());
        } else {
            com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity photoActivity = (com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target;
            // Clearing photoURL before the message means later reads of that field see null after
            // a rejected photo reply; onFailure's default branch does the same, so both failure
            // paths leave the same state.
            photoActivity.photoURL = null;
            photoActivity.showError(photoActivity.getString(2131952013));
        }
        
        break;
        }
    }

    /**
     * Shows the matching error when a request fails.
     */
    @Override
    public final void onFailure(final Call call, final Throwable exception) {
        // Transport errors follow the same index mapping as onResponse. Each branch hides loading
        // and reuses the message or save-error method of the matching HTTP-error branch, and the
        // Throwable itself is never read.
        switch (caseIndex) {
        case 0: ((com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target).hideLoading();
        
        com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity moduleActivity = (com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target;
        moduleActivity.showError(moduleActivity.getString(2131951989));
        
        break;
        case 1: ((com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target).hideLoading();
        
        ((com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target).showSaveErrorConfirmed();
        
        break;
        case 2: ((com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target).hideLoading();
        
        ((com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target).showSaveError();
        
        break;
        case 3: ((com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target).hideLoading();
        
        com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity currencyActivity = (com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target;
        currencyActivity.showError(currencyActivity.getString(2131951975));
        
        break;
        case 4: ((com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target).hideLoading();
        
        com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity paymentActivity = (com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target;
        paymentActivity.showError(paymentActivity.getString(2131951990));
        
        break;
        case 5: ((com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target).hideLoading();
        
        com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity bankActivity = (com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target;
        bankActivity.showError(bankActivity.getString(2131951965));
        
        break;
        default: ((com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target).hideLoading();
        
        com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity photoActivity = (com.dorsaren.makipos.app.ui.activity.CreateIncomeExpenseActivity)owner.target;
        photoActivity.photoURL = null;
        photoActivity.showError(photoActivity.getString(2131952013));
        
        break;
        }
    }
}
