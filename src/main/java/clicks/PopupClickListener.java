package clicks;

import android.view.View;

import app.popup.PowerMenuPopup;

/**
 * Opens a filter menu under the view that was clicked (RequirementFragment's state filter, kind 0).
 */
public final class PopupClickListener implements View.OnClickListener {
    public final PowerMenuPopup popup;
    public final int kind;

    public PopupClickListener(PowerMenuPopup popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        popup.show(view);
    }
}
