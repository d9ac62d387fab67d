package app.listeners;

import com.dorsaren.makipos.app.ui.activity.FileRequirementActivity;
import com.dorsaren.makipos.data.entity.RequirementEntity;
import com.dorsaren.makipos.data.rest.entity.raw.AssignmentFileRaw;
import com.dorsaren.makipos.data.rest.entity.response.SignatureResponse;

import java.util.Collections;

import app.api.ApiFactory;
import app.callback.FileRequirementCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reloads the activity's current requirement through its presenter on pull-to-refresh. Does nothing
 * when no requirement is loaded.
 */
public final class FileRequirementHandler implements SwipeRefreshLayout.OnRefreshListener {
    public FileRequirementActivity activity;

    @Override
    public void onRefresh() {
        FileRequirementActivity activity = this.activity;
        RequirementEntity requirement = activity.requirement;

        if (requirement != null) {
            activity.presenter.loadRequirement(requirement.getId());
        }
    }

    /**
     * Shows progress before the request. FileRequirementCallback mode 0 receives the response.
     */
    public void loadRequirement(int id) {
        activity.showProgress();
        ApiFactory.getGeneralApi().getRequirementFiles(id).enqueue(new FileRequirementCallback(this, 0));
    }

    /**
     * An uploaded file (FileRequirementCallback mode 1) is assigned to the requirement with the type and the
     * observation chosen in the new-file dialog; the list reloads once the backend keeps it.
     */
    public void assignFile(SignatureResponse uploaded) {
        FileRequirementActivity activity = this.activity;
        // The dialog's spinner keeps the chosen type's id (SelectionListener kind 0); -1 is none.
        Integer typeFileId = activity.selectedIndex >= 0 ? activity.selectedIndex : null;
        AssignmentFileRaw file = new AssignmentFileRaw(uploaded.getName(), uploaded.getLocation(), typeFileId, activity.searchText);
        int id = activity.requirement.getId();
        activity.showProgress();
        ApiFactory.getGeneralApi().uploadRequirementFiles(id, Collections.singletonList(file)).enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (response.isSuccessful()) {
                    loadRequirement(id);
                } else {
                    activity.hideProgress();
                    activity.showMessage(activity.getString(2131952003));
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                activity.hideProgress();
                activity.showMessage(activity.getString(2131952003));
            }
        });
    }
}
