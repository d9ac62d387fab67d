/*
 * Reacts to spinner selections on the prospect form. The chosen entry of a string array resource
 * is always copied into the activity's rucText. Positions past the first with non-empty text are
 * also saved as the advance in the activity's additional information.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.dorsaren.makipos.app.ui.activity.CreateProspectActivity;
import com.dorsaren.makipos.data.rest.entity.raw.CustomerRaw;

public final class ProspectAdvanceSelectListener implements AdapterView.OnItemSelectedListener {
    public final CreateProspectActivity activity;

    public ProspectAdvanceSelectListener(CreateProspectActivity createProspectActivity) {
        this.activity = createProspectActivity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long id) {
        CreateProspectActivity createProspectActivity = this.activity;
        // The position indexes the resource array directly, so the spinner must list the same
        // entries in the same order.
        createProspectActivity.rucText = createProspectActivity.getResources().getStringArray(2130903069)[i];
        // Position 0 and empty entries stop here, so an earlier advance stays in additionalInfo.
        if (i == 0 || createProspectActivity.rucText.isEmpty()) {
            return;
        }
        // Created lazily, on the first real selection.
        if (createProspectActivity.additionalInfo == null) createProspectActivity.additionalInfo = new CustomerRaw.AdditionalInformation();
        createProspectActivity.additionalInfo.setAvance(createProspectActivity.rucText);
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
