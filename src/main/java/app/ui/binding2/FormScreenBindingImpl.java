/*
 * Binds a form screen that has no data variables. The constructor passes the already located
 * buttons and labels up, and the binding cycle only tracks whether a rebind is pending.
 * invalidateAll sets one dirty bit and requests a rebind, and executeBindings clears that bit
 * without touching any view. The views therefore keep whatever the layout and callers give them.
 * viewIdMap records which view id belongs to which slot when views are located by id.
 */
package app.ui.binding2;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

public final class FormScreenBindingImpl extends FormScreenBinding {
    /**
     * Fifty-five entries, each mapping a distinct view id to one slot from 1 to 55; slot 0 is not
     * listed.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static{
        viewIdMap.put(2131362492,1);
        viewIdMap.put(2131362491,2);
        viewIdMap.put(2131361920,3);
        viewIdMap.put(2131363968,4);
        viewIdMap.put(2131363969,5);
        viewIdMap.put(2131363466,6);
        viewIdMap.put(2131363974,7);
        viewIdMap.put(2131363975,8);
        viewIdMap.put(2131363909,9);
        viewIdMap.put(2131363906,10);
        viewIdMap.put(2131362311,11);
        viewIdMap.put(2131363443,12);
        viewIdMap.put(2131363445,13);
        viewIdMap.put(2131363908,14);
        viewIdMap.put(2131363907,15);
        viewIdMap.put(2131363922,16);
        viewIdMap.put(2131363917,17);
        viewIdMap.put(2131362312,18);
        viewIdMap.put(2131363930,19);
        viewIdMap.put(2131363929,20);
        viewIdMap.put(2131362038,21);
        viewIdMap.put(2131362937,22);
        viewIdMap.put(2131364030,23);
        viewIdMap.put(2131364029,24);
        viewIdMap.put(2131364064,25);
        viewIdMap.put(2131363916,26);
        viewIdMap.put(2131364062,27);
        viewIdMap.put(2131363915,28);
        viewIdMap.put(2131362774,29);
        viewIdMap.put(2131363921,30);
        viewIdMap.put(2131363920,31);
        viewIdMap.put(2131364006,32);
        viewIdMap.put(2131364005,33);
        viewIdMap.put(2131364051,34);
        viewIdMap.put(2131364050,35);
        viewIdMap.put(2131362663,36);
        viewIdMap.put(2131363886,37);
        viewIdMap.put(2131362666,38);
        viewIdMap.put(2131364047,39);
        viewIdMap.put(2131363905,40);
        viewIdMap.put(2131363904,41);
        viewIdMap.put(2131363897,42);
        viewIdMap.put(2131364008,43);
        viewIdMap.put(2131363448,44);
        viewIdMap.put(2131362207,45);
        viewIdMap.put(2131364009,46);
        viewIdMap.put(2131363896,47);
        viewIdMap.put(2131364027,48);
        viewIdMap.put(2131364026,49);
        viewIdMap.put(2131363914,50);
        viewIdMap.put(2131363910,51);
        viewIdMap.put(2131364070,52);
        viewIdMap.put(2131364069,53);
        viewIdMap.put(2131363976,54);
        viewIdMap.put(2131363977,55);
    }

    /**
     * Takes views that are already found and forwards every argument in the same order. Unlike the
     * other implementations, it neither clears tags nor calls invalidateAll, so dirtyFlags starts
     * at 0 and hasPendingBindings reports false until invalidateAll runs.
     */
    public FormScreenBindingImpl(DataBindingComponent component, View root, ImageButton button6, Button button7, ImageButton button8, ImageButton button9, TextView backToolbarBtn, TextView textwatcher, ImageButton button, ImageButton button5, AppCompatImageButton button2, AppCompatImageButton button3, ImageButton btnLogo, Button button4, TextView textView33, TextView textView34, TextView textView35, TextView textView36, TextView textView37, TextView textView38, TextView textView39, TextView textView40, TextView textView41, TextView textView42, TextView textView43, TextView textView44, TextView textView45, TextView textView46, TextView textView47, TextView textView48, TextView textView49, TextView textView50, TextView textView51, TextView textView52, TextView textView53, TextView textView54, TextView textView55, TextView textView56, TextView textView57, TextView textView58, TextView textView59, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        super(component, root, button6, button7, button8, button9, backToolbarBtn, textwatcher, button, button5, button2, button3, btnLogo, button4, textView33, textView34, textView35, textView36, textView37, textView38, textView39, textView40, textView41, textView42, textView43, textView44, textView45, textView46, textView47, textView48, textView49, textView50, textView51, textView52, textView53, textView54, textView55, textView56, textView57, textView58, textView59, textView6, textView7, textView8, textView9, textView10);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from an invalidateAll call until the next executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding ever sets.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so executing only clears the pending flag, under
        // the same lock invalidateAll takes.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
