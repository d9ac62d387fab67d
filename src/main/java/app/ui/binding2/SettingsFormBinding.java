/*
 * Binds a form to CommerceViewModel. Seven LiveData values drive the checked state and visibility
 * of three checkboxes, the visibility of a group, and the text of an input and a label, while four
 * FormCheckListener instances are attached to carry user edits. Each LiveData is registered under
 * a field id from 0 to 6; a change calls onFieldChange, which sets the matching bit in mDirtyFlags
 * so the framework schedules executeBindings. executeBindings snapshots and clears the bits,
 * re-reads only the values whose bit is set, and writes only the affected views. invalidateAll
 * sets bit 0x200, which forces a full re-read and attaches the listeners.
 */
package app.ui.binding2;

import app.binding.adapters.ReceiptHelper;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.courier.ui.CommerceViewModel;

public final class SettingsFormBinding extends CheckableFormBinding {

    /**
     * Keys are view ids and values are slots in the bindings array. Slots 1 to 6 are not listed
     * here, and slot 10 becomes the RadioGroup.
     */
    public static final SparseIntArray sViewIdIndices;

    static {
        sViewIdIndices = new SparseIntArray();
        sViewIdIndices.put(2131362512, 7);
        sViewIdIndices.put(2131363707, 8);
        sViewIdIndices.put(2131363708, 9);
        sViewIdIndices.put(2131363237, 10);
        sViewIdIndices.put(2131363131, 11);
        sViewIdIndices.put(2131363130, 12);
    }

    /**
     * Each listener holds this binding and its own id from 0 to 3, in the order checkBoxOne,
     * checkBoxTwo, checkBoxThree, editInput in which executeBindings attaches them.
     */
    public final FormCheckListener checkBoxOneListener = new FormCheckListener(this, 0);
    public final FormCheckListener checkBoxTwoListener = new FormCheckListener(this, 1);
    public final Group hiddenGroup;
    public long mDirtyFlags = -1L;
    public final FormCheckListener checkBoxThreeListener = new FormCheckListener(this, 2);
    public final FormCheckListener editInputListener = new FormCheckListener(this, 3);

