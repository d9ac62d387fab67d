/*
 * Listens to an animation and hides the given device-list view once it ends.
 */
package app.ui.misc;

import android.animation.Animator;
import android.view.View;

import com.dorsaren.makipos.app.ui.custom.CIDevicesList;

public final class HideOnAnimationEnd implements Animator.AnimatorListener {
    public final CIDevicesList view;

    public HideOnAnimationEnd(CIDevicesList view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE rather than INVISIBLE also frees the layout space the view held.
        this.view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
