/*
 * Delivers Retrofit results for file-requirement requests to the FileRequirementActivity held by
 * the handler passed in. Every path, success or failure, hides progress first. Each branch then
 * uses one string resource for both an error status and a network failure, so the user sees the
 * same message either way. Branch 0 shows the requirement's files, branch 1 assigns the returned
 * signature, and any other value replaces the activity's filtered file list.
 */
package app.callback;

import app.listeners.FileRequirementHandler;
import com.dorsaren.makipos.app.ui.activity.FileRequirementActivity;
import com.dorsaren.makipos.data.rest.entity.response.FileRequirementResponse;
import com.dorsaren.makipos.data.rest.entity.response.SignatureResponse;
import com.dorsaren.makipos.data.rest.entity.response.TypeFilesResponse;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * Callback para respuestas de requisitos de archivos
 */
public final class FileRequirementCallback implements Callback {
    /**
     * Selects the request: 0 is the file listing, 1 is the file assignment, and anything else is
     * the file-type list. onResponse and onFailure use the same mapping.
     */
    public final int branch;
    public final FileRequirementHandler target;

    public FileRequirementCallback(FileRequirementHandler handler, int branch) {
        this.branch = branch;
        this.target = handler;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (branch) {
            case 0: {
                FileRequirementHandler handler = target;
                // Progress is hidden before the status check, so every outcome clears the spinner.
                // That includes a successful null body, which shows nothing else.
                handler.activity.hideProgress();

                if (response.isSuccessful()) {
                    Object body = response.body();
                    if (body != null) {
                        // The body is cast to FileRequirementResponse, so the branch 0 call must
                        // return that type or a ClassCastException follows.
                        handler.activity.showFiles((FileRequirementResponse) body);
                    }
                } else {
                    FileRequirementActivity activity = handler.activity;
                    String errorMessage = activity.getString(2131951998);
                    activity.showMessage(errorMessage);
                }
                break;
            }
            case 1: {
                FileRequirementHandler handler = target;
                handler.activity.hideProgress();

                if (response.isSuccessful()) {
                    FileRequirementActivity activity = handler.activity;
                    Object body = response.body();
                    // A null successful body leaves the current selection and search text
                    // untouched.
                    if (body != null) {
                        // On success the file is assigned to the current requirement (which then
                        // reloads), the selection resets to -1 and the search text clears.
                        activity.presenter.assignFile((SignatureResponse) body);
                        activity.selectedIndex = -1;
                        activity.searchText = "";
                    }
                } else {
                    FileRequirementActivity activity = handler.activity;
                    String errorMessage = activity.getString(2131952003);
                    activity.showMessage(errorMessage);
                }
                break;
            }
            default: {
                FileRequirementHandler handler = target;
                handler.activity.hideProgress();

                if (response.isSuccessful()) {
                    FileRequirementActivity activity = handler.activity;
                    TypeFilesResponse body = (TypeFilesResponse) response.body();

                    // A null or empty list keeps the previous filteredFiles, so a type list that
                    // comes back empty never clears the earlier one.
                    if (body != null && !body.isEmpty()) {
                        activity.filteredFiles = body;
                    }
                } else {
                    FileRequirementActivity activity = handler.activity;
                    String errorMessage = activity.getString(2131952012);
                    activity.showMessage(errorMessage);
                }
                break;
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable error) {
        switch (branch) {
            case 0: {
                FileRequirementHandler handler = target;
                handler.activity.hideProgress();
                FileRequirementActivity activity = handler.activity;
                String errorMessage = activity.getString(2131951998);
                activity.showMessage(errorMessage);
                break;
            }
            case 1: {
                FileRequirementHandler handler = target;
                handler.activity.hideProgress();
                FileRequirementActivity activity = handler.activity;
                String errorMessage = activity.getString(2131952003);
                activity.showMessage(errorMessage);
                break;
            }
            // Any branch value other than 0 or 1 reaches this default, matching onResponse.
            default: {
                FileRequirementHandler handler = target;
                handler.activity.hideProgress();
                FileRequirementActivity activity = handler.activity;
                String errorMessage = activity.getString(2131952012);
                activity.showMessage(errorMessage);
                break;
            }
        }
    }
}
