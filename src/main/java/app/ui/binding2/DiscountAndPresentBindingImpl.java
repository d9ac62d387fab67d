/*
 * Shows one of two included forms in the discount dialog. A single mapBindings pass fills ten
 * slots: slot 0 is the root, slots 1 and 2 are the discount and present form bindings, and slots 3
 * to 9 are ID-mapped views. Changes collect in a dirty-flag word under the object lock.
 * executeBindings clears that word and sets the forms' visibility when hasDiscount changed or a
 * full invalidation happened. It then runs both forms' own pending bindings.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class DiscountAndPresentBindingImpl extends AbstractDiscountAndPresentBinding
{

  public static final IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;

  static
  {
    sIncludes = new IncludedLayouts(10);
    String[] localObject = new String[2];
    localObject[0] = "apply_discount_form";
    localObject[1] = "apply_present_form";
    int[] localObject1 = new int[2];
    localObject1[0] = 1;
    localObject1[1] = 2;
    int[] localObject2 = new int[2];
    localObject2[0] = 2131558501;
    localObject2[1] = 2131558502;
    // The includes sit under the root in slot 0 and come back in slots 1 and 2 as bindings for
    // these two layouts, not as plain views.
    sIncludes.setIncludes(0, localObject, localObject1, localObject2);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363100, 3);
    sViewsWithIds.put(2131363591, 4);
    sViewsWithIds.put(2131363589, 5);
    sViewsWithIds.put(2131363587, 6);
    sViewsWithIds.put(2131362112, 7);
    sViewsWithIds.put(2131361919, 8);
    sViewsWithIds.put(2131362722, 9);
  }

  public long mDirtyFlags = -1;


public DiscountAndPresentBindingImpl(View paramView)
  {
    this(paramView, ViewDataBinding.mapBindings(paramView, 10, sIncludes, sViewsWithIds));
  }

  // Takes the views mapped once from the layout
  private DiscountAndPresentBindingImpl(View paramView, Object[] bindings)
  {
	super(null, paramView, (ImageButton)bindings[7], (AbstractDiscountFormBinding)bindings[1],
	    (SliderBindingBase)bindings[2], (TabLayout)bindings[4]);
    // Registering each included form as a contained binding ties its rebind requests to this
    // binding.
    if (this.discountForm != null)
      setContainedBinding(this.discountForm);
    ((ConstraintLayout)bindings[0]).setTag(null);
    if (this.presentForm != null)
      setContainedBinding(this.presentForm);
    setRootTag(paramView);
    // Sets bit 8 so the first executeBindings applies visibility for hasDiscount. hasDiscount
    // starts false, so the present form is shown first.
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L)
        return true;
    }
    // The dialog counts as pending while either child form still has unapplied changes, even when
    // this binding's own flags are clear.
    if (this.discountForm.hasPendingBindings())
      return true;

    if (this.presentForm.hasPendingBindings())
      return true;

      return false;
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 8L;
    }
    this.discountForm.invalidateAll();
    this.presentForm.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject)
  {
    boolean bool = false;
    // Field id 0 is the present form, and only its property 0 sets bit 1. Field id 1 is the
    // discount form, and its property 0 sets bit 2. Any other field or property returns false.
    if (paramInt1 != 0)
      if (paramInt1 != 1)
        return false;
      else
      {
        paramObject =(AbstractDiscountFormBinding) paramObject;
        if (paramInt2 == 0)
        {
          synchronized (this)
          {
            this.mDirtyFlags |= 2L;
            return true;
          }
        }
        return bool;
      }
    paramObject = (SliderBindingBase) paramObject;
    return onPresentFormChanged(paramInt2);
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner paramLifecycleOwner)
  {
    super.setLifecycleOwner(paramLifecycleOwner);
    this.discountForm.setLifecycleOwner(paramLifecycleOwner);
    this.presentForm.setLifecycleOwner(paramLifecycleOwner);
  }

  @Override
  public final void setHasDiscount(boolean paramBoolean)
  {
    this.hasDiscount = paramBoolean;
    synchronized (this)
    {
      this.mDirtyFlags |= 4L;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }


  public final boolean onPresentFormChanged(int paramInt)
  {
    if (paramInt == 0)
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    return false;
  }

  @Override
  public final void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    boolean bool = this.hasDiscount;
    // Bits 4 and 8 (mask 12) are the only ones that change visibility. For example, after
    // setHasDiscount(true) the flags are 4, and 4 & 12 = 4. That gives i = 0 (VISIBLE) for the
    // discount form and j = 8 (GONE) for the present form.
    long l3 = l1 & 12L;
    int i = 0;
    int j;
    if (l3 != 0L)
    {
      if (l3 != 0L)
        l1 |= bool ? 32L : 16L;
      int k = bool ? 0 : 8;
      if ((l1 & 12L) != 0L)
        l1 |= !bool ? 128L : 64L;
      if (bool)
        i = 8;
      j = i;
      i = k;
    }
    else
      j = 0;
    // The discount form is shown when hasDiscount is set, the present form otherwise
    if ((l1 & 12L) != 0L)
    {
      this.discountForm.root.setVisibility(i);
      this.presentForm.root.setVisibility(j);
    }
    
    // Runs even when no visibility bit was set, so a rebind caused only by a child form's change
    // still reaches that form's views.
    this.discountForm.executePendingBindings();
    this.presentForm.executePendingBindings();
  }
}
