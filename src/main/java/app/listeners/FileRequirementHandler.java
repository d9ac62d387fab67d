package app.listeners;

import com.dorsaren.makipos.app.ui.activity.FileRequirementActivity;
import com.dorsaren.makipos.data.entity.RequirementEntity;

import app.api.ApiFactory;
import app.callback.FileRequirementCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
}
