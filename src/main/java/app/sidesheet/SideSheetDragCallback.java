/*
 * Supplies the edge-dependent geometry of a SideSheetBehavior as AppHelpers overrides. Each
 * override switches on edge and computes its value from the behavior's fields B to F and from the
 * given views or layout params. Several results build on one another: the right edge's drag range
 * is its bottom inset, and the scale and scrollable-view tests measure against the top and bottom
 * insets.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup.MarginLayoutParams;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.navigation.args.AppHelpers;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetDragCallback extends AppHelpers {

  public final SideSheetBehavior behavior;
  // 0 for a sheet on the left edge, otherwise the right edge
  public final int edge;

  public SideSheetDragCallback(SideSheetBehavior behavior, int edge) {
    super(0);
    this.edge = edge;
    this.behavior = behavior;
  }

  @Override
  public final int getTopInset() {
    switch (this.edge) {
      case 0:
        return -(behavior.C) - behavior.F;
      default:
        return behavior.D;
    }
  }

  @Override
  public final int getBottomInset() {
    switch (this.edge) {
      case 0:
        // Both edges clamp the result at 0. On the right edge, D = 1080, C = 300 and F = 16 give
        // 764.
        return Math.max(0, behavior.E + behavior.F);
      default:
        return Math.max(0, behavior.D - behavior.C - behavior.F);
    }
  }

  @Override
  public final int getDragRange() {
    switch (this.edge) {
      case 0:
        return -(behavior.C);
      default:
        return getBottomInset();
    }
  }

  @Override
  public final int getMarginStart(MarginLayoutParams layoutParams) {
    switch (this.edge) {
      case 0:
        return layoutParams.leftMargin;
      default:
        return layoutParams.rightMargin;
    }
  }

  @Override
  public final int getScrollRange() {
    switch (this.edge) {
      case 0:
        return behavior.F;
      default:
        return behavior.D;
    }
  }

  @Override
  public final void setMargins(MarginLayoutParams layoutParams, int newTop, int margin) {
    switch (this.edge) {
      case 0:
        // Margins are written only while newTop is at most D. The left edge stores the given
        // margin; the right edge ignores it and uses D - newTop, so D = 1080 and newTop = 800 give
        // 280.
        if (newTop <= behavior.D) {
          layoutParams.leftMargin = margin;
        }
        return;
      default:
        if (newTop <= behavior.D) {
          layoutParams.rightMargin = behavior.D - newTop;
        }
    }
  }

  @Override
  public final float getFontWeightScale(int top) {
    switch (this.edge) {
      case 0:
        float f = (float) top;
        float topInset = getTopInset();
        // Linear position of top between the two insets: 0 at the top inset and 1 at the bottom
        // inset. Equal insets divide by zero and yield a non-finite float.
        return (f - topInset) / (getBottomInset() - topInset);
      default:
        float parentWidth = behavior.D;
        // Reversed for the right edge: 0 when top equals D and 1 when top equals the bottom inset.
        return (parentWidth - top) / (parentWidth - getBottomInset());
    }
  }

  @Override
  public final int getBehaviorOffset(CoordinatorLayout parent) {
    switch (this.edge) {
      case 0:
        return parent.getLeft();
      default:
        return parent.getRight();
    }
  }

  @Override
  public final int getViewOffset(View child) {
    switch (this.edge) {
      case 0:
        return child.getRight() + behavior.F;
      default:
        return child.getLeft() - behavior.F;
    }
  }

  @Override
  public final boolean isFlinging(float yVelocity) {
    switch (this.edge) {
      case 0:
        return yVelocity > 0.0f;
      default:
        return yVelocity < 0.0f;
    }
  }

  @Override
  public final boolean shouldSettle(float x, float y) {
    switch (this.edge) {
      case 0:
        // Both edges use the same test: the gesture must be mainly horizontal and its horizontal
        // speed must exceed 500.
        if (Math.abs(x) > Math.abs(y)) {
          float abs = Math.abs(x);
          if (abs > 500) {
            return true;
          }
        }
        return false;
      default:
        if (Math.abs(x) > Math.abs(y)) {
          float abs = Math.abs(x);
          if (abs > 500) {
            return true;
          }
        }
        return false;
    }
  }

  @Override
  public final boolean isScrollableView(View view) {
    switch (this.edge) {
      case 0:
        // Compares the view's outer edge with a midpoint. The left edge halves the span between
        // the insets, and the right edge averages the bottom inset and D.
        return view.getRight() < (getBottomInset() - getTopInset()) / 2;
      default:
        return view.getLeft() > (getBottomInset() + behavior.D) / 2;
    }
  }

  @Override
  public final int getMinHeight() {
    switch (this.edge) {
      case 0:
        return 1;
      default:
        return 0;
    }
  }

  @Override
  public final void setMarginStart(MarginLayoutParams layoutParams, int margin) {
    switch (this.edge) {
      case 0:
        layoutParams.leftMargin = margin;
        return;
      default:
        layoutParams.rightMargin = margin;
    }
  }

  @Override
  public final int getMarginEnd(MarginLayoutParams layoutParams) {
    // Reads the same margin field as getMarginStart for each edge.
    switch (this.edge) {
      case 0:
        return layoutParams.leftMargin;
      default:
        return layoutParams.rightMargin;
    }
  }

  @Override
  public final boolean isPastHalfway(View view, float yVelocity) {
    switch (this.edge) {
      case 0:
        // The velocity is scaled by B and added to the view's left or right coordinate, and the
        // magnitude of the sum is compared with 0.5.
        return Math.abs(yVelocity * behavior.B + (float) view.getLeft()) > 0.5f;
      default:
        return Math.abs(yVelocity * behavior.B + (float) view.getRight()) > 0.5f;
    }
  }
}
