/*
 * Draws one attribute option. The trimmed option name goes to the label, the option's check flag
 * goes to both the check box and the radio button, and the owning attribute's type picks which of
 * the two is visible. Dirty bits split the work: bit 0x1 belongs to the details part, bit 0x2 to
 * the entity part, and bit 0x4, set by invalidateAll, to both. setEntity sets its bit and requests
 * a rebind. executeBindings then applies only the parts whose mask matches the snapshot.
 */
package app.ui.binding2;

import app.binding.adapters.ReceiptHelper;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dorsaren.makipos.data.entity.CommerceAttributeEntity;
import com.dorsaren.makipos.data.entity.CommerceAttributeType;

public final class AttributeOptionBindingImpl extends AttributeOptionBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /** viewIdMap under the name the binder mapper reads. */
    public static final SparseIntArray viewsWithIds = viewIdMap;
    public long dirtyFlags;

    static{
        viewIdMap.put(2131362683,4);
    }

    public AttributeOptionBindingImpl(DataBindingComponent component, View root, CheckBox checkBox, TextView nameText, RadioButton radioButton) {
        super(component, root, checkBox, nameText, radioButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 lies in both 0x5 and 0x6, so a full invalidation refreshes text, checked
            // state and visibility together.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object object) {
        return false;
    }

    @Override
    public final void setEntity(CommerceAttributeEntity value) {
        this.entity = value;
        synchronized(this) {
            // Only bit 0x2 is set, so the next bind redoes button visibility but leaves the label
            // and checked state as they are.
            dirtyFlags|=2;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagSnapshot;
        synchronized (this) {
            dirtyFlagSnapshot = dirtyFlags;
            dirtyFlags = 0;
        }
        CommerceAttributeEntity.Details value = details;
        CommerceAttributeEntity value_0 = entity;
        boolean value_1 = false;
        String value_2 = null;
        String value_2dynamic = null;

        boolean value_0dynamic = false;
        CommerceAttributeType value_5dynamic = null;
        boolean value_11dynamic = false;
        int value_14dynamic = 0;
        int value_15dynamic = 0;

        if ((dirtyFlagSnapshot & 0x5) != 0) {

            if (value != null) {
                value_2 = (value).getName();
                value_1 = (value).getCheck();
            }


            if (value_2 != null) {

                // Leading and trailing whitespace is stripped before display; a null name skips
                // this and the label is given null.
                value_2dynamic = (value_2).trim();
            }


        }

        if ((dirtyFlagSnapshot & 0x6) != 0) {

            if (value_0 != null) {
                value_5dynamic = (value_0).getAttributeType();
            }

            // Both tests compare a possibly null type. A null entity makes both false and hides
            // both buttons.
            value_11dynamic = value_5dynamic == CommerceAttributeType.Single;
            value_0dynamic = value_5dynamic == CommerceAttributeType.Multiple;

            if ((dirtyFlagSnapshot & 0x6) != 0) {
                if(value_11dynamic) {
                    dirtyFlagSnapshot |= 0x10;
                } else {
                    dirtyFlagSnapshot |= 0x8;
                }
            }

            if ((dirtyFlagSnapshot & 0x6) != 0) {
                if(value_0dynamic) {
                    dirtyFlagSnapshot |= 0x40;
                } else {
                    dirtyFlagSnapshot |= 0x20;
                }
            }


            // 4 is View.INVISIBLE, so the hidden button still keeps its space. For example, a
            // Single attribute gives the radio button 0 and the check box 4.
            value_14dynamic = value_11dynamic? 0 : 4;

            value_15dynamic = value_0dynamic? 0 : 4;

        }

        if ((dirtyFlagSnapshot & 0x5) != 0) {

            // The same check value feeds both buttons, so whichever one is visible shows the
            // option's state.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, value_1);
            ReceiptHelper.setTextIfChanged(this.nameText, value_2dynamic);
            CompoundButtonBindingAdapter.setChecked(this.radioButton, value_1);
        }
        if ((dirtyFlagSnapshot & 0x6) != 0) {

            this.checkBox.setVisibility(value_15dynamic);
            this.radioButton.setVisibility(value_14dynamic);
        }
    }
}
