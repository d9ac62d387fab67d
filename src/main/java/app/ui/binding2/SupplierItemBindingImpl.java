/*
 * Binds a supplier row: the name, the document with a person-type icon, a contact line, a currency
 * amount, and the visibility of the amount, the phone line, the third button and a sibling label.
 * Setters for two flags and the currency store the value, OR a bit into dirtyFlags and request a
 * rebind. executeBindings snapshots and clears the flags and recomputes only the parts whose mask
 * intersects them. Bit 1 is the first flag, 4 the second flag, 8 the currency and 16 a full
 * rebind; bit 2 gates the supplier reads.
 */
package app.ui.binding2;

import app.binding.adapters.ReceiptHelper;
import androidx.databinding.DataBindingComponent;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import app.density.StringUtils;
import app.drawing.compose.RenderHelpersKt;
import com.dorsaren.makipos.data.model.Supplier;

import java.util.List;
import java.util.Map;

public final class SupplierItemBindingImpl extends SupplierItemBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // The binder mapper's names for the tagged views (it clears their tags): the third button and the name,
    // document, amount and phone texts.
    public final ImageButton optionsButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView extraText;
    /**
     * Starts at 0 and the constructor does not set it, so nothing is pending until a setter or
     * invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        // Views without binding expressions, mapped to their index in the bindings array.
        viewsWithIds.put(2131363558, 6);
        viewsWithIds.put(2131362689, 7);
        viewsWithIds.put(2131362545, 8);
        viewsWithIds.put(2131362248, 9);
    }

    public SupplierItemBindingImpl(DataBindingComponent bindingcomponent, View view, ImageButton imagebutton, ImageButton imagebutton1, ImageButton imagebutton2, 
            TextView textview, TextView textview1, TextView textview2, TextView textview3) {
        super(bindingcomponent, view, imagebutton, imagebutton1, imagebutton2, textview, textview1, textview2, textview3);
        // These alias the same views as the inherited fields, and executeBindings writes through
        // the inherited names.
        this.optionsButton = imagebutton2;
        this.titleText = textview2;
        this.subtitleText = textview1;
        this.detailText = textview;
        this.extraText = textview3;
    }

    @Override
    public final boolean hasPendingBindings() {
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
        synchronized ( this) {
            // 16 lies in every mask used below (0x15, 0x1a, 0x12, 0x1e), so the next pass
            // recomputes and rewrites everything.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int j, Object obj) {
        return false;
    }

    @Override
    public final void clearFields() {
        // Sets the currency key to "PEN". Bit 8 is in masks 0x1a and 0x1e, so only the amount text
        // and its visibility are redone, using that key.
        currencyCode = "PEN";
        synchronized ( this) {
            dirtyFlags = dirtyFlags | 8L;
        }
        notifyPropertyChanged( 5);
        requestRebind();
    }

    @Override
    public final void setPriority(boolean flag) {
        // Bit 1 is only in mask 0x15, so just the third button and its label are recomputed.
        flagOne = flag;
        synchronized ( this) {
            dirtyFlags = dirtyFlags | 1L;
        }
        notifyPropertyChanged( 18);
        requestRebind();
    }

    @Override
    public final void setDebit(boolean flag) {
        // Bit 4 is in 0x15 and 0x1e, so it affects the third button and the amount's visibility
        // but not the amount text.
        flagTwo = flag;
        synchronized ( this) {
            dirtyFlags = dirtyFlags | 4L;
        }
        notifyPropertyChanged( 24);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized ( this) {
            dirty = dirtyFlags;
            // Snapshot and clear under the lock, so a setter called during this pass schedules
            // another pass.
            dirtyFlags = 0L;
        }
        boolean flag = flagOne;
        Supplier supplierObj = supplier;
        boolean flag2 = flagTwo;
        String currency = currencyCode;
        long priorityBits = dirty & 0x15L;
        if (priorityBits != 0L && priorityBits != 0L) {
            if (flag) {
                // Branch bits such as 0x10000 and 0x8000 sit above every mask. Of all the branch
                // bits set here and below, only 0x10000 and 0x40 are read again.
                dirty |= 0x10000L;
            } else {
                dirty |= 0x8000L;
            }
        }
        String supplierText;
        Drawable personTypeDrawable;
        int phoneVisibility;
        Map<String, Supplier.CurrencyAmount> currentCurrencyAmount;
        Supplier.CurrencyAmount amount;
        String mAmount;
        String name;
        String document;
        // Mask 0x1a covers a supplier, currency or full rebind. A currency-only change skips the
        // inner 0x12 block and redoes just the amount.
        if ((0x1aL & dirty) != 0L) {
            if ((0x12L & dirty) != 0L) {
                int flagTypePerson;
                String phoneFormat;
                List<String> phones;
                // A null supplier gives null texts and flagTypePerson 0, which selects the second
                // drawable.
                if (supplierObj != null) {
                    name = supplierObj.getName();
                    document = supplierObj.getDocumentNumber();
                    flagTypePerson = supplierObj.getFlagTypePerson();
                    phoneFormat = supplierObj.getPhoneFormat();
                    phones = supplierObj.getPhone();
                } else {
                    phoneFormat = null;
                    phones = null;
                    name = null;
                    document = null;
                    flagTypePerson = 0;
                }

                // flagTypePerson 1 picks the first drawable resource; any other value picks the
                // second.
                boolean flag1 = flagTypePerson == 1;
                supplierText = RenderHelpersKt.concatStrings("Contacto: ", phoneFormat);
                if ((0x12L & dirty) != 0L) {
                    if (flag1) {
                        dirty |= 0x100L;
                    } else {
                        dirty |= 0x80L;
                    }
                }
                
                boolean phoneEmpty;
                // A null phone list counts as not empty and leaves the phone view visible; only an
                // empty list hides it.
                if (phones != null) {
                    phoneEmpty = phones.isEmpty();
                } else {
                    phoneEmpty = false;
                }

                if ((0x12L & dirty) != 0L) {
                    if (phoneEmpty) {
                        dirty |= 0x400L;
                    } else {
                        dirty |= 0x200L;
                    }
                }
                personTypeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(documentView.getContext(), flag1 ? 2131230961 : 2131230846);
                if (phoneEmpty) {
                	phoneVisibility = View.GONE;
                } else {
                	phoneVisibility = View.VISIBLE;
                }
            } else {
                supplierText = null;
                personTypeDrawable = null;
                name = null;
                document = null;
                phoneVisibility = View.VISIBLE;
            }
            if (supplierObj != null) {
                currentCurrencyAmount = supplierObj.getCurrencyAmount();
            } else {
                currentCurrencyAmount = null;
            }
            if (currentCurrencyAmount != null) {
                amount = currentCurrencyAmount.get(currency);
            } else {
                amount = null;
            }
            // An empty string results from a missing supplier, map or entry for the current key,
            // or a null disburse. Otherwise the result is the symbol, a space and the disburse.
            mAmount = amount == null || amount.getDisburse() == null ? ""
                    : StringUtils.concat(amount.getSymbol(), " ", amount.getDisburse());
        } else {
            mAmount = null;
            name = null;
            supplierText = null;
            personTypeDrawable = null;
            document = null;
            currentCurrencyAmount = null;
            amount = null;
            phoneVisibility = View.VISIBLE;
        }
        long debitBits = dirty & 0x1eL;
        if (debitBits != 0L && debitBits != 0L) {
            if (flag2) {
                dirty |= 0x40L;
            } else {
                dirty |= 0x20L;
            }
        }
        if ((0x10000L & dirty) != 0L && (0x1eL & dirty) != 0L) {
            if (flag2) {
                dirty |= 0x40L;
            } else {
                dirty |= 0x20L;
            }
        }
        // The third button needs both flags; the amount needs the second flag and a disbursed amount.
        long buttonBits = dirty & 0x15L;
        int thirdButtonVisibility;
        if (buttonBits != 0L) {
            boolean bothFlags;
            // bothFlags is flagOne AND flagTwo. For example, priority true with debit false gives
            // GONE for the button and its label.
            if (flag) {
                bothFlags = flag2;
            } else {
                bothFlags = false;
            }
            if (buttonBits != 0L) {
                dirty |= bothFlags ? 16384L : 8192L;
            }
            if (!bothFlags) {
                thirdButtonVisibility = View.GONE;
            } else {
                thirdButtonVisibility = View.VISIBLE;
            }
        } else {
            thirdButtonVisibility = View.VISIBLE;
        }
        boolean hasAmount;
        // 0x40 is set only when flagTwo is true. The map and amount are read again because after a
        // debit-only change the supplier block did not run, so these locals are still null.
        if ((0x40L & dirty) != 0L) {
            if (supplierObj != null) {
                currentCurrencyAmount = supplierObj.getCurrencyAmount();
            }
            if (currentCurrencyAmount != null) {
                amount = currentCurrencyAmount.get(currency);
            }
            hasAmount = (amount != null ? amount.getDisburse() : null) != null;
        } else {
            hasAmount = false;
        }
        long amountBits = dirty & 0x1eL;
        int amountVisibility;
        if (amountBits != 0L) {
            // The amount is VISIBLE only when flagTwo is true and the current currency's disburse
            // is non-null; flagTwo false hides it even when an amount exists.
            if (!flag2) {
                hasAmount = false;
            }
            if (amountBits != 0L) {
                dirty |= hasAmount ? 4096L : 2048L;
            }
            amountVisibility = hasAmount ? View.VISIBLE : View.GONE;
        } else {
            amountVisibility = View.VISIBLE;
        }
        if ((0x15L & dirty) != 0L) {
            // The label is looked up through the button's parent on each such pass and given the
            // same visibility.
            thirdButton.setVisibility(thirdButtonVisibility);
            ((View) thirdButton.getParent()).findViewById(com.dorsaren.makipos.R.id.supplierDeleteButtonLabel).setVisibility(thirdButtonVisibility);
        }
        if ((0x1aL & dirty) != 0L) {
        	// The text changes only with the supplier or the currency; its visibility is applied
        	// under the wider 0x1e mask because it also depends on the second flag.
        	ReceiptHelper.setTextIfChanged(amountView, mAmount);
        }
        if ((0x1eL & dirty) != 0L) {
            amountView.setVisibility(amountVisibility);
        }
        if ((0x12L & dirty) != 0L) {
            TextView view = documentView;
            // setCompoundDrawablesRelative uses a drawable's existing bounds, so they are first
            // set to its intrinsic size. Only the start drawable is replaced; the top, end and
            // bottom drawables already on the view are kept.
            if (personTypeDrawable != null)
                personTypeDrawable.setBounds(0, 0, personTypeDrawable.getIntrinsicWidth(), personTypeDrawable.getIntrinsicHeight());
            Drawable drawables[] = view.getCompoundDrawablesRelative();
            view.setCompoundDrawablesRelative(personTypeDrawable, drawables[1], drawables[2], drawables[3]);
            ReceiptHelper.setTextIfChanged(documentView, document);
            ReceiptHelper.setTextIfChanged(nameView, name);
            ReceiptHelper.setTextIfChanged(phoneView, supplierText);
            // Visibility comes from the phone list, while the text comes from phoneFormat.
            phoneView.setVisibility(phoneVisibility);
        }
    }
}
