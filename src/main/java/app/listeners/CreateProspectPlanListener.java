/*
 * Handles a choice in the plans spinner. It reads the matching label from the plans_options string
 * array into the activity's nameText. For any entry after the first that is not empty, it stores
 * that label as the plan in the activity's additional customer information, creating that object
 * the first time it is needed.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.dorsaren.makipos.R;
import com.dorsaren.makipos.app.ui.activity.CreateProspectActivity;
import com.dorsaren.makipos.data.rest.entity.raw.CustomerRaw;

public final class CreateProspectPlanListener implements AdapterView.OnItemSelectedListener {

    public final CreateProspectActivity activity;

    public CreateProspectPlanListener(CreateProspectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position is used directly as an index into plans_options, so the spinner's
        // entries must line up with that array.
        activity.nameText = activity.getResources().getStringArray(R.array.plans_options)[position];
        // Position 0 never becomes the plan, although nameText is still overwritten with its
        // label.
        if (position != 0 && !activity.nameText.isEmpty()) {
            if (activity.additionalInfo == null) activity.additionalInfo = new CustomerRaw.AdditionalInformation();
            activity.additionalInfo.setPlan(activity.nameText);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
