/*
 * Shows a product's description, its name and a detail string from a StateViewModel in a card. It
 * observes two LiveData values, state.product as local field 0 and state.detailText as local field
 * 1. Their changes, setViewModel and invalidateAll set bits 1, 2, 4 and 8 in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits, re-reads only the LiveData whose
 * views depend on them and writes text through ReceiptHelper.setTextIfChanged, hiding one view
 * when the description is empty.
 */
package app.ui.binding2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.binding.adapters.ReceiptHelper;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.dorsaren.makipos.data.model.Product;

import app.attributes.StateViewModel;

public final class ProductCardBinding extends CartSummaryBaseBinding {
    // Maps view ids to their binding indexes.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * It is -1 until the constructor's invalidateAll sets 8.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 3 are not in this map; they hold the three text views read from the layout's
        // binding tags.
        sViewsWithIds.put(2131363195, 4);
        sViewsWithIds.put(2131363187, 5);
        sViewsWithIds.put(2131363248, 6);
        sViewsWithIds.put(2131361932, 7);
        sViewsWithIds.put(2131361926, 8);
        sViewsWithIds.put(2131361869, 9);
    }

    public ProductCardBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 10, null, sViewsWithIds));
    }

    private ProductCardBinding(View root, Object[] bindings) {
        // Parameter order maps slot 2 to nameView, slot 1 to priceView and slot 3 to
        // descriptionView. executeBindings writes through these fields, so swapping slots moves
        // the texts.
        super(null, root, (Button) bindings[9], (Guideline) bindings[7], (TextView) bindings[2],
            (TextView) bindings[1], (TextView) bindings[3], (RecyclerView) bindings[6]);
        ConstraintLayout cardLayout = (ConstraintLayout) bindings[8];
        // cartButton exposes the slot 8 ConstraintLayout to code that holds only the base class.
        cartButton = cardLayout;
        CardView firstCard = (CardView) bindings[5];
        CardView secondCard = (CardView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing these tags after mapping leaves only the root's tag, which setRootTag sets
        // next.
        nameView.setTag(null);
        priceView.setTag(null);
        descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Whether bindings are pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    // Marks all bindings dirty and requests a rebind.
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    // Handles a change of the observed product (field 0) or detail text (field 1).
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Index 1 is detailText and index 0 is product, matching the registrations in
        // executeBindings; any other index returns false.
        if (localFieldId != 0) {
            boolean changed = false;
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData detailText = (MutableLiveData) object;
            // Only fieldId 0 marks the detail text dirty.
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData product = (MutableLiveData) object;
        return onChangeProduct(fieldId);
    }

    /**
     * Only fieldId 0 sets bit 1 and returns true; any other id leaves the flags as they are.
     */
    public final boolean onChangeProduct(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(StateViewModel viewModel) {
        this.state = viewModel;
        synchronized (this) {
            // A new view model dirties both LiveData groups, because bit 4 is in both 0xd and 0xe.
            mDirtyFlags |= 4L;
        }
        requestRebind();
    }

    // Applies pending bindings.
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StateViewModel state = this.state;
        int descriptionVisibility = 0;
        String text = null;
        String name;
        String detail;
        // 0xf is the four change bits; with none set, nothing is read and no view is written.
        if ((0xfL & dirtyFlags) != 0L) {
            // 0xd is bits 1, 4 and 8: a product change, a new view model or invalidateAll. A
            // detail-text change alone (bit 2) skips the product.
            long productFlags = dirtyFlags & 0xdL;
            String description;
            if (productFlags != 0L) {
                androidx.lifecycle.LiveData stateProduct;
                if (state != null) {
                    stateProduct = state.product;
                } else {
                    stateProduct = null;
                }
                // Registering on each pass follows the current view model's product LiveData, or
                // stops observing when it is null.
                updateLiveDataRegistration(0, stateProduct);
                Product product;
                if (stateProduct != null) {
                    product = (Product) stateProduct.getValue();
                } else {
                    product = null;
                }
                if (product != null) {
                    name = product.getName();
                    description = product.getDescription();
                } else {
                    description = null;
                    name = null;
                }
                boolean empty;
                // A null description counts as not empty, so the view stays visible; only an empty
                // string hides it.
                if (description != null) {
                    empty = description.isEmpty();
                } else {
                    empty = false;
                }
                if (productFlags != 0L) {
                    // Bit 32 records an empty description and bit 16 a non-empty one, in the local
                    // copy only; mDirtyFlags is not changed.
                    dirtyFlags |= empty ? 32L : 16L;
                }
                if (empty) {
                    // The default 0 is View.VISIBLE.
                    descriptionVisibility = View.GONE;
                }
            } else {
                description = null;
                name = null;
            }
            // 0xe is bits 2, 4 and 8: a detail-text change, a new view model or invalidateAll.
            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData stateDetailText;
                if (state != null) {
                    stateDetailText = state.detailText;
                } else {
                    stateDetailText = null;
                }
                // A null view model or detailText leaves text null, so the detail view is given
                // null.
                updateLiveDataRegistration(1, stateDetailText);
                if (stateDetailText != null) {
                    text = (String) stateDetailText.getValue();
                }
            }
            detail = text;
            // From here on, text holds the description, which goes to nameView, while name goes to
            // priceView.
            text = description;
        } else {
            detail = null;
            name = null;
        }
        // Example: after a product change (bit 1) with an empty description and the name Tea,
        // nameView gets the empty text and is hidden, and priceView shows Tea. descriptionView is
        // untouched because bit 1 is outside 0xe.
        if ((0xdL & dirtyFlags) != 0L) {
            ReceiptHelper.setTextIfChanged(nameView, text);
            // Visibility is set on every product pass, so a hidden view returns once the
            // description is non-empty or null.
            nameView.setVisibility(descriptionVisibility);
            ReceiptHelper.setTextIfChanged(priceView, name);
        }
        // Runs for a detail-text change, a new view model or invalidateAll, but not for a product
        // change alone.
        if ((dirtyFlags & 0xeL) != 0L) {
            ReceiptHelper.setTextIfChanged(descriptionView, detail);
        }
    }
}
