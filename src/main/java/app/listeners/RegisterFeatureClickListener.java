/*
 * Type 0 and every other type run the same finish(), so the code passed in changes nothing. An
 * activity started for result hands back whatever it set with setResult, or RESULT_CANCELED if
 * nothing was set.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.dorsaren.makipos.app.ui.activity.RegisterProductFeatureActivity;

/**
 * Cierra RegisterProductFeatureActivity en cualquiera de sus tipos.
 */
public final class RegisterFeatureClickListener implements View.OnClickListener {
    public final int type;
    public final RegisterProductFeatureActivity registerProductFeatureActivity;

    public RegisterFeatureClickListener(RegisterProductFeatureActivity registerProductFeatureActivity, int type) {
        this.type = type;
        this.registerProductFeatureActivity = registerProductFeatureActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        // Typed as Activity because onClick only needs finish().
        Activity activity = this.registerProductFeatureActivity;
        switch (i) {
            case 0:
                int i2 = RegisterProductFeatureActivity.INITIAL_VALUE;
                activity.finish();
                return;
            default:
                int i3 = RegisterProductFeatureActivity.INITIAL_VALUE;
                activity.finish();
                return;
        }
    }
}