    public SettingsFormBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(root, 13, null, sViewIdIndices));
    }

    // The views have to be looked up before the superclass constructor receives them.
    private SettingsFormBinding(final View root, final Object[] bindings) {
        // Slots 1, 2 and 5 are the three checkboxes, slot 4 the EditText, slot 10 the RadioGroup
        // and slot 6 the label. Slot 3, the Group, is taken after the super call because
        // hiddenGroup is a final field of this class.
        super(null, root, (CheckBox) bindings[1], (CheckBox) bindings[2], (CheckBox) bindings[5],
                (EditText) bindings[4], (RadioGroup) bindings[10], (TextView) bindings[6]);

        checkBoxOne.setTag(null);
        checkBoxTwo.setTag(null);
        checkBoxThree.setTag(null);
        editInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        hiddenGroup = (Group) bindings[3];
        hiddenGroup.setTag(null);
        textLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, the bit that every mask in executeBindings includes, so one call
            // re-reads all seven values and re-attaches the listeners.
            mDirtyFlags = (long) 512;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int eventId, final Object obj) {
        // localFieldId is the id given to updateLiveDataRegistration. A change event (eventId 0) from field n
        // sets bit 1 << n; for example, field 6 sets 64 (0x40).
        switch (localFieldId) {
            case 0:
                return updateField0(eventId);
            case 1:
                return updateField1(eventId);
            case 2:
                return updateField2(eventId);
            case 3:
                return updateField3(eventId);
            case 4:
                return updateField4(eventId);
            case 5:
                return updateField5(eventId);
            case 6: {
                boolean changed = false;
                if (eventId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= (long) 64;
                        changed = true;
                    }
                }
                return changed;
            }

            default:
                return false;
        }
    }

    /**
     * A change to field 5 (amountText) with eventId 0 sets bit 32; any other event id leaves the
     * flags alone and returns false. The other updateFieldN methods follow the same pattern with
     * bit 1 << n.
     */
    public final boolean updateField5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (long) 32;
            }
            return true;
        }
        return false;
    }

    public final boolean updateField1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (long) 2;
            }
            return true;
        }
        return false;
    }

    public final boolean updateField2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (long) 4;
            }
            return true;
        }
        return false;
    }

    public final boolean updateField0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (long) 1;
            }
            return true;
        }
        return false;
    }

    public final boolean updateField3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (long) 8;
            }
            return true;
        }
        return false;
    }

    public final boolean updateField4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= (long) 16;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int hiddenGroupVisibility = 0;
        int checkBoxTwoVisibility = 0;
        int checkBoxOneVisibility = 0;
        String boxLabel = null;
        boolean checkBoxTwoValue = false;
        boolean showEmployeeLabels = false;
        boolean checkBoxOneValue = false;
        boolean showEmployeeIds = false;
        boolean checkBoxThreeValue = false;
        String formattedTotal = null;

        // Copying and then clearing under the lock means a LiveData change that arrives while
        // views are being written sets a fresh bit and triggers another pass rather than being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        final CommerceViewModel commerceViewModel = viewModel;
        // With no view model, every LiveData is null and its registration is dropped. safeUnbox
        // turns the null Booleans into false, so on a full rebind all checkboxes end unchecked,
        // checkBoxOne, checkBoxTwo and hiddenGroup end GONE, and both texts are set to null.
        final boolean hasViewModel = commerceViewModel != null;

        // 0x37f is the field bits 0x1 through 0x40 plus 0x100 and 0x200. Each inner mask pairs one
        // field bit with 0x100 and 0x200; for example, field 4 uses 0x310.
        if ((dirtyFlags & 0x37fL) != 0L) {
            if ((dirtyFlags & 0x301L) != 0L) {
                final LiveData<String> formattedTotalLiveData = hasViewModel ? commerceViewModel.formattedTotal : null;
                // The id passed here must match the case in onFieldChange that sets this value's
                // bit; registering under another id would mark the wrong views dirty.
                updateLiveDataRegistration(0, formattedTotalLiveData);
                formattedTotal = (formattedTotalLiveData != null) ? formattedTotalLiveData.getValue() : null;
            }

            if ((dirtyFlags & 0x302L) != 0L) {
                final MutableLiveData<Boolean> applyDiscountLiveData = hasViewModel ? commerceViewModel.applyDiscount : null;
                updateLiveDataRegistration(1, applyDiscountLiveData);

                checkBoxThreeValue = ViewDataBinding.safeUnbox(applyDiscountLiveData != null ? applyDiscountLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x304L) != 0L) {
                final LiveData<Boolean> employeeIdsLiveData = hasViewModel ? commerceViewModel.employeeIds : null;
                updateLiveDataRegistration(2, employeeIdsLiveData);

                showEmployeeIds = ViewDataBinding.safeUnbox(employeeIdsLiveData != null ? employeeIdsLiveData.getValue() : null);

                if ((dirtyFlags & 0x304L) != 0L) {
                    dirtyFlags |= showEmployeeIds ? 0x800L : 0x400L;
                }
                // For example, employeeIds true gives VISIBLE (0), while false or null gives GONE
                // (8); the result is applied to checkBoxTwo below.
                checkBoxTwoVisibility = showEmployeeIds ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x308L) != 0L) {
                final MutableLiveData<Boolean> applyTaxLiveData = hasViewModel ? commerceViewModel.applyTax : null;
                updateLiveDataRegistration(3, applyTaxLiveData);

                checkBoxTwoValue = ViewDataBinding.safeUnbox(applyTaxLiveData != null ? applyTaxLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x310L) != 0L) {
                final LiveData<Boolean> employeeLabelsLiveData = hasViewModel ? commerceViewModel.employeeLabels : null;
                updateLiveDataRegistration(4, employeeLabelsLiveData);

                showEmployeeLabels = ViewDataBinding.safeUnbox(employeeLabelsLiveData != null ? employeeLabelsLiveData.getValue() : null);

                if ((dirtyFlags & 0x310L) != 0L) {
                    dirtyFlags |= showEmployeeLabels ? 0x8000L : 0x4000L;
                }
                checkBoxOneVisibility = showEmployeeLabels ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x320L) != 0L) {
                final MutableLiveData<String> amountTextLiveData = hasViewModel ? commerceViewModel.amountText : null;
                updateLiveDataRegistration(5, amountTextLiveData);
                boxLabel = (amountTextLiveData != null) ? amountTextLiveData.getValue() : null;
            }

            if ((dirtyFlags & 0x340L) != 0L) {
                final MutableLiveData<Boolean> isvLiveData = hasViewModel ? commerceViewModel.isValidationEnabled : null;
                updateLiveDataRegistration(6, isvLiveData);

                checkBoxOneValue = ViewDataBinding.safeUnbox(isvLiveData != null ? isvLiveData.getValue() : null);

                if ((dirtyFlags & 0x340L) != 0L) {
                    dirtyFlags |= checkBoxOneValue ? 0x2000L : 0x1000L;
                }
                hiddenGroupVisibility = checkBoxOneValue ? View.VISIBLE : View.GONE;
            }
        }

        // The local names do not follow the views: applyTax (checkBoxTwoValue) sets checkBoxOne's
        // checked state, and isValidationEnabled (checkBoxOneValue) sets checkBoxTwo's. Go by the
        // setter calls when changing this mapping.
        if ((dirtyFlags & 0x308L) != 0L) {
            // On a full rebind, checkBoxOne is checked here before its listener is attached below,
            // while checkBoxTwo, checkBoxThree and editInput receive their values after their
            // listeners are attached. Reordering these blocks changes which initial values reach
            // the listeners.
            CompoundButtonBindingAdapter.setChecked(checkBoxOne, checkBoxTwoValue);
        }

        if ((dirtyFlags & 0x310L) != 0L) {
            checkBoxOne.setVisibility(checkBoxOneVisibility);
        }

        // Bit 0x200 is only set by invalidateAll, so the listeners are attached on a full rebind.
        if ((dirtyFlags & 0x200L) != 0L) {
            CompoundButtonBindingAdapter.setListeners(checkBoxOne, null, checkBoxOneListener);
            CompoundButtonBindingAdapter.setListeners(checkBoxTwo, null, checkBoxTwoListener);
            CompoundButtonBindingAdapter.setListeners(checkBoxThree, null, checkBoxThreeListener);
            ReceiptHelper.bindTextWatcher(editInput, editInputListener);
        }

        if ((dirtyFlags & 0x340L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(checkBoxTwo, checkBoxOneValue);
            // The same value drives checkBoxTwo's checked state and hiddenGroup, so the group
            // shows exactly when checkBoxTwo is set checked.
            hiddenGroup.setVisibility(hiddenGroupVisibility);
        }

        if ((dirtyFlags & 0x304L) != 0L) {
            checkBoxTwo.setVisibility(checkBoxTwoVisibility);
        }

        if ((dirtyFlags & 0x302L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(checkBoxThree, checkBoxThreeValue);
        }

        if ((dirtyFlags & 0x320L) != 0L) {
            // boxLabel holds the amountText value and is written into editInput through
            // ReceiptHelper.setTextIfChanged; formattedTotal below goes to textLabel the same way.
            ReceiptHelper.setTextIfChanged(editInput, boxLabel);
        }

        if ((dirtyFlags & 0x301L) != 0L) {
            ReceiptHelper.setTextIfChanged(textLabel, formattedTotal);
        }
    }
}
