/*
 * Concrete binding for the toolbar-and-frame layout: it maps four views, clears the root's tag and
 * has nothing to bind, so observer changes are ignored and executeBindings only clears the pending
 * flag.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarFrameBindingImpl extends ToolbarFrameBinding {
   public static final SparseIntArray sViewsWithIds;
   public long mDirtyFlags;

   static {
      sViewsWithIds = new SparseIntArray();
      // Three view ids map to slots 1 to 3; slot 0 is the root ConstraintLayout.
      sViewsWithIds.put(2131362933, 1);
      sViewsWithIds.put(2131363845, 2);
      sViewsWithIds.put(2131362935, 3);
   }

   public ToolbarFrameBindingImpl(View view) {
      this(view, mapBindings(view, 4, null, sViewsWithIds));
   }

   // The layout's views are looked up once and shared by the super call and the root tag.
   private ToolbarFrameBindingImpl(View view, Object[] bindings) {
      super(null, view, (FrameLayout) bindings[3], (Toolbar) bindings[2]);
      AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
      ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
      // All bits are pending while wiring; invalidateAll below narrows this to the single bit 1
      // and requests a rebind.
      this.mDirtyFlags = -1L;
      rootLayout.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // No observable fields are registered, so no change ever needs a rebind.
      return false;
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Clearing the flag is the whole pass; hasPendingBindings then reports false.
         this.mDirtyFlags = 0L;
      }
   }
}
