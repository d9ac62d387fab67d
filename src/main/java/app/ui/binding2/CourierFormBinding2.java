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
import app.courier.ui.CourierRequestFragment2;
import app.binding.adapters.ReceiptHelper;
import app.ui.listener.ClickHandler;

public final class CourierFormBinding2 extends FormBinding implements ClickHandler {
    /**
     * Pairs view ids with slots 12 to 16 of the bindings array; the array length of 17 used in the
     * constructor must stay above the highest slot here.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public final LiveDataStringSetter firstFieldListener = new LiveDataStringSetter(this, 0);
    public final LiveDataStringSetter secondFieldListener = new LiveDataStringSetter(this, 1);
    public final LiveDataStringSetter emailFieldListener = new LiveDataStringSetter(this, 2);
    public final LiveDataStringSetter phoneFieldListener = new LiveDataStringSetter(this, 3);
    public final LiveDataStringSetter notesFieldListener = new LiveDataStringSetter(this, 4);
    /**
     * Starts with every bit set, so the object counts as having pending bindings before the
     * constructor's invalidateAll narrows it to 0x800.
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

    public CourierFormBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(root, 17, null, sViewIdMap));
    }

    /**
     * The super call needs its views first, so the inherited fields it sets are ready before the
     * setTag calls below.
     */
    private CourierFormBinding2(View root, Object[] bindings) {
        super(null, root, (ConstraintLayout) bindings[0], (EditText) bindings[7], (EditText) bindings[6],
                (ScrollView) bindings[14], (Button) bindings[9], (Toolbar) bindings[13]);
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
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so it drops any earlier bits, including the initial -1.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flags are read under the same lock that writes them.
        synchronized(this) {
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
}
