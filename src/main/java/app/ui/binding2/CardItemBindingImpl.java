/*
 * Concrete binding for the card item layout with no bound variables. The dirty-flag word is its
 * only state: invalidateAll sets it and asks for a rebind, executeBindings just clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;


public final class CardItemBindingImpl extends AbstractCardItemBinding
{

  public static final SparseIntArray sViewsWithIds;

  static
  {
    // Pairs eight layout view IDs with binding slots 1 through 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362608, 1);
    sViewsWithIds.put(2131362606, 2);
    sViewsWithIds.put(2131362609, 3);
    sViewsWithIds.put(2131362613, 4);
    sViewsWithIds.put(2131362612, 5);
    sViewsWithIds.put(2131363442, 6);
    sViewsWithIds.put(2131362245, 7);
    sViewsWithIds.put(2131364157, 8);
  }

  /**
   * Starts at 0, so hasPendingBindings returns false until invalidateAll is called for the first
   * time.
   */
  public long mDirtyFlags;
 
  

public CardItemBindingImpl(DataBindingComponent paramBindingComponent, View paramView, ImageButton menuButton, CardView cardView, TextView nameView, TextView priceView, TextView dateView, TextView statusView, TextView detailView, ImageButton moreButton)
  {
    super(paramBindingComponent, paramView,menuButton,cardView,nameView,priceView,dateView,statusView,detailView,moreButton) ;
  }

  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      return mDirtyFlags == 0 ? false : true;
    }
  }

  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int paramInt1, int paramInt2, Object paramObject)
  {
    // Always returns false, since the zero passed to ViewDataBinding registers no observable
    // field.
    return false;
  }

  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // There is nothing to push to the views, so a rebind only marks the binding clean.
      this.mDirtyFlags = 0L;
      return;
    }
  }
}
