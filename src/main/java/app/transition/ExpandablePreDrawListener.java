/*
 * One-shot pre-draw hook. On its first onPreDraw it unregisters itself from the view's
 * ViewTreeObserver. Then, only if the behavior's r field equals the captured expandedState, it
 * calls w with the child as a View, the observed view, a value read from the child as a
 * FloatingActionButton, and false.
 */
package app.transition;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class ExpandablePreDrawListener implements ViewTreeObserver.OnPreDrawListener {

  public final ExpandableBehavior behavior;
  public final View view;
  public final int expandedState;
  public final J5.a_2 child;

  public ExpandablePreDrawListener(ExpandableBehavior behavior, View view, int expandedState, J5.a_2 child) {
    this.behavior = behavior;
    this.view = view;
    this.expandedState = expandedState;
    this.child = child;
  }

  @Override
  public final boolean onPreDraw() {
    // Removing the listener first means it runs at most once, even if the later call throws.
    view.getViewTreeObserver().removeOnPreDrawListener(this);

    if (behavior.r == expandedState) {
      J5.a_2 child = this.child;

      // The child is cast to both View and FloatingActionButton, so it must be a
      // FloatingActionButton or this throws ClassCastException.
      behavior.w((View) child, view, ((FloatingActionButton) child).F.a, false);
    }

    // Returning false cancels the current drawing pass, as ViewTreeObserver.OnPreDrawListener
    // defines.
    return false;
  }
}
