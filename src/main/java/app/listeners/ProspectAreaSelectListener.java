/*
 * Mirrors the advance listener for the area spinner. The selected entry of the area array always
 * lands in the activity's dniText. From position 1 on, any non-empty entry is also stored as the
 * area of the shared additional information, which is created if still null.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.CreateProspectActivity;
import com.dorsaren.makipos.data.rest.entity.raw.CustomerRaw;

public final class ProspectAreaSelectListener implements AdapterView.OnItemSelectedListener {
    public final CreateProspectActivity activity;

    public ProspectAreaSelectListener(CreateProspectActivity createProspectActivity) {
        this.activity = createProspectActivity;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView adapterView, View view, int i, long id) {
        CreateProspectActivity createProspectActivity = this.activity;
        // The spinner position is used as the array index, so the spinner and the area array must
        // stay aligned.
        createProspectActivity.dniText = createProspectActivity.getResources().getStringArray(R.array.area)[i];
        // Skipping position 0 or blank text leaves any area already set unchanged.
        if (i == 0 || createProspectActivity.dniText.isEmpty()) {
            return;
        }
        // Shared with the advance listener, so whichever spinner fires first creates it.
        if (createProspectActivity.additionalInfo == null) createProspectActivity.additionalInfo = new CustomerRaw.AdditionalInformation();
        createProspectActivity.additionalInfo.setArea(createProspectActivity.dniText);
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
