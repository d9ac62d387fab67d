/*
 * Concrete binding for SliderBindingBase with no bound expressions. The constructor maps six slots
 * once and hands the button, the text field and the slider to the superclass. Change tracking is a
 * single bit that invalidateAll sets and executeBindings clears, and onFieldChange always returns
 * false, so value changes never request a rebind.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;

public final class SliderBindingImpl extends SliderBindingBase
{
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags = -1L;
    
    static {
        // Slots 1 to 5 are read from d in the constructor and slot 0 is the root, hence the size
        // 6. Several keys also appear in DiscountFormBindingImpl under other slots, and each table stands
        // alone.
        VIEW_IDS = new SparseIntArray();
        SliderBindingImpl.VIEW_IDS.put(2131363712, 1);
        SliderBindingImpl.VIEW_IDS.put(2131362307, 2);
        SliderBindingImpl.VIEW_IDS.put(2131363449, 3);
        SliderBindingImpl.VIEW_IDS.put(2131362722, 4);
        SliderBindingImpl.VIEW_IDS.put(2131361898, 5);
    }
    
    public SliderBindingImpl(final View view) {
        this(view, ViewDataBinding.mapBindings(view, 6, null, SliderBindingImpl.VIEW_IDS));
    }

    private SliderBindingImpl(final View view, final Object[] d) {
        // Slots 5, 2 and 3 supply the button, the editText and the slider; a view of another type
        // in any of them makes its cast throw.
        super(null, view, (Button)d[5], (EditText)d[2], (Slider)d[3]);
        final LinearLayout layout = (LinearLayout)d[4];
        final TextView label = (TextView)d[1];
        ((ConstraintLayout)d[0]).setTag((Object)null);
        this.setRootTag(view);
        // Replaces the initial -1 with 1, and the pass that follows only clears it.
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object o) {
        return false;
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
