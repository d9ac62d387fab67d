/*
 * Connects a courier request form layout to a CommerceViewModel and to the fragment that shows it.
 * The constructor takes its views from a mapped array and ends with invalidateAll, which schedules
 * the first binding pass. Observed values report changes through onFieldChange, which sets one bit
 * each in mDirtyFlags. executeBindings takes and clears those bits and updates only the views they
 * cover: busy state, text watchers and click listeners. Every read or write of mDirtyFlags is done
 * while synchronized on this, and button clicks come back through onClick.
 */
package app.ui.binding2;

import androidx.databinding.ViewDataBinding;
import app.ui.listener.SourceClickListener;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorsaren.makipos.app.courier.entities.Output;
import app.courier.ui.CommerceViewModel;
import app.courier.ui.FastCourierRequestFragment;
import app.binding.adapters.ReceiptHelper;
import app.ui.listener.ClickHandler;

public final class FragmentCourierFormFastBindingImpl extends FragmentCourierFormFastBinding implements ClickHandler {
    /**
     * Each key is looked up by mapBindings, and its value is the slot (12 to 16) in the 17-entry
     * bindings array where that view is placed.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    /**
     * The second argument (0 to 4) tells the five setters apart; each is handed to one EditText's
     * text watcher in executeBindings.
     */
    public final LiveDataStringSetter firstFieldListener = new LiveDataStringSetter(this, 0);
    public final LiveDataStringSetter secondFieldListener = new LiveDataStringSetter(this, 1);
    public final LiveDataStringSetter emailFieldListener = new LiveDataStringSetter(this, 2);
    public final LiveDataStringSetter phoneFieldListener = new LiveDataStringSetter(this, 3);
    public final LiveDataStringSetter notesFieldListener = new LiveDataStringSetter(this, 4);
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * the full-rebind bit 0x800.
     */
    public long mDirtyFlags = -1L;
    // views
    public final TextView titleText;
    public final TextView errorText;
    public final ProgressBar progressBar;
    public final EditText emailField;
    public final EditText phoneField;
    public final Button expandButton;
    public final LinearLayout extrasLayout;
    public final EditText notesField;
    public final SourceClickListener expandClickListener;
    public final SourceClickListener submitClickListener;

    static {
        sViewIdMap.put(2131361889, 12);
        sViewIdMap.put(2131363845, 13);
        sViewIdMap.put(2131363426, 14);
        sViewIdMap.put(2131362940, 15);
        sViewIdMap.put(2131363555, 16);
    }

    public FragmentCourierFormFastBindingImpl(View root) {
        // Slot 0 holds the root; the remaining views land at fixed indexes that the private
        // constructor casts by position.
        this(root, ViewDataBinding.mapBindings(root, 17, null, sViewIdMap));
    }

