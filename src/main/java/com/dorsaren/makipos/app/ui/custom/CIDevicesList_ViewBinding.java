/*
 * Binding for the device panel. The constructor looks up six child views by id, checks their types
 * and stores them on the panel. It also finds the close button and gives it an
 * ActivityClickListener for the panel. unbind reverses this: it nulls every field and detaches the
 * close handler. unbind may run only once, because it throws when called again.
 */
package com.dorsaren.makipos.app.ui.custom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.listeners.ActivityClickListener;
import binding.ViewFinder;

public class CIDevicesList_ViewBinding implements Unbinder {

    public CIDevicesList target;

    public View closeButtonView;

    public CIDevicesList_ViewBinding(final CIDevicesList target, final View source) {
        this.target = target;

        // Every lookup here is required, so a layout missing one of these ids fails at
        // construction rather than later.
        target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, 2131363250, "field 'mRecyclerView'", RecyclerView.class);
        // The view is found first and cast second, so a wrong view class gets its own error naming
        // this field.
        target.mBackground = ViewFinder.castRequiredView(ViewFinder.findRequiredView(source, 2131361911, "field 'mBackground'"), 2131361911, "field 'mBackground'", LinearLayout.class);
        target.mContainer = ViewFinder.castRequiredView(ViewFinder.findRequiredView(source, 2131362184, "field 'mContainer'"), 2131362184, "field 'mContainer'", LinearLayout.class);
        target.mNameArea = ViewFinder.castRequiredView(ViewFinder.findRequiredView(source, 2131363045, "field 'mNameArea'"), 2131363045, "field 'mNameArea'", TextView.class);
        target.mNotFound = ViewFinder.castRequiredView(ViewFinder.findRequiredView(source, 2131363065, "field 'mNotFound'"), 2131363065, "field 'mNotFound'", TextView.class);
        // Kept as a plain View because only its visibility is changed.
        target.mLoadingView = ViewFinder.findRequiredView(source, 2131362764, "field 'mLoadingView'");

        // The description names buttonClose, the panel method this click is meant to reach.
        this.closeButtonView = ViewFinder.findRequiredView(source, 2131361996, "method 'buttonClose'");
        this.closeButtonView.setOnClickListener(new ActivityClickListener(target, 12));
    }

    @Override
    public final void unbind() {
        final CIDevicesList target = this.target;
        // A repeated unbind fails here instead of touching cleared fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mRecyclerView = null;
        target.mBackground = null;
        target.mContainer = null;
        target.mNameArea = null;
        target.mNotFound = null;
        target.mLoadingView = null;

        // Removing the handler drops the close button's reference to the listener, and with it to
        // the panel.
        this.closeButtonView.setOnClickListener(null);
        this.closeButtonView = null;
    }
}
