package app.flow;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;

import com.dorsaren.makipos.app.ui.activity.FileRequirementActivity;

/**
 * Buttons of the new-file dialog. Kind 0 (cancel) only closes it. Kind 1 (confirm) keeps the chosen
 * file type and the observation on the activity (selectedIndex and searchText, which the upload
 * callback resets), closes the dialog and asks for storage access under request code 2, whose grant
 * opens the file picker.
 */
public final class FileDialogActionListener implements View.OnClickListener {
    public final FileRequirementActivity activity;
    public final int[] nameTypes;
    public final EditText observation;
    public final Dialog dialog;
    public final int kind;

    public FileDialogActionListener(FileRequirementActivity activity, int[] nameTypes, EditText observation, Dialog dialog, int kind) {
        this.activity = activity;
        this.nameTypes = nameTypes;
        this.observation = observation;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            activity.selectedIndex = nameTypes[0];
            activity.searchText = observation.getText().toString().trim();
            dialog.dismiss();
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        } else {
            dialog.dismiss();
        }
    }
}
