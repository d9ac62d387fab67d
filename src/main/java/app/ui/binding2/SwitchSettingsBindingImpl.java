/*
 * Drives a settings screen of three switches, a button and a message from a BarcodeViewModel
 * through four LiveData values. Each LiveData change arrives in onFieldChange, which sets one
 * dirty bit; returning true lets ViewDataBinding schedule executeBindings. That method snapshots
 * and clears the bits, reads only the LiveData the bits call for, and updates only the affected
 * views. The button is made invisible but keeps its space unless buttonShown is true, and the
 * message shows only while all three switches are off.
 */
package app.ui.binding2;

import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorsaren.makipos.app.barcode.BarcodeViewModel;

public final class SwitchSettingsBindingImpl extends SwitchSettingsBinding {

    public final TextView messageText;
    /**
     * Bits 1, 2, 4 and 8 mark buttonShown, secondSwitchOn, firstSwitchOn and thirdSwitchOn as
     * changed, and 32 asks for a full pass; higher bits are set inside executeBindings to record
     * branch outcomes for that pass.
     */
    public long dirtyFlags;
    /**
     * Created with keys 0, 1 and 2 and attached as the inverse listeners of the first, second and
     * third switch, so a user toggle is written back.
     */
    public final SwitchCheckedListener firstToggleListener;
    public final SwitchCheckedListener secondToggleListener;
    public final SwitchCheckedListener thirdToggleListener;
    /**
     * Maps six layout view ids to slots 6 to 11 of the twelve-slot array that mapBindings fills;
     * slot 8 is the ImageView handed to the superclass.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();
    static {
        viewIdIndexMap.put(2131361890, 6);
        viewIdIndexMap.put(2131363845, 7);
        viewIdIndexMap.put(2131364161, 8);
        viewIdIndexMap.put(2131363699, 9);
        viewIdIndexMap.put(2131364157, 10);
        viewIdIndexMap.put(2131364156, 11);
    }

    public SwitchSettingsBindingImpl(View rootView) {
        // mapBindings walks the view tree once and returns the views by slot; 12 covers slots 0 to
        // 5, whose tags are cleared below, and the id-based slots 6 to 11.
        this(rootView, ViewDataBinding.mapBindings(rootView, 12, null, viewIdIndexMap));
    }

    private SwitchSettingsBindingImpl(View rootView, Object[] bindings) {
        super(null, rootView, (Button) bindings[1], (SwitchCompat) bindings[3], (SwitchCompat) bindings[2], (SwitchCompat) bindings[4], (ImageView) bindings[8]);
        this.firstToggleListener = new SwitchCheckedListener(this, 0);
        this.secondToggleListener = new SwitchCheckedListener(this, 1);
        this.thirdToggleListener = new SwitchCheckedListener(this, 2);
        // Starting at -1 marks every bit dirty until invalidateAll below narrows the flags to 32.
        this.dirtyFlags = -1L;
        // The tags were needed only so mapBindings could locate these views, so they are cleared
        // once the views are found.
        this.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText = (TextView) bindings[5];
        this.messageText.setTag(null);
        this.firstSwitch.setTag(null);
        this.secondSwitch.setTag(null);
        this.thirdSwitch.setTag(null);
        setRootTag(rootView);
        // Schedules the first full pass, which also attaches the switch listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: bit 32 is in every mask executeBindings tests, so
            // dropping other pending bits loses no update.
            this.dirtyFlags = 32;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object source) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is buttonShown, 1
        // secondSwitchOn, 2 firstSwitchOn and 3 thirdSwitchOn. Only fieldId 0 sets a bit; other
        // ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0:
                return onFirstValueChanged(fieldId);
            case 1:
                return onSecondValueChanged(fieldId);
            case 2:
                return onThirdValueChanged(fieldId);
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags = this.dirtyFlags | 8;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    public final boolean onThirdValueChanged(int fieldIndex) {
        // Serves slot 2, firstSwitchOn, and sets bit 4.
        if (fieldIndex == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onFirstValueChanged(int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onSecondValueChanged(int fieldIndex) {
        if (fieldIndex == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for
            // the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BarcodeViewModel viewModel = this.switchViewModel;
        LiveData firstData = null;
        int buttonVisibility;
        LiveData secondData;
        Boolean secondValue;
        Boolean firstValue;
        boolean thirdChecked;
        boolean thirdUnchecked;
        boolean firstChecked;
        boolean secondChecked;
        // Mask 63 covers bits 1 to 32; with none of them set, nothing below reads a value or
        // updates a view.
        if ((flags & 63) != 0) {
            // Mask 49 is bits 1, 16 and 32, so buttonShown is re-read only when it changed or on a
            // full pass.
            long buttonFlags = flags & 49;
            if (buttonFlags != 0) {
                androidx.lifecycle.LiveData buttonData;
                if (viewModel != null) {
                    buttonData = viewModel.buttonShown;
                } else {
                    buttonData = null;
                }

                // Registering slot 0 again replaces any earlier LiveData there, so a new view
                // model moves observation to its own LiveData.
                updateLiveDataRegistration(0, buttonData);
                // safeUnbox turns null into false, so a missing view model or an unset value hides
                // the button.
                boolean showButton = ViewDataBinding.safeUnbox(buttonData != null ? (Boolean) buttonData.getValue() : null);
                if (buttonFlags != 0) {
                    flags |= showButton ? 512 : 256;
                }

                // INVISIBLE while the button is not to be shown
                if (!showButton) {
                    buttonVisibility = View.INVISIBLE;
                } else {
                    buttonVisibility = View.VISIBLE;
                }
            } else {
                buttonVisibility = View.VISIBLE;
            }

            if ((flags & 50) != 0) {
                if (viewModel != null) {
                    secondData = viewModel.secondSwitchOn;
                } else {
                    secondData = null;
                }

                updateLiveDataRegistration(1, secondData);
                if (secondData != null) {
                    secondValue = (Boolean) secondData.getValue();
                } else {
                    secondValue = null;
                }
                secondChecked = ViewDataBinding.safeUnbox(secondValue);
            } else {
                secondChecked = false;
                secondData = null;
                secondValue = null;
            }

            if ((flags & 52) != 0) {
                if (viewModel != null) {
                    firstData = viewModel.firstSwitchOn;
                } else {
                    firstData = null;
                }

                updateLiveDataRegistration(2, firstData);
                if (firstData != null) {
                    firstValue = (Boolean) firstData.getValue();
                } else {
                    firstValue = null;
                }
                firstChecked = ViewDataBinding.safeUnbox(firstValue);
            } else {
                firstData = null;
                firstValue = null;
                firstChecked = false;
            }

            // Mask 62 includes bits 2, 4 and 8, so thirdSwitchOn is re-read whenever any switch
            // changes, because the message depends on all three.
            long thirdFlags = flags & 62;
            if (thirdFlags != 0) {
                LiveData thirdData;
                if (viewModel != null) {
                    thirdData = viewModel.thirdSwitchOn;
                } else {
                    thirdData = null;
                }

                updateLiveDataRegistration(3, thirdData);
                thirdChecked = ViewDataBinding.safeUnbox(thirdData != null ? (Boolean) thirdData.getValue() : null);
                thirdUnchecked = !thirdChecked;
                if (thirdFlags != 0) {
                    if (!thirdChecked) {
                        flags |= 2048;
                    } else {
                        flags |= 1024;
                    }
                }
            } else {
                thirdChecked = false;
                thirdUnchecked = false;
            }
        } else {
            secondData = null;
            secondValue = null;
            firstValue = null;
            buttonVisibility = View.VISIBLE;
            thirdChecked = false;
            thirdUnchecked = false;
            secondChecked = false;
            firstChecked = false;
        }

        // The first switch is only evaluated here when the third one is off
        boolean firstAndThirdUnchecked;
        if ((flags & 2048) != 0) {
            if (viewModel != null) {
                firstData = viewModel.firstSwitchOn;
            }

            updateLiveDataRegistration(2, firstData);
            // When firstSwitchOn is absent, the value read in the first block, possibly null, is
            // unboxed instead.
            firstChecked = ViewDataBinding.safeUnbox(firstData != null ? (Boolean) firstData.getValue() : firstValue);
            firstAndThirdUnchecked = !firstChecked;
        } else {
            firstAndThirdUnchecked = false;
        }

        long pairFlags = flags & 62;
        if (pairFlags != 0) {
            // Bit 128 ends up set only when both the third and the first switch are off, which
            // gates the second read below.
            if (!thirdUnchecked) {
                firstAndThirdUnchecked = false;
            }
            if (pairFlags != 0) {
                if (firstAndThirdUnchecked) {
                    flags |= 128;
                } else {
                    flags |= 64;
                }
            }
        } else {
            firstAndThirdUnchecked = false;
        }

        // The second switch is only evaluated here when the first and third ones are off
        boolean allUnchecked;
        if ((flags & 128) != 0) {
            if (viewModel != null) {
                secondData = viewModel.secondSwitchOn;
            }

            updateLiveDataRegistration(1, secondData);
            // Falls back to secondValue from the first block when secondSwitchOn is absent.
            secondChecked = ViewDataBinding.safeUnbox(secondData != null ? (Boolean) secondData.getValue() : secondValue);
            allUnchecked = !secondChecked;
        } else {
            allUnchecked = false;
        }

        // With no view model every read is null and unboxes to false: third off sets 2048, first
        // off sets 128, second off makes allUnchecked true, so the message is VISIBLE and the
        // button INVISIBLE.
        long messageFlags = flags & 62;
        int messageVisibility;
        if (messageFlags != 0) {
            if (!firstAndThirdUnchecked) {
                allUnchecked = false;
            }
            if (messageFlags != 0) {
                flags |= allUnchecked ? 8192 : 4096;
            }
            // The message is shown only while all switches are off
            if (!allUnchecked) {
                // For example, third off, first off and second on gives allUnchecked
                // false, so the message is hidden.
                messageVisibility = View.GONE;
            } else {
                messageVisibility = View.VISIBLE;
            }
        } else {
            messageVisibility = View.VISIBLE;
        }

        if ((flags & 49) != 0) {
            this.button.setVisibility(buttonVisibility);
        }

        if ((flags & 62) != 0) {
            this.messageText.setVisibility(messageVisibility);
        }

        // firstChecked may come from the lazy read in the third-switch-off branch; it is applied
        // only when bit 4 or a full pass asks for it.
        if ((flags & 52) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.firstSwitch, firstChecked);
        }

        // Bit 32 comes only from the constructor's -1 and from invalidateAll, so the inverse
        // listeners are attached on full passes, not on every value change.
        if ((flags & 32) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.firstSwitch, null, this.firstToggleListener);
            CompoundButtonBindingAdapter.setListeners(this.secondSwitch, null, this.secondToggleListener);
            CompoundButtonBindingAdapter.setListeners(this.thirdSwitch, null, this.thirdToggleListener);
        }

        if ((flags & 50) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.secondSwitch, secondChecked);
        }

        // Mask 56 is bits 8, 16 and 32, so the third switch is set only on its own change or on a
        // full pass.
        if ((flags & 56) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.thirdSwitch, thirdChecked);
        }
    }
}
