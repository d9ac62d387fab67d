/*
 * Binds the activity's toolbar to a click listener when it is created, and removes that listener
 * on unbind. It keeps the toolbar view so unbind can still reach it after the target reference is
 * cleared.
 */
package com.dorsaren.makipos.app.ui.activity;

import android.view.View;

import butterknife.Unbinder;

import com.dorsaren.makipos.R;

import app.listeners.ActivityClickListener;
import binding.ViewFinder;

public class TicketsVisibilityActivity_ViewBinding implements Unbinder {
    public TicketsVisibilityActivity target;
    public View view2131362623;

    public TicketsVisibilityActivity_ViewBinding(final TicketsVisibilityActivity ticketsVisibilityActivity, View view) {
        this.target = ticketsVisibilityActivity;
        // Fails at once if the layout has no toolbar view, rather than leaving a null.
        View findRequiredView = ViewFinder.findRequiredView(view, R.id.toolbar, "method 'handlerBack'");
        this.view2131362623 = findRequiredView;
        findRequiredView.setOnClickListener(new ActivityClickListener(ticketsVisibilityActivity, 7));
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        // Unbinding a second time throws, because target is the only marker of a live binding.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        this.view2131362623.setOnClickListener(null);
        this.view2131362623 = null;
    }
}
