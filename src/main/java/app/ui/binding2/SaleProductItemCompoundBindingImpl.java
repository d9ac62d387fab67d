/*
 * Binds one sale product card that has no bound variables. The constructor maps 21 views, passes
 * 14 of them to the superclass, keeps the minus, plus and amount views here, and builds seven
 * click listeners that report back to this class. dirtyFlags is a bit mask that is read and
 * written under synchronized(this). invalidateAll sets it and requests a rebind. executeBindings
 * takes a copy of the mask, clears it, and then updates click listeners, visibility, texts and the
 * total's colors, but only for the groups whose mask bits are set. onFieldChange always returns
 * false, so no observed field marks this binding dirty.
 */
package app.ui.binding2;

import app.ui.listener.SourceClickListener;
import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.ReceiptHelper;
import app.drawing.compose.RenderHelpersKt;
import app.ui.listener.ClickHandler;

public final class SaleProductItemCompoundBindingImpl extends SaleProductItemCompoundBinding implements ClickHandler {

    /**
     * Maps three layout view ids to slots 18, 19 and 20 of the bindings array, so mapBindings can
     * place views that it finds by id rather than by binding tag.
     */
    public static final SparseIntArray viewIdMap;
    public final ImageButton minusButton;
    public final ImageButton plusButton;
    public final TextView amountView;
    public final SourceClickListener mCallback1;
    public final SourceClickListener mCallback2;
    public final SourceClickListener mCallback3;
    public final SourceClickListener mCallback4;
    public final SourceClickListener mCallback5;
    public final SourceClickListener mCallback6;
    public final SourceClickListener mCallback7;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 8, which is
     * the only nonzero value this class assigns after that.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put( 2131362851, 18 );
        viewIdMap.put( 2131362888, 19 );
        viewIdMap.put( 2131362715, 20 );
    }

    public SaleProductItemCompoundBindingImpl(View view) {
        this(view, mapBindings(view, 21, null, viewIdMap));
    }

    private SaleProductItemCompoundBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[14], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[8], (ImageButton) bindings[13], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[16], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[12]);
        // only check the types of views that have no field
        LinearLayout linearLayout = (LinearLayout) bindings[20];
        LinearLayout innerLinearLayout = (LinearLayout) bindings[19];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[18];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        // setRootTag then stores this binding on the root view, so the binding can be looked up
        // from the view.
        this.iconView.setTag(null);
        this.balanceView.setTag(null);
        this.dateView.setTag(null);
        this.discountView.setTag(null);
        this.editButton.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.minusButton = (ImageButton) bindings[15];
        this.minusButton.setTag(null);
        this.plusButton = (ImageButton) bindings[17];
        this.plusButton.setTag(null);
        this.amountView = (TextView) bindings[7];
        this.amountView.setTag(null);
        this.titleView.setTag(null);
        this.statusView.setTag(null);
        this.totalView.setTag(null);
        this.codeView.setTag(null);
        this.quantityView.setTag(null);
        this.subtitleView.setTag(null);
        this.priceView.setTag(null);
        this.stockView.setTag(null);
        this.noteView.setTag(null);
        setRootTag(view);
        // Each listener gets a distinct first argument from 1 to 7 and this class as its handler.
        // executeBindings attaches them to seven views when bit 8 is set.
        this.mCallback7 = new SourceClickListener(5, 1, this);
        this.mCallback5 = new SourceClickListener(1, 1, this);
        this.mCallback3 = new SourceClickListener(2, 1, this);
        this.mCallback1 = new SourceClickListener(3, 1, this);
        this.mCallback6 = new SourceClickListener(6, 1, this);
        this.mCallback4 = new SourceClickListener(7, 1, this);
        this.mCallback2 = new SourceClickListener(4, 1, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean flag;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                flag = true;
            } else {
                flag = false;
            }
        }
        return flag;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void onClick(int localFieldId) {
        // no click source has an action bound
        switch (localFieldId) {
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        int balanceVisibility = 0;
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so any bit set by another thread during
        // this pass stays pending for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 8 is View.GONE; noteVisibility falls back to it when showNote is false.
        int goneVisibility = 8;
        String discountText;
        boolean hasDiscount;
        String stockText;
        String codeText;
        boolean noteEnabled;
        boolean discountEnabled;
        int amountVisibility;
        int statusVisibility;
        // Bit 1 reaches groups 9 and 13, bit 2 reaches group 10, bit 4 reaches groups 12 and 13,
        // and bit 8 reaches all four. For example, invalidateAll's 8 gives 8 & 13 = 8, so this
        // branch runs and every view is updated.
        if ((dirtyFlags & 13) != 0) {
            long itemDirty = dirtyFlags & 9;
            if (itemDirty != 0) {
                if (itemDirty != 0) {
                    // The bits OR-ed into the local copy from 16 upward record which branch was
                    // taken. They lie above the group masks, so masks 9 to 13 test the same as
                    // before. Of these bits, only 64 and 32768 are read back, as hideDate and
                    // showNote.
                    dirtyFlags |= 256;
                }
                // Formatting 0.0 with no decimals gives the text -0%. Since 0.0f is never greater
                // than itself, hasDiscount is false.
                discountText = String.format("-%.0f%%", Float.valueOf(0.0f));
                if (0.0f > 0.0f) {
                    hasDiscount = true;
                } else {
                    hasDiscount = false;
                }
                stockText = RenderHelpersKt.concatStrings("Stock: ", null);
                if ((dirtyFlags & 9) != 0) {
                    dirtyFlags |= hasDiscount ? 2048 : 1024;
                }
                if ((dirtyFlags & 9) != 0) {
                    dirtyFlags |= 16777216;
                }
                // A string concatenation of four parts (R8 outline); the two values of this "(code) name"
                // text are null in the first commit.
                codeText = "(" + null + ") " + null;
                if ((dirtyFlags & 9) != 0) {
                    dirtyFlags |= 32768;
                }
                // When the item group is dirty, amountView is hidden and the note is enabled. The
                // note then shows, because bit 32768 is set a few lines above.
                amountVisibility = 8;
                noteEnabled = true;
            } else {
                // These values are placeholders only. Each one is written to a view only inside a
                // block guarded by the same mask, and that mask is clean on this path.
                hasDiscount = false;
                noteEnabled = false;
                amountVisibility = 0;
                codeText = null;
                discountText = null;
                stockText = null;
            }
            if ((dirtyFlags & 13) != 0) {
                // Bit 64 is set whenever bit 1, 4 or 8 is dirty, so hideDate below is true and
                // dateView becomes GONE every time its group runs.
                dirtyFlags |= 64;
            }
            if ((dirtyFlags & 9) != 0) {
                dirtyFlags |= 4194304;
            }
            long statusDirty = dirtyFlags & 9;
            if (statusDirty != 0) {
                if (statusDirty != 0) {
                    dirtyFlags |= 134217728;
                }
                // With the item bits dirty, the status view is hidden and discountEnabled starts
                // as true; the discount step below may clear it.
                statusVisibility = 8;
                discountEnabled = true;
            } else {
                discountEnabled = false;
                statusVisibility = 0;
            }
            long balanceDirty = dirtyFlags & 12;
            if (balanceDirty != 0) {
                if (balanceDirty != 0) {
                    dirtyFlags |= 4096;
                }
                // balanceView is hidden whenever bit 4 or bit 8 is dirty; otherwise it is left
                // untouched.
                balanceVisibility = 8;
            }
        } else {
            hasDiscount = false;
            noteEnabled = false;
            discountEnabled = false;
            amountVisibility = 0;
            statusVisibility = 0;
            codeText = null;
            discountText = null;
            stockText = null;
        }
        long colorDirty = dirtyFlags & 10;
        int colorFromResource;
        int colorFromResource2;
        if (colorDirty != 0) {
            if (colorDirty != 0) {
                dirtyFlags |= 537001984;
            }
            // Both colors are read through totalView's resources. The first becomes its text color
            // and the second its background tint.
            colorFromResource = getColorFromResource(this.totalView, 2131099772);
            colorFromResource2 = getColorFromResource(this.totalView, 2131099795);
        } else {
            colorFromResource = 0;
            colorFromResource2 = 0;
        }
        long discountDirty = dirtyFlags & 9;
        int discountVisibility;
        if (discountDirty != 0) {
            // discountView shows only when the status step enabled it and hasDiscount is true.
            // With hasDiscount false, bit 16 is recorded and the view gets 8 (GONE).
            if (!hasDiscount) {
                discountEnabled = false;
            }
            if (discountDirty != 0) {
                dirtyFlags |= discountEnabled ? 32 : 16;
            }
            if (!discountEnabled) {
                discountVisibility = 8;
            } else {
                discountVisibility = 0;
            }
        } else {
            discountVisibility = 0;
        }
        boolean showNote = (32768 & dirtyFlags) != 0;
        boolean hideDate = (64 & dirtyFlags) != 0;
        long dateDirty = dirtyFlags & 13;
        int dateVisibility;
        if (dateDirty != 0) {
            if (dateDirty != 0) {
                dirtyFlags |= hideDate ? 2097152 : 1048576;
            }
            if (hideDate) {
                dateVisibility = 8;
            } else {
                dateVisibility = 0;
            }
        } else {
            dateVisibility = 0;
        }
        long noteDirty = dirtyFlags & 9;
        int noteVisibility;
        if (noteDirty != 0) {
            // The note shows only when the item step enabled it and bit 32768 is set. With
            // invalidateAll's 8 both conditions hold, so noteView gets 0 (VISIBLE).
            if (!noteEnabled) {
                showNote = false;
            }
            if (noteDirty != 0) {
                dirtyFlags |= showNote ? 524288 : 262144;
            }
            noteVisibility = showNote ? 0 : goneVisibility;
        } else {
            noteVisibility = 0;
        }
        // Only bit 8 selects this block, so the listeners are attached only after invalidateAll.
        if ((8 & dirtyFlags) != 0) {
            this.iconView.setOnClickListener(this.mCallback2);
            this.balanceView.setOnClickListener(this.mCallback5);
            this.dateView.setOnClickListener(this.mCallback3);
            this.editButton.setOnClickListener(this.mCallback1);
            this.minusButton.setOnClickListener(this.mCallback7);
            this.plusButton.setOnClickListener(this.mCallback4);
            this.totalView.setOnClickListener(this.mCallback6);
        }
        if ((12 & dirtyFlags) != 0) {
            this.balanceView.setVisibility(balanceVisibility);
        }
        if ((13 & dirtyFlags) != 0) {
            this.dateView.setVisibility(dateVisibility);
            ReceiptHelper.setTextIfChanged(this.subtitleView, null);
            ReceiptHelper.setTextIfChanged(this.priceView, null);
            ReceiptHelper.setTextIfChanged(this.noteView, null);
        }
        if ((dirtyFlags & 9) != 0) {
            ReceiptHelper.setTextIfChanged(this.discountView, discountText);
            this.discountView.setVisibility(discountVisibility);
            this.minusButton.setVisibility(View.VISIBLE);
            this.plusButton.setVisibility(View.VISIBLE);
            this.amountView.setVisibility(amountVisibility);
            ReceiptHelper.setTextIfChanged(this.titleView, null);
            this.statusView.setVisibility(statusVisibility);
            ReceiptHelper.setTextIfChanged(this.totalView, null);
            ReceiptHelper.setTextIfChanged(this.codeView, codeText);
            ReceiptHelper.setTextIfChanged(this.quantityView, null);
            this.subtitleView.setVisibility(View.VISIBLE);
            this.priceView.setVisibility(View.VISIBLE);
            ReceiptHelper.setTextIfChanged(this.stockView, stockText);
            this.noteView.setVisibility(noteVisibility);
        }
        if ((dirtyFlags & 10) != 0) {
            // View.setBackgroundTintList needs API 21, so older devices get only the text color.
            if (SDK_INT >= 21) {
                this.totalView.setBackgroundTintList(ColorStateList.valueOf(colorFromResource2));
            }
            this.totalView.setTextColor(colorFromResource);
        }
    }
}
