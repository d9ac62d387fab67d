/*
 * Handles two buttons of the file requirement screen. Mode 0 opens a modal dialog for adding a
 * file, and any other mode goes back. The dialog lists the names of the activity's filteredFiles
 * in a spinner. The spinner's SelectionListener writes into a one-element int array that it shares
 * with the cancel and confirm FileDialogActionListener instances. Both of those also get the
 * observation field and the dialog. When filteredFiles is empty, an error message is shown instead
 * of the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.FileRequirementActivity;
import com.dorsaren.makipos.data.entity.TypeFileEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.flow.DismissClickListener;
import app.flow.FileDialogActionListener;
import app.flow.SelectionListener;

public final class FileRequirementClickListener implements View.OnClickListener {
    public final int mode;
    public final FileRequirementActivity activity;

    public FileRequirementClickListener(FileRequirementActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                FileRequirementActivity activity = this.activity;
                List filteredFiles = activity.filteredFiles;
                // An empty type list leaves nothing to choose, so no dialog is built.
                if (!filteredFiles.isEmpty()) {
                    Dialog dialog = new Dialog(activity);
                    // Window features must be requested before setContentView, which is called
                    // further down.
                    dialog.requestWindowFeature(1);

                    View view = View.inflate(activity, R.layout.dialog_new_file_requirement, null);
                    Button cancel = view.findViewById(R.id.btn_modal_cancel);
                    Button confirm = view.findViewById(R.id.btn_modal_confirm);
                    ImageView close = view.findViewById(R.id.btn_close_dialog);
                    Spinner fileTypeSpinner = view.findViewById(R.id.sp_type_file);
                    EditText observation = view.findViewById(R.id.et_observations);
                    // A one-element array gives the spinner listener and both action listeners one
                    // shared, changeable slot for the chosen type. It starts at 0.
                    int[] nameTypes = new int[1];

                    ArrayList<String> names = new ArrayList<>();
                    Iterator iterator = filteredFiles.iterator();

                    // Names follow the order of filteredFiles, so spinner position n matches
                    // element n of filteredFiles.
                    while (iterator.hasNext()) {
                        TypeFileEntity f = (TypeFileEntity) iterator.next();
                        names.add(f.getName());
                    }

                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(activity, R.layout.spinner_item, names);
                    fileTypeSpinner.setAdapter(arrayAdapter);
                    fileTypeSpinner.setOnItemSelectedListener(new SelectionListener(0, nameTypes, filteredFiles));
                    cancel.setOnClickListener(new FileDialogActionListener(activity, nameTypes, observation, dialog, 0));
                    confirm.setOnClickListener(new FileDialogActionListener(activity, nameTypes, observation, dialog, 1));
                    close.setOnClickListener(new DismissClickListener(dialog, 0));
                    dialog.setContentView(view);
                    // A ColorDrawable of 0 is transparent, so only the inflated layout is drawn.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().getAttributes().windowAnimations = R.style.customDialogAnimation;
                    // Copies the current window attributes, including the animation just set, then
                    // makes width and height wrap the content before applying them.
                    WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
                    wmlp.copyFrom(dialog.getWindow().getAttributes());
                    wmlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    dialog.getWindow().setAttributes(wmlp);
                    // Back presses and outside touches do not close the dialog. The close button
                    // dismisses it through DismissClickListener.
                    dialog.setCancelable(false);
                    dialog.show();
                } else {
                    activity.showError(activity.getString(R.string.error_empty_file_type));
                }
                break;

            default:
                this.activity.onBackPressed();
                break;
        }
    }
}
