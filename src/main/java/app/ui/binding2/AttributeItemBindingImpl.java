/*
 * Fills an attribute row from its entity: the title shows the attribute's name, the check box
 * reflects the check-all flag, and the check box is shown only for attributes of the Multiple
 * type. The constructor maps the inflated views into slots, clears their tags and schedules a
 * first rebind. executeBindings then reads the entity and writes all three view properties
 * whenever the dirty bits fall in mask 0x3.
 */
package app.ui.binding2;

import app.binding.adapters.ReceiptHelper;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.data.entity.CommerceAttributeEntity;
import com.dorsaren.makipos.data.entity.CommerceAttributeType;

public final class AttributeItemBindingImpl extends AttributeItemBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static{
        // Puts the view with this id in slot 3, which the constructor casts to the nested list.
        viewIdMap.put(2131363249,3);
    }

    public AttributeItemBindingImpl(View root) {
        // Scans the inflated tree into a 4-slot array; slot 0 must be a ConstraintLayout and slots
        // 1 to 3 the title, check box and list, or the casts below throw.
        this(root, ViewDataBinding.mapBindings(root,4,null,viewIdMap));
    }

    private AttributeItemBindingImpl(View root, Object[] obj) {
        super(null, root, (TextView) obj[1], (CheckBox) obj[2], (RecyclerView) obj[3]);

        // A value of -1 marks everything dirty while the views are wired; invalidateAll right
        // after replaces it with bit 0x2.
        this.dirtyFlags = -1;
        this.titleText.setTag(null);
        this.checkBox.setTag(null);
        ((ConstraintLayout) obj[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Bit 0x2 lies inside the 0x3 mask that executeBindings tests, so a full invalidation
            // rewrites the title, checked state and visibility.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagSnapshot;
        // Taking and clearing the flags under the same lock the setters use means a change
        // arriving mid-bind sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlagSnapshot = dirtyFlags;
            dirtyFlags = 0;
        }
        String value0 = null;
        boolean value2 = false;
        int value1 = 0;
        CommerceAttributeEntity value = entity;
        boolean value3 = false;
        CommerceAttributeType value1dynamic = null;
        boolean value2dynamic = false;

        if ((dirtyFlagSnapshot & 0x3) != 0) {


            // With a null entity the name stays null, the check stays false and the type stays
            // null, which hides the check box.
            if (value != null) {
                value1dynamic = (value).getAttributeType();
                value2dynamic = (value).getCheckAll();
                value0 = (value).getName();
            }


            value3 = value1dynamic == CommerceAttributeType.Multiple;

            if ((dirtyFlagSnapshot & 0x3) != 0) {
                if(value3) {
                    dirtyFlagSnapshot |= 0x8;
                } else {
                    dirtyFlagSnapshot |= 0x4;
                }
            }

            value2 = value2dynamic;

            // 0 is View.VISIBLE and 8 is View.GONE. A Multiple attribute shows the check box; any
            // other type, or none, removes it from layout.
            value1 = value3? 0 : 8;

        }
        if ((dirtyFlagSnapshot & 0x3) != 0) {

            ReceiptHelper.setTextIfChanged(this.titleText, value0);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, value2);
            this.checkBox.setVisibility(value1);
        }
    }
}
