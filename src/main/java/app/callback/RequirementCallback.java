/*
 * Handles requirement calls for a RequirementFragment reached through a ResponseHandler, with kind
 * 0 loading the list and any other kind taking a requirement. The list path ends the refresh
 * indicator before showing either the RequirementResponse or an error message, and it does not
 * null-check the fragment. The take path checks the fragment for null. On success it shows a short
 * confirmation toast and reloads the list through the fragment's presenter with its current
 * filter.
 */
package app.callback;

import android.widget.Toast;

import android.content.Context;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.fragment.RequirementFragment;
import com.dorsaren.makipos.data.rest.entity.response.RequirementResponse;

import app.binding.adapters.ResponseHandler;

public final class RequirementCallback implements retrofit2.Callback {
    // 0: requirement list request, otherwise: take requirement request
    public final int kind;
    public final ResponseHandler holder;

    public RequirementCallback(ResponseHandler responseHandler, int i) {
        this.kind = i;
        this.holder = responseHandler;
    }

    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response response) {
        ResponseHandler responseHandler = holder;
        switch (kind) {
            case 0:
                ((RequirementFragment) responseHandler.fragment).hideRefreshing();
                if (response.isSuccessful()) {
                    ((RequirementFragment) responseHandler.fragment).showRequirements((RequirementResponse) response.body());
                    return;
                } else {
                    RequirementFragment requirementFragment = (RequirementFragment) responseHandler.fragment;
                    requirementFragment.showMessage(requirementFragment.getString(R.string.error_get_requirements));
                    return;
                }
            default:
                if (response.isSuccessful()) {
                    RequirementFragment requirementFragment2 = (RequirementFragment) responseHandler.fragment;
                    if (requirementFragment2 != null) {
                        // In this branch the toast and error text come from the handler's context,
                        // not from the fragment.
                        String string = ((Context) responseHandler.context).getString(R.string.requirement_taken);
                        // shows the confirmation text as a short message
                        Toast.makeText(requirementFragment2.getContext(), string, Toast.LENGTH_SHORT).show();
                        // Reloading through the presenter keeps the fragment's current filter, and
                        // no reload happens if the presenter is null.
                        ResponseHandler responseHandler2 = requirementFragment2.presenter;
                        if (responseHandler2 != null) {
                            responseHandler2.loadRequirements(requirementFragment2.filterSelected);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // A non-2xx status shows the no-response message if the fragment is still set.
                RequirementFragment requirementFragment3 = (RequirementFragment) responseHandler.fragment;
                if (requirementFragment3 != null) {
                    requirementFragment3.showMessage(((Context) responseHandler.context).getString(R.string.error_no_response));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onFailure(retrofit2.Call call, Throwable th) {
        switch (kind) {
            case 0:
                // A thrown failure on the list request gets the same handling as a non-2xx
                // response.
                ResponseHandler responseHandler = this.holder;
                ((RequirementFragment) responseHandler.fragment).hideRefreshing();
                RequirementFragment requirementFragment = (RequirementFragment) responseHandler.fragment;
                requirementFragment.showMessage(requirementFragment.getString(R.string.error_get_requirements));
                return;
            default:
                // For the take request, a failure shows the same message as a non-2xx status.
                ResponseHandler responseHandler2 = this.holder;
                RequirementFragment requirementFragment2 = (RequirementFragment) responseHandler2.fragment;
                if (requirementFragment2 != null) {
                    requirementFragment2.showMessage(((Context) responseHandler2.context).getString(R.string.error_no_response));
                    return;
                }
                return;
        }
    }
}
