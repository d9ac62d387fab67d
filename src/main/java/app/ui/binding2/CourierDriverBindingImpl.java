/*
 * Binds a driver card from three inputs: a click handler, a driver and a view model. It sets the
 * driver's name, document, plate and photo, the click listeners of the call, route and card views,
 * and the visibility of a details group that depends on the phone. Setters store a value, OR a bit
 * into dirtyFlags and request a rebind. executeBindings then snapshots and clears the flags,
 * derives values from the snapshot and writes only the views whose mask intersects it. The
 * setters, invalidateAll and executeBindings change the flags under the instance lock.
 */
package app.ui.binding2;

import app.binding.adapters.ReceiptHelper;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dorsaren.makipos.app.courier.entities.SACourierOrder;
import app.courier.ui.CourierOrderBottomSheet;
import app.courier.ui.CourierRequestViewModel;
import app.courier.ui.DriverImageBinder;

/**
 * Binds the driver card. dirtyFlags bits are 1 for the click handler, 2 gating every read of
 * driver, 4 for the view model and 8 for a full rebind. w() only touches views whose mask holds a
 * set bit.
 */
public final class CourierDriverBindingImpl extends CourierDriverBindingBase {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Created lazily and kept across passes, so a new handler only replaces their fragment field.
     * The first serves the route button (case 2), the second the call button (case 0) and the
     * third the card (case 1).
     */
    public ButtonClickListener firstClickListener;
    public ButtonClickListener secondClickListener;
    public ButtonClickListener thirdClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 8, which lies
     * in every apply mask (9, 0xa, 0xe), so the first pass writes every bound view.
     */
    public long dirtyFlags = -1L;
    public final Group detailsGroup;

    static {
        // Views without binding expressions, mapped to their index in the bindings array.
        viewsWithIds.put(2131363779, 9);
        viewsWithIds.put(2131363698, 10);
        viewsWithIds.put(2131364155, 11);
    }

    public CourierDriverBindingImpl(View view) {
        // mapBindings fills a 12-slot array. Slot 0 is the root, slots 1 to 8 are the views cast
        // below, and slots 9 to 11 hold the views listed in viewsWithIds.
        this(view, ViewDataBinding.mapBindings(view, 12, null, viewsWithIds));
    }

