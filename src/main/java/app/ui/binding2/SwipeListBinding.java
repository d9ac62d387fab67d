/*
 * Binds a list screen's status and count labels to three LiveData values of listModel: a Boolean
 * read as "last page", a status String, and the list itself. onFieldChange turns a change in each
 * registered LiveData into dirty bit 1, 2 or 4, and invalidateAll sets bit 16. executeBindings
 * copies and clears the mask under the lock, re-registers observers for the sources it reads, and
 * updates only the affected label. statusText shows when the status string is non-null. countText
 * shows only when the page is not the last and the list is non-null and empty.
 */
package app.ui.binding2;

import androidx.lifecycle.MutableLiveData;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import app.deals.DealViewModel;

public final class SwipeListBinding extends ListScreenBaseBinding  {

    public static final SparseIntArray viewIdMap;
    /**
     * Bits 1, 2 and 4 mark changes to secondValue, thirdValue and firstValue, and bit 16 comes
     * from invalidateAll. Bits 32 and above are derived inside executeBindings.
     */
    public long dirtyFlags;
    public final TextView countText;
    public final TextView statusText;

    static {
        viewIdMap = new SparseIntArray();
        // Maps four view ids to slots 3 to 6. Slots 0 to 2 hold the root and the two tagged text
        // views.
        viewIdMap.put( 2131361896, 3 );
        viewIdMap.put( 2131363845, 4 );
        viewIdMap.put( 2131363253, 5 );
        viewIdMap.put( 2131363252, 6 );
    }

    public SwipeListBinding(View view) {
        this(view, mapBindings(view, 7, null, viewIdMap));
    }

    private SwipeListBinding(View view, Object[] bindings) {
        super(null, view, (Toolbar) bindings[4], (RecyclerView) bindings[6], (SwipeRefreshLayout) bindings[5]);
        this.dirtyFlags = -1;
        // only checks the type of a view that has no field
        AppBarLayout appBar = (AppBarLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.statusText = (TextView) bindings[1];
        this.statusText.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean varying;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                varying = true;
            } else {
                varying = false;
            }
        }
        return varying;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is part of masks 26, 29 and 31, so a full invalidation re-reads all three
            // LiveData values and updates both labels.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean rebind2 = true;
        // Local ids follow the updateLiveDataRegistration calls in executeBindings: 0 is
        // secondValue, 1 is thirdValue and 2 is firstValue. Only fieldId 0, the whole-value change
        // that LiveData reports, sets a bit and returns true to ask for a rebind.
        switch (localFieldId) {
            case 0: {
                MutableLiveData source = (MutableLiveData) object;
                return onChangeSecondValue(fieldId);
            }
            case 1: {
                MutableLiveData source = (MutableLiveData) object;
                return onChangeThirdValue(fieldId);
            }
            case 2: {
                MutableLiveData source = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                } else {
                    rebind2 = false;
                }
                return rebind2;
            }
            default:
                return false;
        }
    }

    public final boolean onChangeThirdValue(int localFieldId) {
        boolean varying;
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            varying = true;
        } else {
            varying = false;
        }
        return varying;
    }

    public final boolean onChangeSecondValue(int localFieldId) {
        boolean varying;
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            varying = true;
        } else {
            varying = false;
        }
        return varying;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean visibleFullPage = false;
        int countVisibility = 0;
        boolean notLastPage;
        int statusVisibility;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DealViewModel s = this.listModel;
        if ((31 & dirtyFlags) != 0) {
            long lastPageDirty = dirtyFlags & 29;
            if (lastPageDirty != 0) {
                // A null listModel yields a null source, which clears registration slot 0.
                // safeUnbox turns the null value into false, so the page counts as not the last.
                // The list is then null, and countText ends up GONE.
                androidx.lifecycle.LiveData lastPageData = s != null ? s.secondValue : null;
                updateLiveDataRegistration(0, lastPageData);
                boolean lastPage = safeUnbox(lastPageData != null ? (Boolean) lastPageData.getValue() : null);
                notLastPage = !lastPage;
                if (lastPageDirty != 0) {
                    if (!lastPage) {
                        // Bit 64 means "not the last page", and it alone decides whether the list
                        // is read below.
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
            } else {
                notLastPage = false;
            }
            long statusDirty = dirtyFlags & 26;
            if (statusDirty != 0) {
                androidx.lifecycle.LiveData statusData = s != null ? s.thirdValue : null;
                updateLiveDataRegistration(1, statusData);
                String str = statusData != null ? (String) statusData.getValue() : null;
                // For example, a null status records 128 and leaves statusText GONE, while any
                // string, even an empty one, records 256 and makes it VISIBLE.
                boolean visibleLastPage = str != null;
                if (statusDirty != 0) {
                    dirtyFlags |= visibleLastPage ? 256 : 128;
                }
                if (!visibleLastPage) {
                    statusVisibility = View.GONE;
                } else {
                    statusVisibility = View.VISIBLE;
                }
            } else {
                statusVisibility = View.VISIBLE;
            }
        } else {
            statusVisibility = View.VISIBLE;
            notLastPage = false;
        }
        // Example: dirty bit 4 with lastPage false sets 64, so an empty list makes countText
        // VISIBLE. On the last page the list is not read and countText is GONE.
        if ((dirtyFlags & 64) != 0) {
            androidx.lifecycle.LiveData listData = s != null ? s.firstValue : null;
            updateLiveDataRegistration(2, listData);
            List list = listData != null ? (List) listData.getValue() : null;
            visibleFullPage = list != null && list.isEmpty();
        }
        long countDirty = dirtyFlags & 29;
        if (countDirty != 0) {
            // Bit 1 alone still selects this block, because the last-page step above recomputes
            // bit 64 and, when the page is not the last, reads the list again.
            if (!notLastPage) {
                visibleFullPage = false;
            }
            if (countDirty != 0) {
                dirtyFlags |= visibleFullPage ? 1024 : 512;
            }
            if (!visibleFullPage) {
                countVisibility = View.GONE;
            }
        }
        // Each label is written only when its own mask matches. A change to the status alone (bit
        // 2) gives 2 & 29 = 0, so countText is left as it was.
        if ((26 & dirtyFlags) != 0) {
            this.statusText.setVisibility(statusVisibility);
        }
        if ((29 & dirtyFlags) != 0) {
            this.countText.setVisibility(countVisibility);
        }
    }
}