    private FragmentCourierFormFastBindingImpl(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0], (EditText) bindings[7], (EditText) bindings[6],
                (ScrollView) bindings[14], (Button) bindings[9], (Toolbar) bindings[13]);
        // Clearing each view's tag after mapping keeps mapBindings' markers from staying on the
        // views.
        rootLayout.setTag(null);
        firstInput.setTag(null);
        secondInput.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.errorText = (TextView) bindings[10];
        this.errorText.setTag(null);
        this.progressBar = (ProgressBar) bindings[11];
        this.progressBar.setTag(null);
        this.emailField = (EditText) bindings[2];
        this.emailField.setTag(null);
        this.phoneField = (EditText) bindings[3];
        this.phoneField.setTag(null);
        this.expandButton = (Button) bindings[4];
        this.expandButton.setTag(null);
        this.extrasLayout = (LinearLayout) bindings[5];
        this.extrasLayout.setTag(null);
        this.notesField = (EditText) bindings[8];
        this.notesField.setTag(null);
        submitButton.setTag(null);
        setRootTag(root);
        // listeners
        expandClickListener = new SourceClickListener(1, 1, this);
        submitClickListener = new SourceClickListener(2, 1, this);
        // Must come last, so the first executeBindings sees every view and listener already
        // assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them, because 0x800 alone makes
                // executeBindings redo every step.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x200, counts as pending work, even if executeBindings has no
            // step for it.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            case 0: {
                // Only fieldId 0 marks a value dirty; any other fieldId returns false and leaves
                // the flags untouched.
                return onChangeFormState(fieldId);
            }
            case 1: {
                return onChangeNoteInput(fieldId);
            }
            case 2: {
                return onChangeIsBusy(fieldId);
            }
            case 3: {
                return onChangeEmailInput(fieldId);
            }
            case 4: {
                return onChangeFirstText(fieldId);
            }
            case 5: {
                return onChangeTitle(fieldId);
            }
            case 6: {
                return onChangeSecondText(fieldId);
            }
            case 7: {
                return onChangeSubmitEnabled(fieldId);
            }
            case 8: {
                // phone input
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }

    public final boolean onFieldChangeFirstTextPlaceholderGuard() {
        return false;
    }

    // Each observed field's dirty bit is 1 << its local field id (as case 8, the phone input, sets 0x100);
    // 0x200 is the fragment, 0x400 the view model and 0x800 a full rebind.
    private boolean onChangeFormState(int fieldId) {
        return markDirty(fieldId, 0x1L);
    }

    private boolean onChangeNoteInput(int fieldId) {
        return markDirty(fieldId, 0x2L);
    }

    private boolean onChangeIsBusy(int fieldId) {
        return markDirty(fieldId, 0x4L);
    }

    private boolean onChangeEmailInput(int fieldId) {
        return markDirty(fieldId, 0x8L);
    }

    private boolean onChangeFirstText(int fieldId) {
        return markDirty(fieldId, 0x10L);
    }

    private boolean onChangeTitle(int fieldId) {
        return markDirty(fieldId, 0x20L);
    }

    private boolean onChangeSecondText(int fieldId) {
        return markDirty(fieldId, 0x40L);
    }

    private boolean onChangeSubmitEnabled(int fieldId) {
        return markDirty(fieldId, 0x80L);
    }

    /**
     * Shared by the eight handlers above: for example, a busy change arrives as localFieldId 2,
     * fieldId 0, so 0x4 is OR-ed in and true is returned.
     */
    private boolean markDirty(int fieldId, long bit) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= bit;
            }
            return true;
        }
        return false;
    }

    /** The screen (FastCourierRequestFragment, set as binding.fragment): the submit button asks it to confirm. */
    @Override
    public final void setFormViewModel(FastCourierRequestFragment fragment) {
        // onClick reads this field at click time, so a new fragment takes effect without waiting
        // for a binding pass.
        this.formViewModel = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(CommerceViewModel viewModel) {
        super.setViewModel(viewModel);
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        requestRebind();
    }

    /**
     * The view model's busy flag shows the progress bar and blocks the submit button; the typed texts go
     * back through the five LiveDataStringSetters; the buttons report their clicks to onClick.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CommerceViewModel viewModel = formHandler;
        // 0xC00 is a full rebind or a new view model; either one re-registers the busy LiveData as
        // local field 2, which later feeds bit 0x4 through onFieldChange.
        if ((dirtyFlags & 0xC00L) != 0L) {
            updateLiveDataRegistration(2, viewModel != null ? viewModel.isBusy() : null);
        }
        if ((dirtyFlags & 0xC04L) != 0L) {
            // A missing view model or a null or false value counts as not busy. For example, if
            // the value becomes true, bit 0x4 passes the 0xC04 test, the bar shows and submit is
            // disabled.
            boolean busy = viewModel != null && Boolean.TRUE.equals(viewModel.isBusy().getValue());
            progressBar.setVisibility(busy ? View.VISIBLE : View.GONE);
            submitButton.setEnabled(!busy);
        }
        // Listeners and watchers are attached only on a full rebind, so later passes do not add
        // them again.
        if ((dirtyFlags & 0x800L) != 0L) {
            expandButton.setOnClickListener(expandClickListener);
            submitButton.setOnClickListener(submitClickListener);
            ReceiptHelper.bindTextWatcher(firstInput, firstFieldListener);
            ReceiptHelper.bindTextWatcher(secondInput, secondFieldListener);
            ReceiptHelper.bindTextWatcher(emailField, emailFieldListener);
            ReceiptHelper.bindTextWatcher(phoneField, phoneFieldListener);
            ReceiptHelper.bindTextWatcher(notesField, notesFieldListener);
        }
    }

    /** 1: the expand button opens or closes the extra fields; 2: submit asks the screen for the confirmation. */
    @Override
    public final void onClick(int sourceId) {
        if (sourceId == 1) {
            // Toggles on the current visibility, so an INVISIBLE layout is treated like a hidden
            // one and made visible.
            extrasLayout.setVisibility(extrasLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else {
            // Every source id other than 1 lands here; with no fragment set, the click does
            // nothing.
            FastCourierRequestFragment fragment = formViewModel;
            if (fragment != null) {
                fragment.showConfirmation();
            }
        }
    }
}
