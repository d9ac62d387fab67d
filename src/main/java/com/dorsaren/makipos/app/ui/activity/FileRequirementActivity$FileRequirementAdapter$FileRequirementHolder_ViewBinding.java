/*
 * Fills and clears the view fields of a file-row holder: the constructor looks up each required
 * view in the row by id and stores it on the target, casting the two text fields to TextView, and
 * unbind sets all three back to null.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorsaren.makipos.R;

public class FileRequirementActivity$FileRequirementAdapter$FileRequirementHolder_ViewBinding implements Unbinder {
    public FileRequirementActivity$FileRequirementAdapter$FileRequirementHolder target;

    public FileRequirementActivity$FileRequirementAdapter$FileRequirementHolder_ViewBinding(FileRequirementActivity$FileRequirementAdapter$FileRequirementHolder target, View source) {
        this.target = target;

        target.textFileName = Utils.findRequiredViewAsType(source, R.id.textFileName, "field 'textFileName'", TextView.class);
        // findRequiredView followed by castView gives the same result as the single
        // findRequiredViewAsType call above, in two steps.
        target.textFileCreation = Utils.castView(Utils.findRequiredView(source, R.id.textFileCreation, "field 'textFileCreation'"), R.id.textFileCreation, "field 'textFileCreation'", TextView.class);
        target.btnDownload = Utils.findRequiredView(source, R.id.btnDownload, "field 'btnDownload'");
    }

    @Override
    public void unbind() {
        FileRequirementActivity$FileRequirementAdapter$FileRequirementHolder target = this.target;
        // A binding can be cleared only once; a second unbind finds target already null and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textFileName = null;
        target.textFileCreation = null;
        target.btnDownload = null;
    }
}
