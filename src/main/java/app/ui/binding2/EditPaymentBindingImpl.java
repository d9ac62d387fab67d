/*
 * Concrete binding for the form layout. It finds the root and twenty-five id-keyed views in an
 * inflated tree and passes nineteen of them to EditPaymentBinding by position. It binds no data,
 * so invalidateAll and executeBindings only set and clear one dirty flag.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;


public final class EditPaymentBindingImpl extends EditPaymentBinding {

    public static final SparseIntArray sparseViewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    public EditPaymentBindingImpl(View view) {
        // Twenty-six slots: slot 0 is the root LinearLayout, and sparseViewIds sends each of its
        // twenty-five ids to one of slots 1 to 25.
        this(view, ViewDataBinding.mapBindings(view, 26, null, sparseViewIds));
    }

    private EditPaymentBindingImpl(View view, Object[] map) {
        // The order must follow the base constructor's parameters. For example, map[25] becomes
        // backButton, map[1] menuButton, map[24] actionButton and map[2] hintText. Slots 3, 5, 18,
        // 20, 21 and 22 are not passed on.
        super(null, view, (ImageButton) map[25], (ImageButton) map[1], (EditText) map[15], (LinearLayout) map[14],
                (Button) map[24], (TextView) map[17], (TextView) map[16], (TextView) map[11], (ImageView) map[10],
                (LinearLayout) map[9], (TextView) map[8], (TextView) map[13], (LinearLayout) map[12],
                (TextView) map[6], (ImageView) map[23], (TextView) map[4], (LinearLayout) map[7],
                (Spinner) map[19], (TextView) map[2]);
        // Each cast, here and above, needs the view in that slot to have that type, or
        // construction fails with a ClassCastException.
        LinearLayout linearLayout4 = (LinearLayout) map[5];
        TextView textView7 = (TextView) map[20];
        LinearLayout linearLayout5 = (LinearLayout) map[3];
        Spinner spinner = (Spinner) map[22];
        FrameLayout frameLayout = (FrameLayout) map[21];
        TextView textView10 = (TextView) map[18];
        ((LinearLayout) map[0]).setTag(null);
        setRootTag(view);
        // Turns the initial -1 into 1 and schedules the first rebind, so hasPendingBindings is
        // true until that rebind runs.
        invalidateAll();
    }

    static {
        sparseViewIds.put(2131361910, 1);
        sparseViewIds.put(2131363854, 2);
        sparseViewIds.put(2131362661, 3);
        sparseViewIds.put(2131362660, 4);
        sparseViewIds.put(2131362225, 5);
        sparseViewIds.put(2131362224, 6);
        sparseViewIds.put(2131363109, 7);
        sparseViewIds.put(2131362116, 8);
        sparseViewIds.put(2131362115, 9);
        sparseViewIds.put(2131362114, 10);
        sparseViewIds.put(2131362113, 11);
        sparseViewIds.put(2131362120, 12);
        sparseViewIds.put(2131362119, 13);
        sparseViewIds.put(2131362108, 14);
        sparseViewIds.put(2131362107, 15);
        sparseViewIds.put(2131362111, 16);
        sparseViewIds.put(2131362110, 17);
        sparseViewIds.put(2131364204, 18);
        sparseViewIds.put(2131363528, 19);
        sparseViewIds.put(2131362321, 20);
        sparseViewIds.put(2131363525, 21);
        sparseViewIds.put(2131363524, 22);
        sparseViewIds.put(2131362548, 23);
        sparseViewIds.put(2131362109, 24);
        sparseViewIds.put(2131361870, 25);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
