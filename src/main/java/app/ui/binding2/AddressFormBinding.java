/*
 * Binds an address-picking layout to an AddressContract view model, which is cast to
 * AddressViewModel wherever it is read. executeBindings registers five LiveData values as local
 * fields 0 to 4: optionsHidden, getLoading, getUseLocation, getAddressQuery and addressResult. A
 * change to one of them comes back through onFieldChange, which sets its dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits, recomputes only the values whose masks
 * contain a set bit, and writes the matching views. Clicks run the other way: the four
 * SourceClickListeners and mCallback call onClick with a case number, and that case writes to or
 * calls the view model, so clicks do nothing until setViewModel has run.
 */
package app.ui.binding2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.binding.adapters.ReceiptHelper;
import app.ui.listener.SourceClickListener;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.address.AddressContract;
import app.address.AddressViewModel;
import app.address.LocationData;
import app.sales5.ClickCallback;
import app.ui.listener.ClickHandler;

public final class AddressFormBinding extends AbstractFormBinding implements ClickHandler {
    /**
     * Bit set of pending work: 0x1 to 0x10 stand for local fields 0 to 4 in order, 0x20 for a new
     * view model and 0x40 for a full invalidation. It starts at -1, with every bit set, and the
     * constructor's invalidateAll replaces that with 0x40 alone.
     */
    public long mDirtyFlags = -1L;