    private CourierDriverBindingImpl(View view, Object[] bindings) {
        super(null, view, (Button) bindings[4], (Button) bindings[5], (CardView) bindings[6], (ImageView) bindings[1],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[2]);
        // Clears the binding tags left on the views by inflation. setRootTag then ties the root to
        // this binding, and invalidateAll schedules the first full bind.
        callButton.setTag(null);
        routeButton.setTag(null);
        cardView.setTag(null);
        avatarImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        detailsGroup = (Group) bindings[3];
        detailsGroup.setTag(null);
        documentText.setTag(null);
        plateText.setTag(null);
        nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True from any setter or invalidateAll until the next executeBindings clears the flags.
        synchronized ( this) {
            if (dirtyFlags == 0L) {
            	return false;
            }else {
            	return true;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone is in every mask, so any pending partial bits
            // add nothing.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int j, Object obj) {
        return false;
    }

    @Override
    public final void setClickHandler( CourierOrderBottomSheet handler) {
        clickHandler = handler;
        synchronized ( this) {
            // Bit 1 is only in mask 9, so the next pass just rebuilds and reapplies the three
            // click listeners.
            dirtyFlags = dirtyFlags | 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public final void setViewModel( CourierRequestViewModel model) {
        viewModel = model;
        synchronized ( this) {
            // Bit 4 is in mask 0xe only, so showPhone and the group visibility are recomputed
            // while the driver texts stay as they are.
            dirtyFlags = dirtyFlags | 4L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized ( this) {
            // Snapshotting and clearing under the lock means a setter running during this pass
            // sets its bit again and triggers a later pass, so its change is not lost.
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        CourierOrderBottomSheet handler = clickHandler;
        SACourierOrder.Driver driverObj = driver;
        CourierRequestViewModel requestViewModel = viewModel;
        ButtonClickListener routeListener;
        ButtonClickListener callListener;
        ButtonClickListener cardListener;
        // Reached on bit 1 or 8. A null handler leaves all three locals null.
        if ((dirty & 9L) != 0L && handler != null) {
            routeListener = firstClickListener;
            if (routeListener == null) {
                routeListener = new ButtonClickListener(2);
                firstClickListener = routeListener;
            }
            routeListener.fragment = handler;
            callListener = secondClickListener;
            if (callListener == null) {
                callListener = new ButtonClickListener(0);
                secondClickListener = callListener;
            }
            callListener.fragment = handler;
            cardListener = thirdClickListener;
            if (cardListener == null) {
                cardListener = new ButtonClickListener(1);
                thirdClickListener = cardListener;
            }
            cardListener.fragment = handler;
        } else {
            routeListener = null;
            callListener = null;
            cardListener = null;
        }
        // Mask 0xa (bits 2 and 8) gates the driver texts; a null driver yields null for all of
        // them.
        long driverBits = dirty & 0xaL;
        int groupVisibility = 0;
        String plate;
        boolean plateMissing;
        String fullName;
        String documentNumber;
        if (driverBits != 0L) {
            if (driverObj != null) {
                fullName = driverObj.getFullName();
                plate = driverObj.getPlate();
                documentNumber = driverObj.getDocumentNumber();
            } else {
                fullName = null;
                plate = null;
                documentNumber = null;
            }
            plateMissing = plate == null;
            if (driverBits != 0L) {
                // Bits 16 and 32, like 0x100, 0x40, 1024 and 2048 below, only record the branch
                // taken; nothing reads them again.
                dirty |= plateMissing ? 32L : 16L;
            }
        } else {
            plateMissing = false;
            fullName = null;
            documentNumber = null;
            plate = null;
        }
        // Mask 0xe includes bit 2, so a new driver also re-evaluates showPhone. A null view model
        // counts as false.
        long viewModelBits = dirty & 0xeL;
        boolean showPhone;
        if (viewModelBits != 0L) {
            if (requestViewModel != null) {
                showPhone = requestViewModel.getShowPhoneDrive();
            } else {
                showPhone = false;
            }
            if (viewModelBits != 0L) {
                if (showPhone) {
                    dirty |= 0x200L;
                } else {
                    dirty |= 0x100L;
                }
            }
        } else {
            showPhone = false;
        }
        // For example, plate null gives "" and plate "ABC1" gives "ABC1". Without driver bits the
        // value stays null and is not applied.
        String shownPlate = (dirty & 0xaL) != 0L ? plateMissing ? "" : plate : null;
        String phone;
        boolean hasPhone;
        if ((dirty & 0x200L) != 0L) {
            if (driverObj != null) {
                phone = driverObj.getPhone();
            } else {
                phone = null;
            }
            hasPhone = phone != null;
        } else {
            hasPhone = false;
            phone = null;
        }
        long phoneBits = dirty & 0xeL;
        if (phoneBits != 0L) {
            // hasPhone ends true only when showPhone is true and the driver has a non-null phone.
            // True sets 0x80, which gates the emptiness check.
            if (!showPhone) {
                hasPhone = false;
            }
            if (phoneBits != 0L) {
                if (hasPhone) {
                    dirty |= 0x80L;
                } else {
                    dirty |= 0x40L;
                }
            }
        } else {
            hasPhone = false;
        }
        boolean phoneNotEmpty;
        // For example, showPhone true with phone "" gives hasPhone true but phoneNotEmpty false,
        // so the group is hidden.
        if ((dirty & 0x80L) != 0L) {
            if (driverObj != null) {
                phone = driverObj.getPhone();
            }
            phoneNotEmpty = !(phone != null ? phone.isEmpty() : false);
        } else {
            phoneNotEmpty = false;
        }
        // The phone group is shown only when the view model allows it and the driver has a non-empty phone.
        long groupBits = dirty & 0xeL;
        if (groupBits != 0L) {
            if (!hasPhone) {
                phoneNotEmpty = false;
            }
            if (groupBits != 0L) {
                dirty |= phoneNotEmpty ? 2048L : 1024L;
            }
            if (!phoneNotEmpty) {
                // groupVisibility starts at 0, which equals View.VISIBLE. So with showPhone true
                // and phone "555", the group ends visible.
                groupVisibility = View.GONE;
            }
        }
        if ((9L & dirty) != 0L) {
            // With a null handler these calls remove any click listener set earlier.
            callButton.setOnClickListener(callListener);
            routeButton.setOnClickListener(routeListener);
            cardView.setOnClickListener(cardListener);
        }
        if ((0xaL & dirty) != 0L) {
            // The photo and all three texts are rewritten together, even when only one driver
            // field changed.
            DriverImageBinder.bindDriverPhoto(avatarImage, driverObj);
            ReceiptHelper.setTextIfChanged(documentText, documentNumber);
            ReceiptHelper.setTextIfChanged(plateText, shownPlate);
            ReceiptHelper.setTextIfChanged(nameText, fullName);
        }
        if ((0xeL & dirty) != 0L)
            detailsGroup.setVisibility(groupVisibility);
    }
}
