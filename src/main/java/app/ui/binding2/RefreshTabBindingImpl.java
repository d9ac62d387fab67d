/*
 * Ties the request list screen to the view model's live data. pendingOrders drives the
 * swipe-refresh spinner, assignedOrders decides whether the empty label shows, readyOrders
 * supplies the label's text, and the view model becomes the refresh callback's target.
 * executeBindings registers each live data under a local id. A change comes back through
 * onFieldChange, which sets that id's dirty bit, and the next bind reapplies only the views whose
 * mask contains it. Bit 0x10 from invalidateAll and bit 0x8 are in every mask.
 */
package app.ui.binding2;

import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import app.sales5.ClickCallback;
import app.courier.ui.CourierRequestViewModel;

public final class RefreshTabBindingImpl extends RefreshTabBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /** viewIdMap under the name the binder mapper reads. */
    public static final SparseIntArray viewsWithIds = viewIdMap;
    // The binder mapper's names for the tagged views (it clears their tags): emptyText, coordinator, swipeRefresh.
    public final TextView messageText;
    public final CoordinatorLayout coordinatorLayout;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created on the first bind with a non-null view model and reused afterwards, so the
     * swipe-refresh view keeps getting the same callback object.
     */
    public ClickCallback refreshListener;
    public long dirtyFlags;

    static{
        // Nine ids, mapped to slots 3 to 11.
        viewIdMap.put(2131362138,3);
        viewIdMap.put(2131361889,4);
        viewIdMap.put(2131363845,5);
        viewIdMap.put(2131363591,6);
        viewIdMap.put(2131363589,7);
        viewIdMap.put(2131363587,8);
        viewIdMap.put(2131363590,9);
        viewIdMap.put(2131363586,10);
        viewIdMap.put(2131363247,11);
    }

    public RefreshTabBindingImpl(DataBindingComponent component, View root, TextView emptyText, CoordinatorLayout coordinator, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, TabLayout tabLayout, Toolbar toolbar) {
        super(component, root, emptyText, coordinator, recyclerView, swipeRefresh, tabLayout, toolbar);
        this.messageText = emptyText;
        this.coordinatorLayout = coordinator;
        this.swipeRefreshLayout = swipeRefresh;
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
            // Bit 0x10 is in every mask executeBindings tests. The next bind therefore re-reads
            // all three live data and resets the refresh listener.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i, Object object) {
        // The local id is the one given to updateLiveDataRegistration: 0 is pendingOrders, 1 is
        // assignedOrders and 2 is readyOrders.
        switch (localFieldId) {
            case 0: {
                return onCountChanged(i);
            }
            case 1: {
                return onLoadingChanged(i);
            }
            case 2: {
                // Only change id 0 counts; it sets bit 0x4, which only the text mask 0x1c
                // includes. Returning true leads the base class to request a rebind, while any
                // other id leaves the flags untouched.
                if (i == 0) {
                    synchronized (this) {
                        dirtyFlags = dirtyFlags | 0x4;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Handles local id 1 (assignedOrders) by setting bit 0x2, which only the visibility mask 0x1a
     * includes.
     */
    public final boolean onLoadingChanged(int index) {
        switch (index) {
            case 0: {
                synchronized (this) {
                    dirtyFlags = dirtyFlags | 0x2;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local id 0 (pendingOrders) by setting bit 0x1, which only the refreshing mask 0x19
     * includes.
     */
    public final boolean onCountChanged(int index) {
        switch (index) {
            case 0: {
                synchronized (this) {
                    dirtyFlags = dirtyFlags | 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagSnapshot;
        synchronized (this) {
            dirtyFlagSnapshot = dirtyFlags;
            dirtyFlags = 0;
        }
        CourierRequestViewModel value = viewModel;
        boolean value_1 = false;

        int value_4 = 0;
        int value_6 = 0;
        ClickCallback value_7 = null;

        // 0x1f covers every input bit, so nothing below is evaluated when the snapshot is empty.
        if ((dirtyFlagSnapshot & 0x1f) != 0) {

            if ((dirtyFlagSnapshot & 0x19) != 0) {
                {
                    LiveData value_0 = value != null ? value.pendingOrders : null;
                    // Registering moves the observer from any earlier live data in slot 0 to this
                    // one, or drops it when the value is null.
                    updateLiveDataRegistration(0, value_0);

                    // safeUnbox turns a missing value into false, so an empty or absent live data
                    // stops the refresh spinner.
                    value_1 = ViewDataBinding.safeUnbox(value_0 != null ? (Boolean) value_0.getValue() : null);
                }
            }


            if ((dirtyFlagSnapshot & 0x1a) != 0) {
                boolean value_5;
                {
                    LiveData value_3 = value != null ? value.assignedOrders : null;
                    updateLiveDataRegistration(1, value_3);

                    value_5 = ViewDataBinding.safeUnbox(value_3 != null ? (Boolean) value_3.getValue() : null);
                }

                if ((dirtyFlagSnapshot & 0x1a) != 0) {
                    if (value_5) {
                        dirtyFlagSnapshot |= 0x40;
                    } else {
                        dirtyFlagSnapshot |= 0x20;
                    }
                }

                // 0 shows the empty label and 8 (View.GONE) hides it, so true in assignedOrders
                // makes the label visible.
                value_4 = value_5? 0 : 8;

            }
            // With a null view model the callback stays null, and the listener is cleared further
            // down.
            if ((dirtyFlagSnapshot & 0x18) != 0 &&  value != null) {
                {
                    value_7 = refreshListener;
                    if (value_7 == null) {
                        value_7 = new ClickCallback(2);
                        this.refreshListener = value_7;
                    }
                    // Retargeting the one callback sends refreshes to whichever view model was
                    // bound last.
                    value_7.target = value;
                }
            }


            if ((dirtyFlagSnapshot & 0x1c) != 0) {
                {
                    LiveData value_9 = value != null ? value.readyOrders : null;
                    updateLiveDataRegistration(2, value_9);
                    Integer value_9_unboxed = null;
                    if (value_9 != null) {
                        value_9_unboxed = (Integer) value_9.getValue();
                    }

                    if (value_9_unboxed != null) {
                        // A null value leaves 0 in place.
                        value_6 = value_9_unboxed;
                    }
                }
            }
        }
        if ((dirtyFlagSnapshot & 0x1a) != 0) {

            this.emptyText.setVisibility(value_4);
        }
        if ((dirtyFlagSnapshot & 0x1c) != 0) {

            // The integer goes to the TextView.setText(int) overload, which takes a string
            // resource id.
            this.emptyText.setText(value_6);
        }
        if ((dirtyFlagSnapshot & 0x18) != 0) {

            this.swipeRefresh.setOnRefreshListener(value_7);
        }
        if ((dirtyFlagSnapshot & 0x19) != 0) {

            // Runs under mask 0x19, so only a pendingOrders change or a full rebind moves the
            // spinner.
            this.swipeRefresh.setRefreshing(value_1);
        }
    }
}
