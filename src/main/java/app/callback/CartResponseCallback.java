/*
 * Handles the Retrofit results of the quotation cart through the QuotationCartActivity held by a
 * CartSession, choosing the behaviour by type. Every path starts by hiding the activity's loading
 * indicator. Type 0 reports a saved requirement. Type 1 empties the session's products, saves the
 * user data and navigates to fragment 14. Any other type takes a newly created sales document and
 * chains a type 0 request that links it to the current requirement.
 */
package app.callback;

import android.os.Bundle;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.QuotationCartActivity;
import com.dorsaren.makipos.data.entity.SalesDocumentEntity;
import com.dorsaren.makipos.data.rest.entity.raw.RequirementRaw;
import com.dorsaren.makipos.data.storage.PreferencesHelper;

import java.util.ArrayList;

import app.api.ApiFactory;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class CartResponseCallback implements Callback {
    /**
     * Fixed per instance. Only 0 and 1 are named cases, and every other value takes the
     * quotation-creation path.
     */
    public final int type;
    /**
     * Supplies the activity that each branch updates, so its activity field must be set before a
     * result arrives.
     */
    public final CartSession holder;

    public CartResponseCallback(CartSession cartSession, int i) {
        this.type = i;
        this.holder = cartSession;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.type) {
            case 0:
                this.holder.activity.hideLoading();
                if (response.isSuccessful()) {
                    this.holder.activity.onRequirementSaved();
                    return;
                } else {
                    this.holder.activity.getString(R.string.commit_error);
                    return;
                }
            case 1:
                this.holder.activity.hideLoading();
                if (response.isSuccessful()) {
                    QuotationCartActivity quotationCartActivity = this.holder.activity;
                    Bundle bundle = new Bundle();
                    // Example: the bundle carries num_fragment 14, which tells navigateWithExtras
                    // which fragment to open.
                    bundle.putInt("num_fragment", 14);
                    // The product list is emptied before saveUserData, so the stored session holds
                    // the empty list when navigation happens.
                    quotationCartActivity.userSession.setProducts(new ArrayList<>());
                    PreferencesHelper.saveUserData(quotationCartActivity, quotationCartActivity.userSession);
                    quotationCartActivity.navigateWithExtras(bundle);
                    return;
                }
                this.holder.activity.getString(R.string.commit_error);
                return;
            default:
                this.holder.activity.hideLoading();
                if (response.isSuccessful()) {
                    QuotationCartActivity quotationCartActivity2 = this.holder.activity;
                    SalesDocumentEntity salesDocumentEntity = (SalesDocumentEntity) response.body();
                    if (salesDocumentEntity != null) {
                        // Link the created quotation to the current requirement
                        CartSession cartSession = quotationCartActivity2.presenter;
                        int id = salesDocumentEntity.getId();
                        // The document label joins serie and number with a dash. For example,
                        // serie "F001" and number 23 give "F001-23".
                        String str = salesDocumentEntity.getSerie() + "-" + salesDocumentEntity.getNumber();
                        int id2 = quotationCartActivity2.requirement.getId();
                        RequirementRaw requirementRaw = new RequirementRaw();
                        requirementRaw.setQuotationDocument(str);
                        requirementRaw.setQuotationId(id);
                        // Loading is shown again because this callback already hid it; the chained
                        // type 0 callback hides it when the link request ends.
                        cartSession.activity.showLoading();
                        ApiFactory.getGeneralApi().updateRequirementQuotation(requirementRaw, id2).enqueue(new CartResponseCallback(cartSession, 0));
                        return;
                    }
                    return;
                }
                QuotationCartActivity quotationCartActivity3 = this.holder.activity;
                quotationCartActivity3.showMessage(quotationCartActivity3.getString(R.string.server_error_voucher));
                return;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        // Types 0 and 1 only hide loading. Every other type also shows the voucher server error,
        // the same message onResponse uses for a failed status.
        switch (this.type) {
            case 0:
                this.holder.activity.hideLoading();
                this.holder.activity.getString(R.string.commit_error);
                return;
            case 1:
                this.holder.activity.hideLoading();
                this.holder.activity.getString(R.string.commit_error);
                return;
            default:
                this.holder.activity.hideLoading();
                QuotationCartActivity quotationCartActivity = this.holder.activity;
                quotationCartActivity.showMessage(quotationCartActivity.getString(R.string.server_error_voucher));
                return;
        }
    }
}