    /**
     * The 4 matches the onClick case that empties addressQuery. w attaches this callback to
     * inputField.
     */
    public final ClickCallback mCallback = new ClickCallback(this, 4);
    /**
     * Taken from slot 3 of the mapped views rather than passed to the superclass like the other
     * bound views.
     */
    public final ProgressBar progressBar;
    /**
     * Each of the four listeners is built in the constructor with this as its target, and
     * executeBindings attaches them to views only on a full invalidation (bit 0x40).
     */
    public final SourceClickListener clickListener3;
    public final SourceClickListener clickListener2;
    public final SourceClickListener clickListener4;
    public final SourceClickListener clickListener1;
    /**
     * Maps three keys to slots 10, 11 and 12 of the array that mapBindings fills; no other slot is
     * listed here.
     */
    public static final SparseIntArray VIEW_IDS;
    
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131362856, 10);
        VIEW_IDS.put(2131362862, 11);
        VIEW_IDS.put(2131362562, 12);
    }
    
    public AddressFormBinding(final View view) {
        // Asks for 13 slots, one for each index from 0 to 12 that the private constructor reads
        // from d.
        this(view, ViewDataBinding.mapBindings(view, 13, null, AddressFormBinding.VIEW_IDS));
    }

    private AddressFormBinding(final View view, final Object[] d) {
        // Each cast fixes the view type expected in its slot, and a view of another type there
        // throws ClassCastException. The slots are passed in superclass parameter order, not slot
        // order, so moving a view means changing both VIEW_IDS and this call.
        super(null, view, (Button)d[4], (Group)d[2], (Button)d[7], (ImageButton)d[6], (LinearLayout)d[8], (Button)d[10], (FloatingActionButton)d[11], (Button)d[9], (TextView)d[1], (EditText)d[5]);
        final ImageView imageView = (ImageView)d[12];
        this.cancelButton.setTag((Object)null);
        this.contentGroup.setTag((Object)null);
        this.applyButton.setTag((Object)null);
        this.closeButton.setTag((Object)null);
        this.buttonBar.setTag((Object)null);
        this.tertiaryButton.setTag((Object)null);
        this.messageView.setTag((Object)null);
        this.inputField.setTag((Object)null);
        ((ConstraintLayout)d[0]).setTag((Object)null);
        this.progressBar = (ProgressBar)d[3];
        this.progressBar.setTag((Object)null);
        this.setRootTag(view);
        // Each listener's first argument matches a onClick case number. 1 clears
        // selectedAddress, 2 and 3 call chooseLocation with true and false.
        this.clickListener3 = new SourceClickListener(3, 1, this);
        this.clickListener2 = new SourceClickListener(2, 1, this);
        this.clickListener4 = new SourceClickListener(4, 1, this);
        this.clickListener1 = new SourceClickListener(1, 1, this);
        // Comes last, so that progressBar and the four listeners are already assigned when a
        // rebind first reads them.
        this.invalidateAll();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the bits, and again
            // whenever a change marks a bit.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Drops any pending bits in favour of 0x40. Every block mask in executeBindings
            // contains 0x40, so the next pass recomputes and writes every view and also attaches
            // the listeners.
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object o) {
        // localFieldId is the index that executeBindings passed to updateLiveDataRegistration: 0
        // is optionsHidden, 1 getLoading, 2 getUseLocation, 3 getAddressQuery and 4 addressResult.
        // Returning true makes the binding request a rebind, and an unknown id returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 4: {
                final MutableLiveData liveData = (MutableLiveData)o;
                // Only fieldId 0 marks bit 0x10; any other fieldId leaves the flags alone and
                // returns false. The four helpers below follow the same rule.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                final LiveData liveData = (LiveData)o;
                return this.onChangeFieldError(fieldId);
            }
            case 2: {
                final MutableLiveData liveData = (MutableLiveData)o;
                return this.onChangeFieldValid(fieldId);
            }
            case 1: {
                final MutableLiveData liveData = (MutableLiveData)o;
                return this.onChangeFieldEnabled(fieldId);
            }
            case 0: {
                final LiveData liveData = (LiveData)o;
                return this.onChangeFieldLoading(fieldId);
            }
        }
    }
    
    /**
     * Called for local field 3, the getAddressQuery registration, and sets bit 0x8.
     */
    public final boolean onChangeFieldError(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }
    
    /**
     * Called for local field 0, which executeBindings registers to optionsHidden, and sets bit
     * 0x1.
     */
    public final boolean onChangeFieldLoading(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    /**
     * Called for local field 1, the getLoading registration, and sets bit 0x2.
     */
    public final boolean onChangeFieldEnabled(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }
    
    /**
     * Called for local field 2, the getUseLocation registration, and sets bit 0x4.
     */
    public final boolean onChangeFieldValid(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }
    
    @Override
    public final void onClick(final int sourceId) {
        // Each case reads mViewModel at click time, so a click that comes before setViewModel, or
        // after the model was set to null, does nothing.
        switch (sourceId) {
            default: {
                // Case 4 is reached through default, and any other unmatched id just breaks out.
                if (sourceId != 4) {
                    break;
                }
                final AddressContract viewModel = this.mViewModel;
                if (viewModel != null) {
                    ((AddressViewModel)viewModel).getAddressQuery().setValue("");
                    break;
                }
                break;
            }
            case 3: {
                final AddressContract viewModel = this.mViewModel;
                if (viewModel != null) {
                    ((AddressViewModel)viewModel).chooseLocation(false);
                    break;
                }
                break;
            }
            case 2: {
                final AddressContract viewModel = this.mViewModel;
                if (viewModel != null) {
                    ((AddressViewModel)viewModel).chooseLocation(true);
                    break;
                }
                break;
            }
            case 1: {
                final AddressContract viewModel = this.mViewModel;
                if (viewModel != null) {
                    ((AddressViewModel)viewModel).getAddressSelected().setValue(null);
                    break;
                }
                break;
            }
        }
    }
    
    @Override
    public final void setViewModel(final AddressContract viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is in every low-bit mask, so the next pass re-reads all five LiveData from
            // the new model and moves the registrations to them. The listeners are not attached
            // again, because that needs 0x40.
            this.mDirtyFlags |= 0x20L;
        }
        this.requestRebind();
    }

    // Pushes the view-model values into the views for every dirty flag bit.
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change that arrives while this
            // pass runs sets a fresh bit and requests another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AddressContract mViewModel = this.mViewModel;
        // Used as addressText only when the address block is not dirty, and that text is written
        // only under the same mask, so this null never reaches a view.
        final String text = null;
        int optionsVisibility;
        boolean loading;
        boolean tertiaryClickable;
        LiveData useLocation;
        Boolean useLocationValue;
        int contentVisibility;
        String query;
        String shortAddress;
        int addressMissing;
        String hint;
        int messageVisibility;
        // Only the low seven bits ever arrive here, since onFieldChange, setViewModel and
        // invalidateAll set nothing higher; when none is set, the placeholder values below are
        // never written.
        if ((mDirtyFlags & 0x7FL) != 0x0L) {
            // 0x61 covers an optionsHidden change, a new view model and a full invalidation.
            final long optionsFlags = mDirtyFlags & 0x61L;
            if (optionsFlags != 0x0L) {
                LiveData optionsHidden;
                if (mViewModel != null) {
                    optionsHidden = ((AddressViewModel)mViewModel).optionsHidden;
                }
                else {
                    optionsHidden = null;
                }
                // Ties local field 0 to this LiveData, so its later changes come back through
                // onFieldChange; passing null when there is no view model drops the old
                // registration.
                this.updateLiveDataRegistration(0, optionsHidden);
                // safeUnbox turns a null value into false, so an unset optionsHidden leaves
                // buttonBar VISIBLE.
                final boolean hidden = ViewDataBinding.safeUnbox((optionsHidden != null) ? ((Boolean)optionsHidden.getValue()) : null);
                if (optionsFlags != 0x0L) {
                    // High bits like these only record, in the local copy, which branch was taken.
                    // Later code reads two of them: 0x100000 (loading true) and 0x800000 (address
                    // present).
                    mDirtyFlags |= hidden ? 65536L : 32768L;
                }
                if (hidden) {
                    optionsVisibility = View.GONE;
                }
                else {
                    optionsVisibility = View.VISIBLE;
                }
            }
            else {
                optionsVisibility = View.VISIBLE;
            }
            // 0x66 also contains useLocation's bit 0x4, because the progress bar depends on both
            // loading and useLocation.
            final long loadingFlags = mDirtyFlags & 0x66L;
            if (loadingFlags != 0x0L) {
                LiveData loadingData;
                if (mViewModel != null) {
                    loadingData = ((AddressViewModel)mViewModel).getLoading();
                }
                else {
                    loadingData = null;
                }
                this.updateLiveDataRegistration(1, loadingData);
                loading = ViewDataBinding.safeUnbox((loadingData != null) ? ((Boolean)loadingData.getValue()) : null);
                if (loadingFlags != 0x0L) {
                    // 0x100000 (loading true) is one of the two bits that open the usingLocation
                    // block below, which computes showProgress.
                    mDirtyFlags |= loading ? 1048576L : 524288L;
                }
                // tertiaryClickable is applied only under 0x62, which leaves out the useLocation
                // bit.
                if ((mDirtyFlags & 0x62L) != 0x0L) {
                    tertiaryClickable = !loading;
                }
                else {
                    tertiaryClickable = false;
                }
            }
            else {
                tertiaryClickable = false;
                loading = false;
            }
            final long useLocationFlags = mDirtyFlags & 0x64L;
            if (useLocationFlags != 0x0L) {
                if (mViewModel != null) {
                    useLocation = ((AddressViewModel)mViewModel).getUseLocation();
                }
                else {
                    useLocation = null;
                }
                this.updateLiveDataRegistration(2, useLocation);
                if (useLocation != null) {
                    useLocationValue = (Boolean)useLocation.getValue();
                }
                else {
                    useLocationValue = null;
                }
                // A null useLocation value unboxes to false, which makes contentGroup GONE and
                // messageView VISIBLE. A true value makes contentGroup VISIBLE and messageView
                // INVISIBLE, so messageView keeps its layout space.
                final boolean usingLocation = ViewDataBinding.safeUnbox(useLocationValue);
                if (useLocationFlags != 0x0L) {
                    if (usingLocation) {
                        mDirtyFlags |= 0x440000L;
                    }
                    else {
                        mDirtyFlags |= 0x220000L;
                    }
                }
                contentVisibility = usingLocation ? View.VISIBLE : View.GONE;
                if (usingLocation) {
                    messageVisibility = View.INVISIBLE;
                }
                else {
                    messageVisibility = View.VISIBLE;
                }
            }
            else {
                useLocation = null;
                useLocationValue = null;
                contentVisibility = View.VISIBLE;
                messageVisibility = View.VISIBLE;
            }
            if ((mDirtyFlags & 0x68L) != 0x0L) {
                LiveData queryData;
                if (mViewModel != null) {
                    queryData = ((AddressViewModel)mViewModel).getAddressQuery();
                }
                else {
                    queryData = null;
                }
                this.updateLiveDataRegistration(3, queryData);
                if (queryData != null) {
                    query = (String)queryData.getValue();
                }
                else {
                    query = null;
                }
            }
            else {
                query = null;
            }
            // 0x74 contains useLocation's bit 0x4 because the cancel button's visibility also
            // depends on whether location is in use.
            if ((mDirtyFlags & 0x74L) != 0x0L) {
                LiveData addressResult;
                if (mViewModel != null) {
                    addressResult = ((AddressViewModel)mViewModel).addressResult;
                }
                else {
                    addressResult = null;
                }
                this.updateLiveDataRegistration(4, addressResult);
                LocationData locationData;
                if (addressResult != null) {
                    locationData = (LocationData)addressResult.getValue();
                }
                else {
                    locationData = null;
                }
                if (locationData != null) {
                    shortAddress = locationData.getShortAddress();
                }
                else {
                    shortAddress = null;
                }
                // addressMissing is 1 only when shortAddress is null, which includes a null result
                // and a null view model; an empty string counts as present.
                if (shortAddress == null) {
                    addressMissing = 1;
                }
                else {
                    addressMissing = 0;
                }
                if ((mDirtyFlags & 0x70L) != 0x0L) {
                    mDirtyFlags |= (addressMissing != 0) ? 256L : 128L;
                }
                if ((mDirtyFlags & 0x74L) != 0x0L) {
                    if (addressMissing != 0) {
                        // 0x800000 (address present) opens the usingLocation block below and lets
                        // it make the cancel button INVISIBLE.
                        mDirtyFlags |= 0x1000000L;
                    }
                    else {
                        mDirtyFlags |= 0x800000L;
                    }
                }
                // 0x70 leaves out bit 0x4, since the hint and the text depend only on the address.
                final long hintFlags = mDirtyFlags & 0x70L;
                if (hintFlags != 0x0L) {
                    boolean empty;
                    if (shortAddress != null) {
                        empty = shortAddress.isEmpty();
                    }
                    else {
                        empty = false;
                    }
                    if (hintFlags != 0x0L) {
                        mDirtyFlags |= empty ? 4096L : 2048L;
                    }
                    // Examples: shortAddress "" gives hint "Dirección no encontrada" and text "".
                    // A null shortAddress gives hint "Dirección" and text "". "Calle 1" gives hint
                    // "Dirección" and text "Calle 1".
                    hint = (empty ? "Dirección no encontrada" : "Dirección");
                }
                else {
                    hint = null;
                }
            }
            else {
                shortAddress = null;
                hint = null;
                addressMissing = 0;
            }
        }
        else {
            useLocation = null;
            shortAddress = null;
            query = null;
            hint = null;
            useLocationValue = null;
            optionsVisibility = View.VISIBLE;
            tertiaryClickable = false;
            loading = false;
            contentVisibility = View.VISIBLE;
            messageVisibility = View.VISIBLE;
            addressMissing = 0;
        }
        final String addressText = ((mDirtyFlags & 0x70L) != 0x0L) ? ((addressMissing != 0) ? "" : shortAddress) : text;
        boolean showProgress;
        int foundCancelVisibility;
        // Runs when the address is present or loading is true, the two cases that need
        // usingLocation. The value is read again from getUseLocation so that it is current even if
        // the useLocation block was skipped in this pass, and it falls back to useLocationValue
        // only when there is no LiveData.
        if ((mDirtyFlags & 0x900000L) != 0x0L) {
            if (mViewModel != null) {
                useLocation = ((AddressViewModel)mViewModel).getUseLocation();
            }
            this.updateLiveDataRegistration(2, useLocation);
            final boolean usingLocation = ViewDataBinding.safeUnbox((useLocation != null) ? ((Boolean)useLocation.getValue()) : useLocationValue);
            if ((mDirtyFlags & 0x64L) != 0x0L) {
                if (usingLocation) {
                    mDirtyFlags |= 0x440000L;
                }
                else {
                    mDirtyFlags |= 0x220000L;
                }
            }
            // Starts as !usingLocation and is cleared further down when loading is false.
            showProgress = !usingLocation;
            if ((mDirtyFlags & 0x800000L) != 0x0L) {
                mDirtyFlags |= !usingLocation ? 1024L : 512L;
            }
            if ((mDirtyFlags & 0x800000L) != 0x0L && usingLocation) {
                foundCancelVisibility = View.INVISIBLE;
            }
            else {
                foundCancelVisibility = View.VISIBLE;
            }
        }
        else {
            showProgress = false;
            foundCancelVisibility = View.VISIBLE;
        }
        // The progress bar shows only when loading is true and useLocation is not. Example:
        // loading true with useLocation false gives VISIBLE, loading true with useLocation true
        // gives GONE, and loading false gives GONE whatever useLocation holds.
        final long progressFlags = mDirtyFlags & 0x66L;
        int progressVisibility;
        if (progressFlags != 0x0L) {
            if (!loading) {
                showProgress = false;
            }
            if (progressFlags != 0x0L) {
                mDirtyFlags |= showProgress ? 16384L : 8192L;
            }
            if (!showProgress) {
                progressVisibility = View.GONE;
            }
            else {
                progressVisibility = View.VISIBLE;
            }
        }
        else {
            progressVisibility = View.VISIBLE;
        }
        final long cancelFlags = mDirtyFlags & 0x74L;
        // Cancel is GONE with no address, INVISIBLE with an address while location is in use, and
        // VISIBLE otherwise. Example: shortAddress "Calle 1" with useLocation true gives INVISIBLE.
        final int cancelVisibility = (cancelFlags != 0x0L) ? ((addressMissing != 0) ? View.GONE : foundCancelVisibility) : View.VISIBLE;
        // Only a full invalidation attaches the listeners. cancelButton gets case 2, applyButton
        // case 4, closeButton case 3 and messageView case 1, and ReceiptHelper.bindTextWatcher
        // receives inputField together with mCallback.
        if ((mDirtyFlags & 0x40L) != 0x0L) {
            this.cancelButton.setOnClickListener((View.OnClickListener)this.clickListener2);
            this.applyButton.setOnClickListener((View.OnClickListener)this.clickListener4);
            this.closeButton.setOnClickListener((View.OnClickListener)this.clickListener3);
            this.messageView.setOnClickListener((View.OnClickListener)this.clickListener1);
            ReceiptHelper.bindTextWatcher(this.inputField, this.mCallback);
        }
        // Each write below uses the same mask that computed its value, so a placeholder from a
        // skipped block is never applied.
        if (cancelFlags != 0x0L) {
            this.cancelButton.setVisibility(cancelVisibility);
        }
        if ((mDirtyFlags & 0x64L) != 0x0L) {
            this.contentGroup.setVisibility(contentVisibility);
            this.messageView.setVisibility(messageVisibility);
        }
        if ((mDirtyFlags & 0x61L) != 0x0L) {
            this.buttonBar.setVisibility(optionsVisibility);
        }
        if ((0x62L & mDirtyFlags) != 0x0L) {
            this.tertiaryButton.setClickable(tertiaryClickable);
            this.tertiaryButton.setFocusable(tertiaryClickable);
        }
        if ((mDirtyFlags & 0x70L) != 0x0L) {
            this.messageView.setHint((CharSequence)hint);
            ReceiptHelper.setTextIfChanged(this.messageView, addressText);
        }
        if ((0x68L & mDirtyFlags) != 0x0L) {
            ReceiptHelper.setTextIfChanged(this.inputField, query);
        }
        if ((mDirtyFlags & 0x66L) != 0x0L) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }
}
