/*
 * Reports the creation of a product feature to RegisterProductFeatureActivity. On a successful
 * reply it reads the new entity's id from the body and passes it, with a string resource and a
 * type code, to finishWithResult. On a failed reply it parses the JSON error body and shows either
 * a duplicate-specific toast or the generic failure toast. onFailure shows that same generic
 * toast. Every path in both methods ends by hiding the loading indicator.
 */
package app.callback;

import retrofit2.Call;

import com.dorsaren.makipos.app.ui.activity.RegisterProductFeatureActivity;
import com.dorsaren.makipos.data.entity.BrandEntity;
import com.dorsaren.makipos.data.entity.CategoryProductEntity;
import com.dorsaren.makipos.data.entity.UnitEntity;

import app.binding.adapters.EmployeeRepository;

/**
 * One callback for three feature types chosen by kind: 0 category, 1 unit, any other value brand.
 * The 1, 2 and 3 passed to finishWithResult follow the same order. Both holder.view and
 * holder.listener are cast to RegisterProductFeatureActivity, so both must be that activity.
 */
public final class FeatureCreateCallback implements retrofit2.Callback {

    /**
     * Supplies both the view that receives toasts and results and the listener whose getString
     * looks up the texts.
     */
    public final EmployeeRepository holder;

    /**
     * Selects the branch in both onResponse and onFailure, and stays fixed for the callback's
     * lifetime.
     */
    public final int kind;

    public FeatureCreateCallback(EmployeeRepository repository, int kind) {
        this.kind = kind;
        holder = repository;
    }

    /**
     * A transport failure has no error body, so each kind goes straight to the generic toast. It
     * uses the same resource id that the kind's onResponse falls back to.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        switch (this.kind) {
            case 0:
                EmployeeRepository repository = this.holder;
                ((RegisterProductFeatureActivity) repository.view).showToast(((RegisterProductFeatureActivity) repository.listener).getString(2131952044));
                ((RegisterProductFeatureActivity) repository.view).hideLoading();
                return;
            case 1:
                EmployeeRepository repository2 = this.holder;
                ((RegisterProductFeatureActivity) repository2.view).showToast(((RegisterProductFeatureActivity) repository2.listener).getString(2131952046));
                ((RegisterProductFeatureActivity) repository2.view).hideLoading();
                return;
            default:
                EmployeeRepository repository3 = this.holder;
                ((RegisterProductFeatureActivity) repository3.view).showToast(((RegisterProductFeatureActivity) repository3.listener).getString(2131952043));
                ((RegisterProductFeatureActivity) repository3.view).hideLoading();
                return;
        }
    }

    /**
     * Whether the reply is 2xx decides between finishing with the new id and showing a toast. The
     * body type cast on success has to match the kind.
     */
    @Override
    public void onResponse(Call call, retrofit2.Response response) {
        switch (this.kind) {
            case 0:
                // When response.isSuccessful() is false, only DUPLICATE_CATEGORY gets its own message.
                // Other messages, a missing field or a body that is not JSON fall back to the
                // generic text. Loading is hidden after either branch.
                if (!response.isSuccessful()) {
                    try {
                        // The error body is read as a string, parsed with org.json, and only its
                        // message field is compared.
                        String string = new org.json.JSONObject(response.errorBody().string()).getString("message");
                        if (!string.equals("DUPLICATE_CATEGORY")) {
                            ((RegisterProductFeatureActivity) this.holder.view).showToast(((RegisterProductFeatureActivity) this.holder.listener).getString(2131952044));
                        } else {
                            ((RegisterProductFeatureActivity) this.holder.view).showToast(((RegisterProductFeatureActivity) this.holder.listener).getString(2131951733));
                        }
                    } catch (Exception e) {
                        ((RegisterProductFeatureActivity) this.holder.view).showToast(((RegisterProductFeatureActivity) this.holder.listener).getString(2131952044));
                    }
                } else {
                    ((RegisterProductFeatureActivity) this.holder.view).finishWithResult(((RegisterProductFeatureActivity) this.holder.listener).getString(2131952719), ((CategoryProductEntity) response.body()).getId(), 1);
                }
                ((RegisterProductFeatureActivity) this.holder.view).hideLoading();
                // hideLoading runs after both branches, so on success it follows finishWithResult.
                return;
            case 1:
                // The unit branch has the same shape as kind 0. {"message":"DUPLICATE_UNIT"} gets
                // the distinct toast, while {"message":"OTHER"} or unparsable text gets the
                // generic one. Success casts the body to UnitEntity and passes type code 2.
                if (!response.isSuccessful()) {
                    try {
                        String string2 = new org.json.JSONObject(response.errorBody().string()).getString("message");
                        if (!string2.equals("DUPLICATE_UNIT")) {
                            ((RegisterProductFeatureActivity) this.holder.view).showToast(((RegisterProductFeatureActivity) this.holder.listener).getString(2131952046));
                        } else {
                            ((RegisterProductFeatureActivity) this.holder.view).showToast(((RegisterProductFeatureActivity) this.holder.listener).getString(2131952996));
                        }
                    } catch (Exception e) {
                        ((RegisterProductFeatureActivity) this.holder.view).showToast(((RegisterProductFeatureActivity) this.holder.listener).getString(2131952046));
                    }
                } else {
                    ((RegisterProductFeatureActivity) this.holder.view).finishWithResult(((RegisterProductFeatureActivity) this.holder.listener).getString(2131952722), ((UnitEntity) response.body()).getId(), 2);
                }
                ((RegisterProductFeatureActivity) this.holder.view).hideLoading();
                return;
            default:
                // The brand branch serves every kind other than 0 and 1, so a kind such as 5 also
                // lands here. DUPLICATE_BRAND gets its own toast, and success casts the body to
                // BrandEntity with type code 3.
                if (!response.isSuccessful()) {
                    try {
                        String string3 = new org.json.JSONObject(response.errorBody().string()).getString("message");
                        if (!string3.equals("DUPLICATE_BRAND")) {
                            ((RegisterProductFeatureActivity) this.holder.view).showToast(((RegisterProductFeatureActivity) this.holder.listener).getString(2131952043));
                        } else {
                            ((RegisterProductFeatureActivity) this.holder.view).showToast(((RegisterProductFeatureActivity) this.holder.listener).getString(2131951701));
                        }
                    } catch (Exception e) {
                        ((RegisterProductFeatureActivity) this.holder.view).showToast(((RegisterProductFeatureActivity) this.holder.listener).getString(2131952043));
                    }
                } else {
                    ((RegisterProductFeatureActivity) this.holder.view).finishWithResult(((RegisterProductFeatureActivity) this.holder.listener).getString(2131952718), ((BrandEntity) response.body()).getId(), 3);
                }
                ((RegisterProductFeatureActivity) this.holder.view).hideLoading();
                return;
        }
    }
}
